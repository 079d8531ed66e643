package app.devicesetup.coroutines

import com.bumptech.glide.c_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** A Wi-Fi network the cameras were given, with its password, as the setup remembers it. */
class WifiCredentials(
    @JvmField val ssid: String,
    @JvmField val password: String,
    @JvmField val bssid: String,
) {
    /** The name shown to the user for this network. */
    @JvmField
    val displayName: String = ssid
}

/**
 * The Wi-Fi passwords the cameras accepted, by SSID, kept in the app's preferences so that a later
 * setup can offer the same network again.
 */
object WifiCredentialStore {
    private const val KEY = "pref_key_wifi_credentials"

    @JvmField
    val savedCredentials: MutableMap<String, WifiCredentials> = StoredMap()

    /** The same map, under the name the device list reads it by. */
    @JvmField
    val credentials: MutableMap<String, WifiCredentials> = savedCredentials

    private class StoredMap : LinkedHashMap<String, WifiCredentials>() {
        private var loaded = false

        private fun load() {
            if (loaded || !c_2.l) return
            loaded = true
            val json = c_2.l().getString(KEY, null) ?: return
            val type = object : TypeToken<LinkedHashMap<String, WifiCredentials>>() {}.type
            val stored: Map<String, WifiCredentials>? = Gson().fromJson(json, type)
            stored?.forEach { (ssid, credentials) -> super.put(ssid, credentials) }
        }

        override fun get(key: String): WifiCredentials? {
            load()
            return super.get(key)
        }

        override fun put(key: String, value: WifiCredentials): WifiCredentials? {
            load()
            val previous = super.put(key, value)
            if (c_2.l) c_2.x(Gson().toJson(this), KEY)
            return previous
        }
    }
}
