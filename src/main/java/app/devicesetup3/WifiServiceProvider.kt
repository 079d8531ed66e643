/*
 * A lazy-initializer function for SelectSetupWayNewFragment. Kind 0 builds a HotspotChecker from
 * the fragment context, and any other kind returns the WifiManager from the application context.
 * Both call requireContext, which throws if the fragment is detached.
 */
package app.devicesetup3

import android.content.Context
import android.net.wifi.WifiManager
import com.calvovel.multicast.ui.features.devicesetup.mock.SelectSetupWayNewFragment
import app.auth.HotspotChecker

class WifiServiceProvider(
    val fragment: SelectSetupWayNewFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when(kind) {
            0 -> HotspotChecker(fragment.requireContext())
            else -> fragment.requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        }
    }
}
