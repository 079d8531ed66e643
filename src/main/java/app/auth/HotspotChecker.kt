/*
 * Reports whether the Wi-Fi hotspot is on by calling WifiManager's isWifiApEnabled through
 * reflection, answering false if lookup, call or cast fails.
 */
package app.auth

import android.content.Context
import android.net.wifi.WifiManager

class HotspotChecker(context: Context) {

    val wifiManager: WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun isHotspotEnabled(): Boolean {
        return runCatching {
            val method = wifiManager.javaClass.getMethod("isWifiApEnabled").also { m ->
                m.isAccessible = true
            }
            method.invoke(wifiManager) as Boolean
        }.getOrDefault(false)
    }
}
