/*
 * A BleResponse keeping the gatt and an int status, successful only when that status is 0.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import kotlin.jvm.internal.Intrinsics;

public final class GattCheckCommand implements BleResponse {
    public final BluetoothGatt gatt;
    public final int index;

    public GattCheckCommand(BluetoothGatt gatt, int status) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        this.gatt = gatt;
        this.index = status;
    }

    @Override
    public final boolean isSuccess() {
        return index == 0;
    }
}
