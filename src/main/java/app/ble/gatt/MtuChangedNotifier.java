/*
 * Runs on the session executor after onMtuChanged and offers one GattRetryCommand, built from
 * gatt, the negotiated mtu and the status, to every function in the session's pendingOps.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class MtuChangedNotifier implements Runnable {
    public final BluetoothGatt gatt;
    public final int mtu;
    public final int status;
    public final BleDeviceSession connection;

    public MtuChangedNotifier(BluetoothGatt bluetoothGatt, int i, int i2, BleDeviceSession bleDeviceSession) {
        this.gatt = bluetoothGatt;
        this.mtu = i;
        this.status = i2;
        this.connection = bleDeviceSession;
    }

    @Override
    public void run() {
        int i = this.mtu;
        int i2 = this.status;
        BluetoothGatt bluetoothGatt = this.gatt;
        // An operation waiting for an MTU result has to match on GattRetryCommand, since that is
        // the type built here.
        BleResponse gattRetryCommand = new GattRetryCommand(bluetoothGatt, i, i2);
        Iterator<Function1> it = this.connection.pendingOps.iterator();
        while (it.hasNext()) {
            it.next().invoke(gattRetryCommand);
        }
    }
}
