/*
 * A ProvisionStatus holding an ArrayList of scan results; the connected WifiItem must be non-null
 * but is not kept.
 */
package app.ble.gatt;

import com.calvovel.multicast.connectivity.ble.setup.WifiItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class WifiArrayCommand implements ProvisionStatus {
    public final ArrayList items;

    public WifiArrayCommand(ArrayList scanResults, WifiItem connectedWifi) {
        Intrinsics.checkNotNullParameter(connectedWifi, "wifiItem");
        this.items = scanResults;
    }
}
