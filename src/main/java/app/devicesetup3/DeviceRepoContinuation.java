/*
 * Continuation for NetworkStateCollector.emit. When resumed, it stores the result, flags the label
 * and calls emit again with itself and a null value, so the re-entered call has this object's
 * result and label to work with.
 */
package app.devicesetup3;

import app.netstate.NetworkStateCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceRepoContinuation extends ContinuationImpl {
    public final NetworkStateCollector source;
    public Object result;
    public int label;

    public DeviceRepoContinuation(NetworkStateCollector source, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
