/*
 * Holds an immutable snapshot of four flags and an optional Wi-Fi item, with a masked copy helper
 * and value-based equals, hashCode and toString. DeviceSetupViewModel seeds its operation state
 * with all flags false and a null item. Every field is final, so a change means building a new
 * instance, either directly or through copy.
 */
package app.devicesetup2;

import com.calvovel.multicast.connectivity.ble.setup.WifiItem;

import kotlin.jvm.internal.Intrinsics;

public final class BleOperationState {

    public final boolean connectingBle;

    public final boolean scanningWifi;

    public final boolean connectingWifi;

    public final boolean connectingDevice;

    public final WifiItem connectingWifiItem;

    // Each set bit of mask takes that field from state.
    public static BleOperationState copy(BleOperationState state, boolean connectingBle, boolean scanningWifi, boolean connectingWifi, boolean connectingDevice, WifiItem connectingWifiItem, int mask) {
        // Bit 1 is connectingBle, 2 scanningWifi, 4 connectingWifi, 8 connectingDevice and 16
        // connectingWifiItem. Example: mask 29 (1+4+8+16) keeps all but scanningWifi from state,
        // so only the scanningWifi argument lands in the result; mask 0 takes every argument as
        // given.
        if ((mask & 1) != 0) {
            connectingBle = state.connectingBle;
        }
        boolean newConnectingBle = connectingBle;
        if ((mask & 2) != 0) {
            scanningWifi = state.scanningWifi;
        }
        boolean newScanningWifi = scanningWifi;
        if ((mask & 4) != 0) {
            connectingWifi = state.connectingWifi;
        }
        boolean newConnectingWifi = connectingWifi;
        if ((mask & 8) != 0) {
            connectingDevice = state.connectingDevice;
        }
        boolean newConnectingDevice = connectingDevice;
        if ((mask & 16) != 0) {
            connectingWifiItem = state.connectingWifiItem;
        }
        // Throws NullPointerException for a null state even when mask is 0 and no field of it was
        // read.
        state.getClass();
        return new BleOperationState(newConnectingBle, newScanningWifi, newConnectingWifi, newConnectingDevice, connectingWifiItem);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BleOperationState)) {
            return false;
        }
        BleOperationState bleOperationState = (BleOperationState) obj;
        if (this.connectingBle != bleOperationState.connectingBle) {
            return false;
        }
        if (this.scanningWifi != bleOperationState.scanningWifi) {
            return false;
        }
        if (this.connectingWifi != bleOperationState.connectingWifi) {
            return false;
        }
        if (this.connectingDevice != bleOperationState.connectingDevice) {
            return false;
        }
        // Null-safe comparison: two null items count as equal, and a non-null item is compared
        // with its own equals.
        if (!Intrinsics.areEqual(this.connectingWifiItem, bleOperationState.connectingWifiItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each flag is
        // folded in with the usual multiply-by-31 step, and a null item adds 0.
        int result = (((((((this.connectingBle ? 1231 : 1237) * 31) + (this.scanningWifi ? 1231 : 1237)) * 31) + (this.connectingWifi ? 1231 : 1237)) * 31) + (this.connectingDevice ? 1231 : 1237)) * 31;
        WifiItem wifiItem = this.connectingWifiItem;
        return result + (wifiItem == null ? 0 : wifiItem.hashCode());
    }

    @Override
    public final String toString() {
        return "BleOperationState(connectingBle=" + this.connectingBle + ", scanningWifi=" + this.scanningWifi + ", connectingWifi=" + this.connectingWifi + ", connectingDevice=" + this.connectingDevice + ", connectingWifiItem=" + this.connectingWifiItem + ')';
    }

    public BleOperationState(boolean connectingBle, boolean scanningWifi, boolean connectingWifi, boolean connectingDevice, WifiItem connectingWifiItem) {
        this.connectingBle = connectingBle;
        this.scanningWifi = scanningWifi;
        this.connectingWifi = connectingWifi;
        this.connectingDevice = connectingDevice;
        this.connectingWifiItem = connectingWifiItem;
    }
}
