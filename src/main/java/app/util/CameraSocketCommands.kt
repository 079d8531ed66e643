package app.util

import android.net.wifi.WifiConfiguration

/**
 * The Wi-Fi name helpers of device setup. Android reports and stores network names and keys in
 * double quotes (WifiInfo.getSSID, WifiConfiguration.SSID and preSharedKey) while the cameras and
 * the setup screens use them bare, so names are compared with the quotes taken off.
 */
object CameraSocketCommands {
    private fun bare(text: String?): String? =
        if (text != null && text.length >= 2 && text.startsWith("\"") && text.endsWith("\"")) text.substring(1, text.length - 1) else text

    /** Whether [ssid] (perhaps quoted, perhaps null) names the network [targetName]. */
    @JvmStatic
    fun matches(ssid: String?, targetName: String?): Boolean = ssid != null && bare(ssid) == bare(targetName)

    /** Whether the two texts are the same once quotes are taken off; two nulls are the same. */
    @JvmStatic
    fun isSameString(first: String?, second: String?): Boolean = bare(first) == bare(second)

    @JvmStatic
    fun isSameSsid(first: String?, second: String?): Boolean = first != null && isSameString(first, second)

    /** A WPA2 network configuration (an open one when [password] is empty) for WifiManager.addNetwork. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun createWifiConfiguration(ssid: String, password: String?): WifiConfiguration {
        val configuration = WifiConfiguration()
        configuration.SSID = "\"" + ssid + "\""
        if (password.isNullOrEmpty()) {
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        } else {
            configuration.preSharedKey = "\"" + password + "\""
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
        }
        return configuration
    }

    /** The same configuration, under the name the failure screen calls it by. */
    @JvmStatic
    fun createConfiguration(ssid: String, password: String?): WifiConfiguration = createWifiConfiguration(ssid, password)
}
