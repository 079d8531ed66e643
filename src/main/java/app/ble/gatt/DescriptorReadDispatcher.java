/*
 * Delivers one descriptor-read result to every operation waiting on a BLE session, on the session
 * executor. Both modes build one DescriptorWriteCommand from gatt, descriptor, status and value
 * and offer it to each function in pendingOps. Mode 0 serves the older callback, where
 * GattEventCallback read the value from the descriptor itself, so it can be null and is checked.
 * Mode 1 serves the callback that hands the value in, which was already null-checked there.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class DescriptorReadDispatcher implements Runnable {
    /** 0 = legacy onDescriptorRead (value read from the descriptor, checked for null), other = onDescriptorRead with the value passed in. */
    public final int mode;
    public final BluetoothGatt gatt;
    public final BluetoothGattDescriptor descriptor;
    public final int status;
    public final byte[] value;
    public final BleDeviceSession connection;

    public DescriptorReadDispatcher(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int i, byte[] bArr, BleDeviceSession bleDeviceSession, int mode) {
        this.mode = mode;
        this.gatt = bluetoothGatt;
        this.descriptor = bluetoothGattDescriptor;
        this.status = i;
        this.value = bArr;
        this.connection = bleDeviceSession;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                byte[] bArr = this.value;
                // A null value from descriptor.getValue() throws here on the executor, so no
                // pending operation sees the event.
                Intrinsics.checkNotNull(bArr);
                BluetoothGatt bluetoothGatt = this.gatt;
                BluetoothGattDescriptor bluetoothGattDescriptor = this.descriptor;
                int i = this.status;
                // Status comes before the value here, unlike IndexedWriteCommand where the value
                // comes first.
                BleResponse descriptorWriteCommand = new DescriptorWriteCommand(bluetoothGatt, bluetoothGattDescriptor, i, bArr);
                Iterator<Function1> it = this.connection.pendingOps.iterator();
                while (it.hasNext()) {
                    it.next().invoke(descriptorWriteCommand);
                }
                return;
            }
            default: {
                BluetoothGatt bluetoothGatt2 = this.gatt;
                BluetoothGattDescriptor bluetoothGattDescriptor2 = this.descriptor;
                int i2 = this.status;
                byte[] bArr2 = this.value;
                BleResponse descriptorWriteCommand2 = new DescriptorWriteCommand(bluetoothGatt2, bluetoothGattDescriptor2, i2, bArr2);
                Iterator<Function1> it2 = this.connection.pendingOps.iterator();
                while (it2.hasNext()) {
                    it2.next().invoke(descriptorWriteCommand2);
                }
                return;
            }
        }
    }
}
