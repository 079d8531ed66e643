/*
 * Gson type token for reading JSON as DeviceInfoChanged.
 */
package com.calvovel.multicast.ui.jni

import com.calvovel.multicast.connectivity.tcp.model.notice.DeviceInfoChanged
import com.google.gson.reflect.TypeToken

class DeviceInfoChangedTypeToken : TypeToken<DeviceInfoChanged>()
