/*
 * Gson type token for reading JSON as StatusChangedNotice.
 */
package com.calvovel.multicast.ui.jni

import com.calvovel.multicast.connectivity.tcp.model.notice.StatusChangedNotice
import com.google.gson.reflect.TypeToken

class StatusChangedNoticeTypeToken : TypeToken<StatusChangedNotice>()
