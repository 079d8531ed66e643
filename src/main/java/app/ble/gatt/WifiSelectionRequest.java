package app.ble.gatt;

import com.calvovel.multicast.connectivity.ble.setup.WifiItem;

import app.collections.KotlinIntrinsics;

import java.util.List;

/**
 * Wi-Fi choice request. Both arguments are null-checked before wifiItem is stored.
 */
public final class WifiSelectionRequest implements ProvisionStatus {
    public final WifiItem wifiItem;

    public WifiSelectionRequest(List devices, WifiItem wifiItem) {
        KotlinIntrinsics.checkNotNullParameter(devices, "devices");
        KotlinIntrinsics.checkNotNullParameter(wifiItem, "wifiItem");
        this.wifiItem = wifiItem;
    }
}
