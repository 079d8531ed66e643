/*
 * Gson type token for reading JSON as ShutdownNotice.
 */
package com.calvovel.multicast.ui.jni

import com.calvovel.multicast.connectivity.tcp.model.notice.ShutdownNotice
import com.google.gson.reflect.TypeToken

class ShutdownNoticeTypeToken : TypeToken<ShutdownNotice>()
