package app.devicesetup3;

import app.devicesetup.FilteredFlowCollector;

public final class SourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final FilteredFlowCollector source;
    public Object result;
    public int label;

    public SourceContinuation(FilteredFlowCollector source, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, then re-enters source.emit with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
