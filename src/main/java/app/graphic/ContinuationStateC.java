package app.graphic;

import app.context.SuspendContinuation;
import app.netstate.SuspendDispatcher;

import coroutines.Continuation;

public final class ContinuationStateC extends Continuation {
    public Object result;
    public int label;
    public final SuspendDispatcher owner;
    public ContinuationStateC(SuspendDispatcher coroutineDispatcher, SuspendContinuation continuation) {
        super(continuation);
        this.owner = coroutineDispatcher;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On each resume the sign bit of label is set before this state object is passed back into
        // the owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
