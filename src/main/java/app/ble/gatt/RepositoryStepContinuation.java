/*
 * Continuation for BleSetupSession.negotiateKey. Resuming stores the incoming result, sets label's
 * sign bit and calls negotiateKey again with this object.
 */
package app.ble.gatt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryStepContinuation extends ContinuationImpl {
    public Object result;
    public BleSetupSession repository;
    public int label;
    public final BleSetupSession owner;

    public RepositoryStepContinuation(BleSetupSession bleSetupSession, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bleSetupSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.negotiateKey(this);
    }
}
