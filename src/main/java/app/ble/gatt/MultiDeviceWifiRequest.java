/*
 * ProvisionStatus carrying device and scan-result lists plus the chosen Wi-Fi item; only wifiItem
 * is null-checked, so either list may be null.
 */
package app.ble.gatt;

import com.calvovel.multicast.connectivity.ble.setup.WifiItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MultiDeviceWifiRequest implements ProvisionStatus {
    public final ArrayList devices;
    public final ArrayList scanResults;
    public final WifiItem wifiItem;

    public MultiDeviceWifiRequest(ArrayList arrayList, ArrayList arrayList2, WifiItem wifiItem) {
        Intrinsics.checkNotNullParameter(wifiItem, "wifiItem");
        this.devices = arrayList;
        this.scanResults = arrayList2;
        this.wifiItem = wifiItem;
    }
}
