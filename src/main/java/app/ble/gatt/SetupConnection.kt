package app.ble.gatt

import com.calvovel.multicast.connectivity.ble.setup.AccessPointState
import com.calvovel.multicast.connectivity.ble.setup.WifiItem
import com.calvovel.multicast.connectivity.ble.setup.WifiItemConnectCoroutine
import com.calvovel.multicast.connectivity.ble.setup.WifiSetupState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/** What BleSetupManager asks of one selected camera over its Bluetooth session. */
val DeviceSetupState.connection: SetupConnection
    get() = SetupConnection(this)

@Suppress("UNCHECKED_CAST")
class SetupConnection(private val state: DeviceSetupState) {

    /**
     * Connects and agrees the key unless already connected, then checks the remembered access
     * password of a camera that has one (RequestFlowLambda, BleSetupStateLambda).
     */
    suspend fun refreshState() {
        flowOf(state)
            .flatMapConcat(RequestFlowLambda(2, null) as suspend (DeviceSetupState) -> Flow<DeviceSetupState>)
            .flatMapConcat(
                com.calvovel.multicast.connectivity.ble.setup.BleSetupStateLambda(2, null)
                    as suspend (DeviceSetupState) -> Flow<DeviceSetupState>,
            )
            .collect()
    }

    /** The Wi-Fi networks the camera sees. */
    suspend fun scanWifi(): List<WifiItem>? =
        flow<Any?> { ResultForwarder(state, this) }.first() as List<WifiItem>?

    suspend fun getAccessPointState(
        ssid: String,
        psk: String,
        wifiMode: Int,
        rawStorage: String?,
        firmwareVersion: Int,
    ): AccessPointState? = state.listener.getAccessPointState(ssid, psk, wifiMode, rawStorage, firmwareVersion)

    /** Has the camera restart its Wi-Fi with the settings it was given; true when it did. */
    suspend fun connectWifi(apply: Boolean): Boolean = state.listener.readFlag(apply)

    /** Joins this camera to the access point another camera opened; true when it joined. */
    suspend fun joinNetwork(accessPoint: AccessPointState): Boolean =
        (AccessPointConnectFlow(accessPoint, null) as suspend (DeviceSetupState) -> Flow<Pair<DeviceSetupState, Boolean>>)
            .invoke(state).first().second

    /** The network the camera is on now, with the password it holds for it. */
    suspend fun getSavedPassword(): WifiSetupState? = state.listener.readStatus()

    /** Gives the camera [item] to join; its new Wi-Fi state, or null when it did not join. */
    suspend fun applyWifi(item: WifiItem): WifiSetupState? =
        flow(WifiItemConnectCoroutine(state, item, null)).first().second
}
