/*
 * ProvisionStatus for a chosen Wi-Fi item: both arguments must be non-null, and only the Wi-Fi
 * item is stored.
 */
package app.ble.gatt;

import com.calvovel.multicast.connectivity.ble.setup.WifiItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WifiSelectionRequest implements ProvisionStatus {
    public final WifiItem wifiItem;

    public WifiSelectionRequest(List devices, WifiItem wifiItem) {
        Intrinsics.checkNotNullParameter(devices, "devices");
        Intrinsics.checkNotNullParameter(wifiItem, "wifiItem");
        this.wifiItem = wifiItem;
    }
}
