/*
 * Holds the resume state for a suspending call into SuspendDispatcher; when resumed, it stores the
 * result and calls the dispatcher again, passing itself as the continuation.
 */
package com.calvovel.multicast.ui.activity;

import app.netstate.SuspendDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2
extends ContinuationImpl {
    public Object L$0;
    /**
     * Setting the sign bit leaves the lower bits unchanged; for example, a label of 1 becomes
     * -2147483647 (0x80000001).
     */
    public int label;
    public final SuspendDispatcher dispatcher;

    public SuspendContinuation2(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Marks the call as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.invoke(null, this);
    }
}
