/*
 * Resumes a suspended SuspendDispatcher.invoke call. It keeps the resume value in result and
 * re-enters invoke with this continuation.
 */
package app.ble.gatt;

import app.netstate.SuspendDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigCont extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher step;

    public ConfigCont(SuspendDispatcher dispatcher, Continuation completion) {
        super(completion);
        this.step = dispatcher;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so label 1 becomes 0x80000001 and its low bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.step.invoke(null, this);
    }
}
