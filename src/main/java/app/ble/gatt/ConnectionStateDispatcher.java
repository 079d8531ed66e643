/*
 * Turns a connection-state or service-discovery event into a response object and offers it to
 * every pending operation of a BLE session. The constructor used decides the mode. The
 * four-argument one, called from onConnectionStateChange, gives a GattCheckCommand, and the
 * three-argument one, called from onServicesDiscovered, gives a GattIndexCommand.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class ConnectionStateDispatcher implements Runnable {
    /** 0 = onConnectionStateChange → GattCheckCommand, 1 = onServicesDiscovered → GattIndexCommand. */
    public final int mode;
    public final BluetoothGatt gatt;
    public final int state;
    public final BleDeviceSession connection;

    public ConnectionStateDispatcher(BluetoothGatt bluetoothGatt, int i, BleDeviceSession bleDeviceSession) {
        this.mode = 1;
        this.gatt = bluetoothGatt;
        this.state = i;
        this.connection = bleDeviceSession;
    }

    /**
     * Only the first int, the callback's status, is stored in state; the second int is not stored.
     */
    public ConnectionStateDispatcher(BluetoothGatt bluetoothGatt, int i, int i2, BleDeviceSession bleDeviceSession) {
        this.mode = 0;
        this.gatt = bluetoothGatt;
        this.state = i;
        this.connection = bleDeviceSession;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // Built once per run, so each listener in pendingOps receives this same instance.
                BleResponse gattCheckCommand = new GattCheckCommand(this.gatt, this.state);
                Iterator<Function1> it = this.connection.pendingOps.iterator();
                while (it.hasNext()) {
                    it.next().invoke(gattCheckCommand);
                }
                return;
            }
            default: {
                BleResponse gattIndexCommand = new GattIndexCommand(this.gatt, this.state);
                Iterator<Function1> it2 = this.connection.pendingOps.iterator();
                while (it2.hasNext()) {
                    it2.next().invoke(gattIndexCommand);
                }
                return;
            }
        }
    }
}
