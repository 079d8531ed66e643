/*
 * Carries the characteristic and bytes of a write as a BleResponse; the gatt argument is only
 * null-checked, not kept.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.jvm.internal.Intrinsics;

public final class CharacteristicWriteCommand implements BleResponse {
    public final BluetoothGattCharacteristic characteristic;
    public final byte[] value;

    public CharacteristicWriteCommand(BluetoothGatt gatt, BluetoothGattCharacteristic targetChar, byte[] data) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        Intrinsics.checkNotNullParameter(targetChar, "characteristic");
        Intrinsics.checkNotNullParameter(data, "value");
        this.characteristic = targetChar;
        this.value = data;
    }

    @Override
    public final boolean isSuccess() {
        // Reports success unconditionally, since no status is stored to test.
        return true;
    }
}
