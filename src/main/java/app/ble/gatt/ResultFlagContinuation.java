/*
 * Continuation for BleSetupSession.connectWifi. Resuming stores the result, sets label's sign bit
 * and calls connectWifi again with false, null arguments and itself.
 */
package app.ble.gatt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultFlagContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BleSetupSession owner;

    public ResultFlagContinuation(BleSetupSession bleSetupSession, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bleSetupSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.connectWifi(false, null, null, null, null, this);
    }
}
