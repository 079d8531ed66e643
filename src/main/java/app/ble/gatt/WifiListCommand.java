/*
 * A ProvisionStatus keeping scan results as an untyped Object together with the connected
 * WifiItem; the WifiItem must be non-null, while the list may be null.
 */
package app.ble.gatt;

import com.calvovel.multicast.connectivity.ble.setup.WifiItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WifiListCommand implements ProvisionStatus {
    public final Object items;
    public final WifiItem wifiItem;

    public WifiListCommand(List scanResults, WifiItem connectedWifi) {
        Intrinsics.checkNotNullParameter(connectedWifi, "wifiItem");
        this.items = scanResults;
        this.wifiItem = connectedWifi;
    }
}
