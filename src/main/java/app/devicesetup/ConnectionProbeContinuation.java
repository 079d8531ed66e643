/*
 * Resumption record for a suspending call on SuspendDispatcher. invokeSuspend stores the resumed
 * value in result and sets the sign bit of label while keeping its low bits. It then re-enters
 * owner.invoke with itself as the continuation.
 */
package app.devicesetup;

import app.netstate.SuspendDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectionProbeContinuation extends ContinuationImpl {
    public final SuspendDispatcher owner;
    public int label;
    public Object result;

    public ConnectionProbeContinuation(SuspendDispatcher suspendDispatcher, Continuation completion) {
        super(completion);
        this.owner = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
