/*
 * Resumption record for NetworkStateCollector.emit. On resume it stores the delivered value, sets
 * the sign bit of label while keeping its low bits, and calls owner.emit again with a null value
 * and itself as the continuation.
 */
package app.devicesetup;

import app.netstate.NetworkStateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetupStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public SetupStepContinuation(NetworkStateCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final NetworkStateCollector owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
