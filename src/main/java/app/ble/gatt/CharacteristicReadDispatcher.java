/*
 * Delivers one characteristic-read result to every operation waiting on a BLE session, running on
 * the session executor after GattEventCallback submits it. Both modes wrap gatt, characteristic,
 * value and status in one IndexedWriteCommand and pass that same object to each function in
 * pendingOps. Mode 0 serves the older callback, whose value was read from the characteristic and
 * may be null, so it is checked first.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class CharacteristicReadDispatcher implements Runnable {
    /** 0 = legacy onCharacteristicRead (value checked for null), other = onCharacteristicRead with the value passed in. */
    public final int mode;
    public final BluetoothGatt gatt;
    public final BluetoothGattCharacteristic characteristic;
    public final byte[] value;
    public final int status;
    public final BleDeviceSession connection;

    public CharacteristicReadDispatcher(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] bArr, int i, BleDeviceSession bleDeviceSession, int mode) {
        this.mode = mode;
        this.gatt = bluetoothGatt;
        this.characteristic = bluetoothGattCharacteristic;
        this.value = bArr;
        this.status = i;
        this.connection = bleDeviceSession;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                byte[] bArr = this.value;
                // Throws before any listener runs if the older callback supplied no value; mode 1
                // skips this because its caller already rejected null.
                Intrinsics.checkNotNull(bArr);
                BluetoothGatt bluetoothGatt = this.gatt;
                BluetoothGattCharacteristic bluetoothGattCharacteristic = this.characteristic;
                int i = this.status;
                // Constructor order is gatt, characteristic, value, status, whereas
                // DescriptorWriteCommand takes status before value.
                IndexedWriteCommand indexedWriteCommand = new IndexedWriteCommand(bluetoothGatt, bluetoothGattCharacteristic, bArr, i);
                Iterator<Function1> it = this.connection.pendingOps.iterator();
                while (it.hasNext()) {
                    it.next().invoke(indexedWriteCommand);
                }
                return;
            }
            default: {
                BluetoothGatt bluetoothGatt2 = this.gatt;
                BluetoothGattCharacteristic bluetoothGattCharacteristic2 = this.characteristic;
                byte[] bArr2 = this.value;
                int i2 = this.status;
                IndexedWriteCommand indexedWriteCommand2 = new IndexedWriteCommand(bluetoothGatt2, bluetoothGattCharacteristic2, bArr2, i2);
                Iterator<Function1> it2 = this.connection.pendingOps.iterator();
                while (it2.hasNext()) {
                    it2.next().invoke(indexedWriteCommand2);
                }
                return;
            }
        }
    }
}
