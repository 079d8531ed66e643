/*
 * Keeps the state of a suspended SuspendDispatcher.collect call. The parent continuation goes to
 * ContinuationImpl, and invokeSuspend records the delivered result and calls collect again with
 * this same object.
 */
package app.devicesetup3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.netstate.SuspendDispatcher;

/** Continuation state for the suspending SuspendDispatcher.collect call. */
public final class ApCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher dispatcher;

    public ApCollectContinuation(SuspendDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set while its lower bits are kept, so label and result travel
        // back into collect together on this object.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.collect(null, this);
    }
}
