/*
 * Holds the saved locals of BleSetupSession.writeCharacteristic: characteristic, address, timeout
 * and session. On resume it stores the result, sets the sign bit of label and calls
 * writeCharacteristic again with null arguments and itself.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadCharacteristicContinuation extends ContinuationImpl {
    public BluetoothGattCharacteristic characteristic;
    public String deviceAddress;
    public Object result;
    public BleSetupSession repository;
    public int label;
    public long timeoutMs;
    public final BleSetupSession owner;

    public ReadCharacteristicContinuation(BleSetupSession bleSetupSession, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bleSetupSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeCharacteristic(null, null, 0L, this);
    }
}
