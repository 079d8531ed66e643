/*
 * Deferred actions on a BleDeviceSession's GATT link, chosen by variant. Variant 0 opens a
 * connection, 1 starts service discovery, 2 disconnects and closes, and any other value shuts down
 * the session's executor. Each action returns a Boolean: 0 and 1 report whether the platform call
 * succeeded, and the others always return true. Variant 1 needs variant 0 to have stored a
 * non-null gatt first; otherwise it returns false and does nothing.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import kotlin.jvm.functions.Function0;

public final class GattOperation implements Function0 {
    public final int variant;
    public final BleDeviceSession connection;

    public GattOperation(BleDeviceSession connection, int i) {
        this.variant = i;
        this.connection = connection;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean result;
        boolean success = false;
        switch (this.variant) {
            case 0:
                BleDeviceSession bleDeviceSession = this.connection;
                // With autoConnect set to false, the platform tries to connect directly now. The
                // stored handle may be null, and this variant then returns false.
                bleDeviceSession.gatt = bleDeviceSession.device.connectGatt(bleDeviceSession.application, false, bleDeviceSession.callbacks);
                if (this.connection.gatt != null) {
                    success = true;
                }
                result = Boolean.valueOf(success);
                break;
            case 1:
                BluetoothGatt bluetoothGatt = this.connection.gatt;
                if (bluetoothGatt != null) {
                    success = bluetoothGatt.discoverServices();
                }
                result = Boolean.valueOf(success);
                break;
            case 2:
                BleDeviceSession session = this.connection;
                BluetoothGatt currentGatt = session.gatt;
                if (currentGatt != null) {
                    currentGatt.disconnect();
                }
                // The field is read again before close, after disconnect.
                BluetoothGatt closedGatt = session.gatt;
                if (closedGatt != null) {
                    closedGatt.close();
                }
                // Clearing the handle makes variant 1 return false until variant 0 stores a new
                // one.
                session.gatt = null;
                result = Boolean.TRUE;
                break;
            default:
                this.connection.executor.shutdown();
                result = Boolean.TRUE;
                break;
        }
        return result;
    }
}
