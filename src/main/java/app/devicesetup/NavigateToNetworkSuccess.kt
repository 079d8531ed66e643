/*
 * Acts as a suspend callback that waits until ConfigureAccessPointFragment is at least resumed and
 * then adds a ConfigureDeviceNetworkSuccessFragment to fragment_container. The new fragment
 * receives the current device, the target list and isApMode set to true, and it is put on the back
 * stack above the access-point screen.
 */
package app.devicesetup

import android.os.Bundle
import androidx.lifecycle.withResumed
import com.calvovel.multicast.R
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureAccessPointFragment
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment

/**
 * Opens [ConfigureDeviceNetworkSuccessFragment] in access-point mode once the fragment is resumed.
 */
class NavigateToNetworkSuccess(
    val fragment: ConfigureAccessPointFragment
) : suspend (Any?) -> Unit {

    /** The form the compiled flows build it in (with the continuation they would resume). */
    constructor(fragment: ConfigureAccessPointFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(value: Any?) {
        // Because the transaction runs only inside withResumed, it is never committed after the
        // state is saved.
        fragment.lifecycle.withResumed {
            val transaction = fragment.parentFragmentManager.beginTransaction()
            val device = fragment.getDevice()
            val devices = (fragment.target as Lazy<*>).value as ArrayList<Mc2Device>
            // This local name shadows the outer fragment, so the lines below set arguments on the
            // new fragment.
            val fragment = ConfigureDeviceNetworkSuccessFragment()
            val bundle = Bundle()
            bundle.putParcelable("targetDevice", device)
            bundle.putParcelableArrayList("targetDevices", devices)
            bundle.putBoolean("isApMode", true)
            fragment.arguments = bundle
            transaction.add(R.id.fragment_container, fragment, null)
            transaction.addToBackStack("ConfigureDeviceNetworkSuccessFragment")
            transaction.commit()
        }
    }
}
