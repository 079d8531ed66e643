/*
 * Delivers one characteristic-change notification to every operation waiting on a BLE session.
 * GattEventCallback submits it to the session executor, so run executes there and not on the
 * Bluetooth callback thread. Both modes build the same CharacteristicWriteCommand from gatt,
 * characteristic and value and pass it to each function in the session's pendingOps. The modes
 * differ only in whether the value is null-checked first.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class CharacteristicChangedDispatcher implements Runnable {
    /** 0 = onCharacteristicChanged with the value passed in, other = legacy onCharacteristicChanged (value checked for null). */
    public final int mode;
    public final BluetoothGatt gatt;
    public final BluetoothGattCharacteristic characteristic;
    public final byte[] value;
    /**
     * Session whose pendingOps list is walked in run; each entry decides for itself whether the
     * command answers it.
     */
    public final BleDeviceSession connection;

    public CharacteristicChangedDispatcher(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] bArr, BleDeviceSession bleDeviceSession, int mode) {
        this.mode = mode;
        this.gatt = bluetoothGatt;
        this.characteristic = bluetoothGattCharacteristic;
        this.value = bArr;
        this.connection = bleDeviceSession;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                BluetoothGatt bluetoothGatt = this.gatt;
                BluetoothGattCharacteristic bluetoothGattCharacteristic = this.characteristic;
                byte[] bArr = this.value;
                CharacteristicWriteCommand characteristicWriteCommand = new CharacteristicWriteCommand(bluetoothGatt, bluetoothGattCharacteristic, bArr);
                Iterator<Function1> it = this.connection.pendingOps.iterator();
                while (it.hasNext()) {
                    it.next().invoke(characteristicWriteCommand);
                }
                return;
            }
            default: {
                byte[] bArr2 = this.value;
                // In mode 1 the value came from characteristic.getValue() at callback time and may
                // be null; this throws on the executor before any listener is called.
                Intrinsics.checkNotNull(bArr2);
                BluetoothGatt bluetoothGatt2 = this.gatt;
                BluetoothGattCharacteristic bluetoothGattCharacteristic2 = this.characteristic;
                CharacteristicWriteCommand characteristicWriteCommand2 = new CharacteristicWriteCommand(bluetoothGatt2, bluetoothGattCharacteristic2, bArr2);
                Iterator<Function1> it2 = this.connection.pendingOps.iterator();
                while (it2.hasNext()) {
                    it2.next().invoke(characteristicWriteCommand2);
                }
                return;
            }
        }
    }
}
