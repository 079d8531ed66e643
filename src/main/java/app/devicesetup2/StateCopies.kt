package app.devicesetup2

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import com.calvovel.multicast.connectivity.ble.setup.WifiItem

/** A copy of the operation flags with the named ones changed. */
fun BleOperationState.copy(
    connectingBle: Boolean = this.connectingBle,
    scanningWifi: Boolean = this.scanningWifi,
    connectingWifi: Boolean = this.connectingWifi,
    connectingDevice: Boolean = this.connectingDevice,
    connectingWifiItem: WifiItem? = this.connectingWifiItem,
) = BleOperationState(connectingBle, scanningWifi, connectingWifi, connectingDevice, connectingWifiItem)

/** A copy of the search state with the named parts changed; the connected list is always kept. */
@Suppress("UNCHECKED_CAST")
fun DeviceSearchState.copy(
    searchState: Int = this.searchState,
    searchResult: ArrayList<Mc2Device> = this.searchResult as ArrayList<Mc2Device>,
    devicesAvailable: ArrayList<Mc2Device> = this.devicesAvailable as ArrayList<Mc2Device>,
    devicesUnAvailable: ArrayList<Mc2Device> = this.devicesUnAvailable as ArrayList<Mc2Device>,
    devicesConnectable: ArrayList<Mc2Device> = this.devicesConnectable as ArrayList<Mc2Device>,
) = DeviceSearchState(searchState, searchResult, devicesAvailable, devicesUnAvailable, deviceConnected, devicesConnectable)
