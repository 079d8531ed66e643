/*
 * The continuation frame for a suspending call into SuspendDispatcher.dispatch. It stores the
 * resumed result and the state label, and resumes by calling dispatch again with itself as the
 * continuation.
 */
package app.qualano;

import app.netstate.SuspendDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher dispatcher;

    public SaveStateContinuation(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit marks this frame as resumed rather than newly created, following the Kotlin
        // coroutine convention.
        this.label |= 0x80000000;
        return this.dispatcher.dispatch(null, this);
    }
}
