package app.devicesetup;

import app.context.CompletionCallback;
import app.coroutines.Continuation;
import app.netstate.SuspendDispatcher;

public final class SuspendCallContinuation extends Continuation {
    public Object result;
    public int label;
    public final SuspendDispatcher flowHandler;

    public SuspendCallContinuation(SuspendDispatcher suspendDispatcher, CompletionCallback completionCallback) {
        super(completionCallback);
        this.flowHandler = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, keeping the lower bits of label. The result is stored first so
        // it is readable when the dispatcher is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flowHandler.invoke(null, this);
    }
}
