/*
 * Saves the resumed result and re-enters the SuspendDispatcher with itself as the continuation.
 */
package app.devicesetup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.netstate.SuspendDispatcher;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher flowHandler;

    public SuspendCallContinuation(SuspendDispatcher suspendDispatcher, kotlin.coroutines.Continuation completionCallback) {
        super(completionCallback);
        this.flowHandler = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so any lower bits already in label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.flowHandler.invoke(null, this);
    }
}
