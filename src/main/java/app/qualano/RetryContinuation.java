/*
 * Stores the suspended state of a SuspendDispatcher call. On resume it saves the result, flags its
 * label and hands itself back to the dispatcher, so the dispatcher carries on from the label it
 * recorded.
 */
package app.qualano;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.netstate.SuspendDispatcher;

public final class RetryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendDispatcher dispatcher;

    public RetryContinuation(SuspendDispatcher suspendDispatcher, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dispatcher = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The dispatcher reads the resumed value from this field.
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.invoke(null, this);
    }
}
