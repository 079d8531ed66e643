/*
 * Resume record for a suspend call on SuspendDispatcher: on resumption it keeps the incoming
 * result, flags the label and calls owner.invoke again with itself.
 */
package app.graphic;

import app.netstate.SuspendDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateB extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher owner;
    public ContinuationStateB(SuspendDispatcher coroutineDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = coroutineDispatcher;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered call that it is resuming, while the lower bits still
        // hold the step it stopped at.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
