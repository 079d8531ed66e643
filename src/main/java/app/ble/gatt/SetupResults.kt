package app.ble.gatt

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import com.calvovel.multicast.connectivity.ble.setup.WifiItem

/*
 * The result families of Bluetooth setup, as BleSetupManager returns them and DeviceSetupActivity
 * dispatches them (one handler per family).
 */

/** A step of the setup scan: what refreshing the selected cameras over Bluetooth found. */
interface SetupEvent

/** The outcome of connecting the configured cameras over the network; every one ends the setup or reports. */
interface ConnectStatus : SetupEvent

/** The outcome of making one camera the access point and joining the others to it. */
interface DeviceCommand

/** The outcome of giving the cameras a Wi-Fi network to join. */
interface ProvisionStatus

/** The outcome of provisioning with remembered Wi-Fi credentials. */
interface WifiCommand

/** Remembered credentials could not be applied: a camera still waits for its access password or a check failed. */
object ProvisionFailedResult : WifiCommand

/** The cameras refused the remembered Wi-Fi network. */
object SavedWifiResult : WifiCommand

/** The cameras took the network but not all of them came back on it. */
object ProvisionFailedResult2 : WifiCommand

/** The response of one GATT request (the request queue's own name for [BleResponse]). */
typealias BleResult = BleResponse

/** The response of a characteristic read, carrying the value read. */
typealias BleValueResult = IndexedWriteCommand

/** A camera's Bluetooth GATT session, as the device lists hold it. */
typealias BleSession = BleDeviceSession

/** The connect, discover, close and shut-down operations of a [BleDeviceSession]. */
typealias SessionOperation = GattOperation

/*
 * The result classes keep their device lists as ArrayLists; these build them from any list.
 */

fun ScanResultsAddedEvent(connected: List<Mc2Device>, disconnected: List<Mc2Device>) =
    ScanResultsAddedEvent(ArrayList<Any?>(connected), ArrayList<Any?>(disconnected))

fun ScanResultsEvent(kept: List<Mc2Device>, dropped: List<Mc2Device>) =
    ScanResultsEvent(ArrayList<Any?>(kept), ArrayList<Any?>(dropped))

fun ScanStartedEvent(devices: List<Mc2Device>) = ScanStartedEvent(ArrayList<Any?>(devices))

fun ProvisionResultEvent(connected: List<Mc2Device>, disconnected: List<Mc2Device>) =
    ProvisionResultEvent(ArrayList<Any?>(connected), ArrayList<Any?>(disconnected))

fun WifiArrayCommand(devices: List<Mc2Device>, wifiItem: WifiItem) = WifiArrayCommand(ArrayList<Any?>(devices), wifiItem)

fun MultiDeviceWifiRequest(accepted: List<Mc2Device>, refused: List<Mc2Device>, wifiItem: WifiItem) =
    MultiDeviceWifiRequest(ArrayList<Any?>(accepted), ArrayList<Any?>(refused), wifiItem)
