/*
 * Asks the session's current gatt for the given MTU and returns whether the request was started.
 * It returns false when gatt is null, and the negotiated result arrives later through
 * onMtuChanged.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import kotlin.jvm.functions.Function0;

public final class MtuRequestTask implements Function0 {
    public final BleDeviceSession connection;
    public final int mtu;

    public MtuRequestTask(BleDeviceSession connection, int i) {
        this.connection = connection;
        this.mtu = i;
    }

    @Override
    public Object invoke() {
        BluetoothGatt gatt = connection.gatt;
        return Boolean.valueOf(gatt != null && gatt.requestMtu(mtu));
    }
}
