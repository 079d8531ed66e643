/*
 * Holds the state of BleSetupSession.readDeviceInfo. On resume it saves the result, sets label's
 * sign bit and calls readDeviceInfo again with itself.
 */
package app.ble.gatt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BleSetupSession owner;

    public OwnerStepContinuation(BleSetupSession bleSetupSession, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bleSetupSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readDeviceInfo(this);
    }
}
