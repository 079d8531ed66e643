/*
 * A lazy-initializer function for ConfigureCmrWifiFragment whose kind selects the result. Kind 0
 * yields the WifiManager, kind 1 the LocationManager, and any other kind calls fetchCurrentWifi
 * and returns Unit.
 */
package app.devicesetup3

import android.content.Context
import android.location.LocationManager
import android.net.wifi.WifiManager
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureCmrWifiFragment

class ConfigureCmrServiceProvider(
    val fragment: ConfigureCmrWifiFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when(kind) {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // invoking this before attachment fails.
            0 -> fragment.requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            1 -> fragment.requireContext().applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            2 -> {
                fragment.fetchCurrentWifi()
                Unit
            }
            else -> {
                fragment.fetchCurrentWifi()
                Unit
            }
        }
    }
}
