/*
 * Offers the result of a GATT write to every pending operation of a session, on the session
 * executor. One class serves characteristic and descriptor writes. Mode 0 casts target to a
 * characteristic and builds an IndexedNotifyCommand; any other mode casts it to a descriptor and
 * builds a DescriptorCommand. Each command carries gatt and the write status.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Parcelable;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class WriteResultDispatcher implements Runnable {
    /** 0 = onCharacteristicWrite → IndexedNotifyCommand, other = onDescriptorWrite → DescriptorCommand. */
    public final int mode;
    public final BluetoothGatt gatt;
    /**
     * Typed as Parcelable because both BluetoothGattCharacteristic and BluetoothGattDescriptor
     * implement it; the mode must match the actual type or the cast in run throws
     * ClassCastException.
     */
    public final Parcelable target;
    public final int status;
    public final BleDeviceSession connection;

    public WriteResultDispatcher(BluetoothGatt bluetoothGatt, Parcelable parcelable, int i, BleDeviceSession bleDeviceSession, int mode) {
        this.mode = mode;
        this.gatt = bluetoothGatt;
        this.target = parcelable;
        this.status = i;
        this.connection = bleDeviceSession;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) this.target;
                int i = this.status;
                BluetoothGatt bluetoothGatt = this.gatt;
                BleResponse indexedNotifyCommand = new IndexedNotifyCommand(bluetoothGatt, bluetoothGattCharacteristic, i);
                // Every listener gets the same command instance and decides whether it is the
                // awaited answer.
                Iterator<Function1> it = this.connection.pendingOps.iterator();
                while (it.hasNext()) {
                    it.next().invoke(indexedNotifyCommand);
                }
                return;
            }
            default: {
                BluetoothGattDescriptor bluetoothGattDescriptor = (BluetoothGattDescriptor) this.target;
                int i2 = this.status;
                BluetoothGatt bluetoothGatt2 = this.gatt;
                BleResponse descriptorCommand = new DescriptorCommand(bluetoothGatt2, bluetoothGattDescriptor, i2);
                Iterator<Function1> it2 = this.connection.pendingOps.iterator();
                while (it2.hasNext()) {
                    it2.next().invoke(descriptorCommand);
                }
                return;
            }
        }
    }
}
