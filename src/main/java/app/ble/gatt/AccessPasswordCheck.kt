/*
 * Verifies a device's remembered access password through the setup listener, then emits the setup
 * state whether or not it passed. While the cached value is null, the password is read from a
 * stored JSON object keyed by deviceId. On success the state is marked finished and the id and
 * password go to c_2.z. The class runs this as a flow body.
 */
package app.ble.gatt

import com.bumptech.glide.c_2
import com.calvovel.multicast.util.`PreferenceUtils$getAccessPassword$type$1`
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun AccessPasswordCheck(owner: DeviceSetupState, collector: FlowCollector<DeviceSetupState>) {
    // errorMessage caches the access password stored for this device
    if (owner.errorMessage == null) {
        val id = owner.device.deviceId
        val raw = c_2.l().getString("pref_access_password_map", "{}")
        val mapType = `PreferenceUtils$getAccessPassword$type$1`().type
        val map: HashMap<String, String> = Gson().fromJson(raw, mapType)
        // A device with no entry leaves this null, so verification is skipped.
        owner.errorMessage = map[id]
    }

    val password = owner.errorMessage
    if (password != null && owner.listener.verifyPassword(password)) {
        owner.finished = true
        c_2.z(owner.device.deviceId, password)
    }

    collector.emit(owner)
}

/** The flow body that checks [owner]'s remembered access password. */
class AccessPasswordCheck(
    private val owner: DeviceSetupState,
    completion: Continuation<*>?,
) : suspend (FlowCollector<DeviceSetupState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DeviceSetupState>) = AccessPasswordCheck(owner, collector)
}
