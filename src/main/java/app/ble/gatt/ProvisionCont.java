/*
 * Resumes a suspended NetworkStateCollector.emit call. result keeps the resume value and
 * invokeSuspend re-enters emit with this continuation.
 */
package app.ble.gatt;

import app.netstate.NetworkStateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProvisionCont extends ContinuationImpl {
    public Object result;
    public int label;
    public final NetworkStateCollector provisioner;

    public ProvisionCont(NetworkStateCollector provisioner, Continuation completion) {
        super(completion);
        this.provisioner = provisioner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // The emitted value is null on re-entry.
        return this.provisioner.emit(null, this);
    }
}
