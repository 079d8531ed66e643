/*
 * Continuation that stores the resumed result, sets the top bit of label and calls
 * SuspendDispatcher.invoke with itself, so the dispatcher continues from this object.
 */
package app.main;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.netstate.SuspendDispatcher;

public final class SuspendCallContinuation extends ContinuationImpl {
    public final SuspendDispatcher owner;
    public Object result;
    public int label;

    public SuspendCallContinuation(SuspendDispatcher suspendDispatcher, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits as they
        // were, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
