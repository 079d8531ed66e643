/*
 * Resumes a suspended BleSetupSession.verifyPassword call. It stores the resume value in result
 * and re-enters verifyPassword with this continuation.
 */
package app.ble.gatt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DisconnectSuspendCont extends ContinuationImpl {
    public Object result;
    public int label;
    public final BleSetupSession this$0;

    public DisconnectSuspendCont(BleSetupSession bindingBag, ContinuationImpl entry) {
        super(entry);
        this.this$0 = bindingBag;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on re-entry.
        return this.this$0.verifyPassword(null, this);
    }
}
