/*
 * Gson type token for reading JSON as OnlineNotice.
 */
package com.calvovel.multicast.ui.jni

import com.calvovel.multicast.connectivity.udp.msg.OnlineNotice
import com.google.gson.reflect.TypeToken

class OnlineNoticeTypeToken : TypeToken<OnlineNotice>()
