/*
 * Records a characteristic write as a BleResponse: the characteristic, its bytes and an int, with
 * the gatt only null-checked.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedWriteCommand implements BleResponse {
    public final BluetoothGattCharacteristic characteristic;
    public final byte[] value;
    public final int index;

    public IndexedWriteCommand(BluetoothGatt gatt, BluetoothGattCharacteristic targetChar, byte[] data, int mtu) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        Intrinsics.checkNotNullParameter(targetChar, "characteristic");
        Intrinsics.checkNotNullParameter(data, "value");
        this.characteristic = targetChar;
        this.value = data;
        // The fourth constructor argument, named mtu, lands in index, and that is the value
        // isSuccess compares with 0.
        this.index = mtu;
    }

    @Override
    public final boolean isSuccess() {
        return index == 0;
    }
}
