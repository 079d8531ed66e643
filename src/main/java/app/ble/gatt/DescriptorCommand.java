/*
 * Pairs a descriptor with an int as a BleResponse, taking the gatt only for its null check.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptorCommand implements BleResponse {
    public final BluetoothGattDescriptor descriptor;
    public final int index;

    public DescriptorCommand(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.descriptor = descriptor;
        this.index = index;
    }

    @Override
    public final boolean isSuccess() {
        // Success only for 0, so an index of 0 gives true and 1 gives false.
        return index == 0;
    }
}
