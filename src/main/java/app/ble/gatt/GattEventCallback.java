/*
 * Receives the GATT callbacks of one session and does no listener work itself. Each override
 * null-checks the Kotlin non-null parameters, then submits a dispatcher Runnable to
 * connection.executor. Characteristic changes and reads, descriptor reads, writes, connection and
 * discovery events and MTU changes each go to their own dispatcher class. The mode int passed
 * along tells a dispatcher which callback form it came from.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Java-subclass of {@link BluetoothGattCallback} that forwards every event
 * onto the {@link BleDeviceSession}'s executor, where a dispatcher hands the
 * result to each pending operation.
 */
public final class GattEventCallback extends BluetoothGattCallback {

    /**
     * Supplies both the executor that runs each dispatcher and the pendingOps list the dispatchers
     * notify.
     */
    public final BleDeviceSession connection;

    public GattEventCallback(BleDeviceSession connection) {
        this.connection = connection;
    }

    /**
     * Older form without a value argument: the value is read from the characteristic here, at
     * callback time, and may be null, so it goes out as mode 1, whose dispatcher checks it.
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt,
                                        BluetoothGattCharacteristic characteristic) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        Intrinsics.checkNotNullParameter(characteristic, "characteristic");
        byte[] value = characteristic.getValue();
        connection.executor.submit(
                new CharacteristicChangedDispatcher(gatt, characteristic, value, connection, 1));
    }

    /**
     * Older read form; here mode 0 marks the null-checked path, the reverse of the numbering
     * CharacteristicChangedDispatcher uses.
     */
    @Override
    public void onCharacteristicRead(BluetoothGatt gatt,
                                     BluetoothGattCharacteristic characteristic, int status) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        Intrinsics.checkNotNullParameter(characteristic, "characteristic");
        byte[] value = characteristic.getValue();
        connection.executor.submit(
                new CharacteristicReadDispatcher(gatt, characteristic, value, status, connection, 0));
    }

    /**
     * Newer read form with the value passed in and already checked, so the dispatcher runs its
     * unchecked mode 1.
     */
    @Override
    public void onCharacteristicRead(BluetoothGatt gatt,
                                     BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        Intrinsics.checkNotNullParameter(characteristic, "characteristic");
        Intrinsics.checkNotNullParameter(value, "value");
        connection.executor.submit(
                new CharacteristicReadDispatcher(gatt, characteristic, value, status, connection, 1));
    }

    /**
     * Write completions carry no value; mode 0 tells WriteResultDispatcher the target is a
     * characteristic.
     */
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt,
                                      BluetoothGattCharacteristic characteristic, int status) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        Intrinsics.checkNotNullParameter(characteristic, "characteristic");
        connection.executor.submit(
                new WriteResultDispatcher(gatt, characteristic, status, connection, 0));
    }

    /**
     * Uses the four-argument ConnectionStateDispatcher constructor, which selects the
     * connection-state branch.
     */
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        connection.executor.submit(new ConnectionStateDispatcher(gatt, status, newState, connection));
    }

    /**
     * Newer change form: the value is checked here, so it is dispatched as mode 0 without a second
     * check.
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt,
                                        BluetoothGattCharacteristic characteristic, byte[] value) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        Intrinsics.checkNotNullParameter(characteristic, "characteristic");
        Intrinsics.checkNotNullParameter(value, "value");
        connection.executor.submit(
                new CharacteristicChangedDispatcher(gatt, characteristic, value, connection, 0));
    }

    /**
     * Descriptor read with the value passed in; mode 1 skips the dispatcher's null check.
     */
    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status,
                                 byte[] value) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(value, "value");
        connection.executor.submit(
                new DescriptorReadDispatcher(gatt, descriptor, status, value, connection, 1));
    }

    /**
     * Older descriptor read: the value is taken from descriptor.getValue() now and sent as mode 0
     * to be checked on the executor.
     */
    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        byte[] value = descriptor.getValue();
        connection.executor.submit(
                new DescriptorReadDispatcher(gatt, descriptor, status, value, connection, 0));
    }

    /**
     * Shares WriteResultDispatcher with characteristic writes; mode 1 makes it cast the target to
     * a descriptor.
     */
    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        connection.executor.submit(
                new WriteResultDispatcher(gatt, descriptor, status, connection, 1));
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        connection.executor.submit(new MtuChangedNotifier(gatt, mtu, status, connection));
    }

    /**
     * The three-argument constructor selects the service-discovery branch and a GattIndexCommand.
     */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        connection.executor.submit(new ConnectionStateDispatcher(gatt, status, connection));
    }
}
