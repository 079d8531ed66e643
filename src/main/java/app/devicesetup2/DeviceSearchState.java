/*
 * Holds an immutable snapshot of a camera search: an int state code and five device lists, with a
 * masked copy helper and content-based equals and hashCode. DeviceSetupViewModel seeds it with
 * code 0, four fresh empty lists and the registry's shared connected-device list.
 * RefreshDeviceState replaces it after each scan result. Because copy never replaces
 * deviceConnected, each snapshot made by copy keeps the same list object as the snapshot it came
 * from.
 */
package app.devicesetup2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceSearchState {
    public final int searchState;

    public final ArrayList searchResult;

    public final ArrayList devicesAvailable;

    public final ArrayList devicesUnAvailable;

    public final List deviceConnected;

    public final ArrayList devicesConnectable;

    // Each set bit of mask takes that field from state; deviceConnected is always kept.
    public static DeviceSearchState copy(DeviceSearchState state, int searchState, ArrayList searchResult, ArrayList devicesAvailable, ArrayList devicesUnAvailable, ArrayList devicesConnectable, int mask) {
        // Bit 1 is searchState, 2 searchResult, 4 devicesAvailable, 8 devicesUnAvailable and 32
        // devicesConnectable; nothing reads bit 16. Example: mask 49 (1+16+32) keeps searchState
        // and devicesConnectable from state and takes the three lists in between from the
        // arguments.
        int newSearchState = (mask & 1) != 0 ? state.searchState : searchState;
        ArrayList newSearchResult = (mask & 2) != 0 ? state.searchResult : searchResult;
        ArrayList newDevicesAvailable = (mask & 4) != 0 ? state.devicesAvailable : devicesAvailable;
        ArrayList newDevicesUnAvailable = (mask & 8) != 0 ? state.devicesUnAvailable : devicesUnAvailable;
        List connected = state.deviceConnected;
        ArrayList newDevicesConnectable = (mask & 32) != 0 ? state.devicesConnectable : devicesConnectable;
        // Throws NullPointerException for a null state even when the mask reads none of its
        // fields.
        state.getClass();
        // A null list that survives the mask fails here with the parameter's name, before any
        // instance is built.
        Intrinsics.checkNotNullParameter(newSearchResult, "searchResult");
        Intrinsics.checkNotNullParameter(newDevicesAvailable, "devicesAvailable");
        Intrinsics.checkNotNullParameter(newDevicesUnAvailable, "devicesUnAvailable");
        Intrinsics.checkNotNullParameter(connected, "deviceConnected");
        Intrinsics.checkNotNullParameter(newDevicesConnectable, "devicesConnectable");
        return new DeviceSearchState(newSearchState, newSearchResult, newDevicesAvailable, newDevicesUnAvailable, connected, newDevicesConnectable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceSearchState)) {
            return false;
        }
        DeviceSearchState deviceSearchState = (DeviceSearchState) obj;
        if (this.searchState != deviceSearchState.searchState) {
            return false;
        }
        // Lists compare by content through their own equals, so two snapshots with equal elements
        // in the same order are equal even when the lists are different objects.
        if (!Intrinsics.areEqual(this.searchResult, deviceSearchState.searchResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.devicesAvailable, deviceSearchState.devicesAvailable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.devicesUnAvailable, deviceSearchState.devicesUnAvailable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceConnected, deviceSearchState.deviceConnected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.devicesConnectable, deviceSearchState.devicesConnectable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the code and the five lists' content hashes with multiplier 31, matching the
        // content comparison in equals.
        return this.devicesConnectable.hashCode() + ((this.deviceConnected.hashCode() + ((this.devicesUnAvailable.hashCode() + ((this.devicesAvailable.hashCode() + ((this.searchResult.hashCode() + (this.searchState * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DeviceSearchState(searchState=" + this.searchState + ", searchResult=" + this.searchResult + ", devicesAvailable=" + this.devicesAvailable + ", devicesUnAvailable=" + this.devicesUnAvailable + ", deviceConnected=" + this.deviceConnected + ", devicesConnectable=" + this.devicesConnectable + ')';
    }

    public DeviceSearchState(int searchState, ArrayList searchResult, ArrayList devicesAvailable, ArrayList devicesUnAvailable, List deviceConnected, ArrayList devicesConnectable) {
        // Every list must be non-null; searchState takes any int without a check.
        Intrinsics.checkNotNullParameter(searchResult, "searchResult");
        Intrinsics.checkNotNullParameter(devicesAvailable, "devicesAvailable");
        Intrinsics.checkNotNullParameter(devicesUnAvailable, "devicesUnAvailable");
        Intrinsics.checkNotNullParameter(deviceConnected, "deviceConnected");
        Intrinsics.checkNotNullParameter(devicesConnectable, "devicesConnectable");
        this.searchState = searchState;
        this.searchResult = searchResult;
        this.devicesAvailable = devicesAvailable;
        this.devicesUnAvailable = devicesUnAvailable;
        this.deviceConnected = deviceConnected;
        this.devicesConnectable = devicesConnectable;
    }
}
