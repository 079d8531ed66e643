package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import app.collections.KotlinIntrinsics;

/**
 * The gatt argument is only null-checked and not stored.
 */
public final class CharacteristicWriteCommand implements BleResponse {
    public final BluetoothGattCharacteristic characteristic;
    public final byte[] value;

    public CharacteristicWriteCommand(BluetoothGatt gatt, BluetoothGattCharacteristic targetChar, byte[] data) {
        KotlinIntrinsics.checkNotNullParameter(gatt, "gatt");
        KotlinIntrinsics.checkNotNullParameter(targetChar, "characteristic");
        KotlinIntrinsics.checkNotNullParameter(data, "value");
        this.characteristic = targetChar;
        this.value = data;
    }

    /**
     * Always reports success; no status value is carried.
     */
    @Override
    public final boolean isSuccess() {
        return true;
    }
}
