/*
 * Continuation used when NetworkStateCollector's emit suspends. It keeps the step label and the
 * resumed result, and when resumed it calls emit again with itself.
 */
package com.calvovel.multicast.ui.activity;

import app.netstate.NetworkStateCollector;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    
    public int label;
    public Object result;
    public final NetworkStateCollector source;

    public SuspendContinuation(NetworkStateCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.source = collector;
    }

    // Stores the resumed result and re-enters the collector with this continuation
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before emit is entered again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
