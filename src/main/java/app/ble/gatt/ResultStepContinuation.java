/*
 * Continuation for BleSetupSession.getAccessPointState. Resuming stores the result, sets label's
 * sign bit and calls it again with null and zero arguments.
 */
package app.ble.gatt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BleSetupSession owner;

    public ResultStepContinuation(BleSetupSession bleSetupSession, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bleSetupSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAccessPointState(null, null, 0, null, 0, this);
    }
}
