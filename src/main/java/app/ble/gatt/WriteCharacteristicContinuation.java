/*
 * Holds the saved locals of BleSetupSession.sendRequest: request, value, characteristic and
 * timeout. Resuming writes the incoming value into result2 rather than result, sets label's sign
 * bit and calls sendRequest again with null arguments.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteCharacteristicContinuation extends ContinuationImpl {
    public Object result;
    public Object request;
    public byte[] value;
    public BluetoothGattCharacteristic characteristic;
    public Object result2;
    public int label;
    public long timeoutMs;
    public final BleSetupSession owner;

    public WriteCharacteristicContinuation(BleSetupSession bleSetupSession, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bleSetupSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendRequest(null, null, 0L, this);
    }
}
