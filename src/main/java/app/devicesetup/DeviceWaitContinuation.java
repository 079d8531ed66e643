/*
 * Resumption record for DeviceWaitStep.run. On resume it stores the delivered value, flags label
 * with its sign bit, and re-enters owner.run with a null first argument and itself as the
 * continuation.
 */
package app.devicesetup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceWaitContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public DeviceWaitContinuation(DeviceWaitStep owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final DeviceWaitStep owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
