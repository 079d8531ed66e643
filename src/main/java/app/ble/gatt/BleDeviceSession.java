/*
 * Drives one Bluetooth LE device. enableNotifications, writeValue and enqueue each pass a start
 * function, a response matcher and a callback to submitTask, which wraps them in a TaskRunnable.
 * That runnable goes to the session's own single-thread executor, so queued requests run one after
 * another in submission order. connect, requestMtu, discoverServices, disconnect and
 * writeDescriptor instead run their operation directly on the caller's thread and return its
 * Boolean. getServices reads the shared gatt field and treats a null one as having no services.
 */
package app.ble.gatt;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import app.audio.source.ConfirmAction;
import app.audio.source.ActionLambda;
import app.audio.source.DeviceTask;
import kotlin.jvm.internal.Intrinsics;

import tasks.TaskRunnable;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class BleDeviceSession {
    public final Application application;
    public final BluetoothDevice device;
    public final GattEventCallback callbacks;
    public final ScheduledExecutorService executor;
    public BluetoothGatt gatt;
    public final ArrayList pendingOps;
    public final long timeoutMs = 10_000L;

    public BleDeviceSession(Application application, BluetoothDevice bluetoothDevice) {
        // Only the device is checked; a null application is stored as given.
        Intrinsics.checkNotNullParameter(bluetoothDevice, "bluetoothDevice");
        this.application = application;
        this.device = bluetoothDevice;
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.pendingOps = new ArrayList<>();
        // Created last, so the callback receives a session whose executor and queue are already
        // assigned.
        this.callbacks = new GattEventCallback(this);
    }

    public final void enableNotifications(BluetoothGattCharacteristic characteristic, Function1 callback) {
        // Client Characteristic Configuration descriptor
        var descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        // notifications when the characteristic supports them, indications otherwise
        byte[] value = (characteristic.getProperties() & 0x10) != 0
                ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
        // getDescriptor yields null when the characteristic has no 0x2902 descriptor, so such a
        // characteristic fails here before any task is queued.
        Intrinsics.checkNotNull(descriptor);
        // The caller's callback does not go to the queue directly; it is wrapped in this writer,
        // which the queued task receives as its completion callback.
        CharacteristicWriter setupCallback = new CharacteristicWriter(value, callback, this, characteristic, descriptor, 1);
        // descriptorAction is the start function and confirmAction the matcher, in the same order
        // enqueue uses.
        ActionLambda descriptorAction = new ActionLambda(this, 11, descriptor);
        ConfirmAction confirmAction = new ConfirmAction(18, descriptor);
        submitTask(descriptorAction, confirmAction, setupCallback);
    }

    public final List getServices() {
        BluetoothGatt gatt = this.gatt;
        // The field is copied once into a local, so a concurrent reset to null between the check
        // and the call cannot cause a NullPointerException; a null gatt or a null service list
        // both give an empty list.
        var list = gatt != null ? gatt.getServices() : null;
        List result;
        if (list != null) {
            result = list;
        } else {
            result = EmptyList.INSTANCE;
        }
        return result;
    }

    public final void submitTask(Function0 predicate, Function1 action, Function1 callback) {
        var task = new TaskRunnable(action, callback, predicate, this, 1);
        // The returned Future is not kept, so the call returns at once and the caller never waits
        // on the task or sees an exception it throws.
        executor.submit(task);
    }

    public final void writeValue(BluetoothGattCharacteristic characteristic, byte[] data, Function1 callback) {
        Intrinsics.checkNotNullParameter(data, "value");
        // DeviceTask starts the write with the data, and CharacteristicMatcher, built for the same
        // characteristic, is the matcher.
        submitTask(
                new DeviceTask(characteristic, this, data, 5),
                new CharacteristicMatcher(characteristic, 1),
                callback);
    }

    // The requests BleSetupSession and SessionHolder queue: each start function returns whether
    // the request went out, and the matcher picks the response that completes it.

    public final void enqueue(Function0<?> start, Function1 matcher, Function1<? super BleResponse, kotlin.Unit> callback) {
        submitTask(start, matcher, callback);
    }

    public final boolean connect() {
        // Runs on the calling thread, not through the executor, and the result is unboxed, so a
        // null result would throw.
        return (Boolean) new GattOperation(this, 0).invoke();
    }

    public final boolean requestMtu(int mtu) {
        return (Boolean) new MtuRequestTask(this, mtu).invoke();
    }

    public final boolean discoverServices() {
        return (Boolean) new GattOperation(this, 1).invoke();
    }

    public final boolean disconnect() {
        return (Boolean) new GattOperation(this, 2).invoke();
    }

    public final List<BluetoothGattService> services() {
        return (List<BluetoothGattService>) getServices();
    }

    public final void enableNotification(BluetoothGattCharacteristic characteristic, Function1<? super BleResponse, kotlin.Unit> callback) {
        enableNotifications(characteristic, callback);
    }

    public final void write(BluetoothGattCharacteristic characteristic, byte[] data, Function1<? super BleResponse, kotlin.Unit> callback) {
        writeValue(characteristic, data, callback);
    }

    /** Turns the characteristic's notifications off and writes that to its configuration descriptor. */
    public final boolean writeDescriptor(BluetoothGattDescriptor descriptor) {
        return (Boolean) new GattNotificationTask(this, descriptor.getCharacteristic(), descriptor,
                BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE, 0).invoke();
    }

    /** Records the configuration value the camera confirmed for the characteristic. */
    public final void setNotificationValue(BluetoothGattCharacteristic characteristic, BluetoothGattDescriptor descriptor, byte[] value) {
        // Only the descriptor's locally held value changes; nothing is written to the device here.
        descriptor.setValue(value);
    }

}
