/*
 * A BleResponse holding just an int, which must be 0 for success; the gatt is checked for null and
 * then dropped.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import kotlin.jvm.internal.Intrinsics;

public final class GattIndexCommand implements BleResponse {
    public final int index;

    public GattIndexCommand(BluetoothGatt gatt, int i) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        this.index = i;
    }

    @Override
    public final boolean isSuccess() {
        return this.index == 0;
    }
}
