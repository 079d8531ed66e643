/*
 * Links a characteristic to an int index as a BleResponse, taking the gatt only for its null
 * check.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedNotifyCommand implements BleResponse {
    public final BluetoothGattCharacteristic characteristic;
    public final int index;

    public IndexedNotifyCommand(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int index) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        Intrinsics.checkNotNullParameter(characteristic, "characteristic");
        this.characteristic = characteristic;
        this.index = index;
    }

    @Override
    public final boolean isSuccess() {
        // Success only for 0; any other index, negatives included, yields false.
        return index == 0;
    }
}
