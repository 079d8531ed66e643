/*
 * Records a descriptor write as a BleResponse: the descriptor, the written bytes and an int index,
 * with the gatt only null-checked.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptorWriteCommand implements BleResponse {
    public final BluetoothGattDescriptor descriptor;
    public final int index;
    public final byte[] value;

    public DescriptorWriteCommand(BluetoothGatt gatt, BluetoothGattDescriptor targetDescriptor, int index, byte[] value) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        Intrinsics.checkNotNullParameter(targetDescriptor, "descriptor");
        Intrinsics.checkNotNullParameter(value, "value");
        this.descriptor = targetDescriptor;
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean isSuccess() {
        // The bytes play no part in the result; only an index of 0 counts as success.
        return index == 0;
    }
}
