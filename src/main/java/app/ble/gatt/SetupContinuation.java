/*
 * Continuation frame for BleSetupManager.categorizeDevices; resuming it stores the result and
 * re-enters that method with this frame and a null first argument.
 */
package app.ble.gatt;

import com.calvovel.multicast.connectivity.ble.setup.BleSetupManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetupContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BleSetupManager setupManager;

    public SetupContinuation(BleSetupManager setupManager, ContinuationImpl completion) {
        super(completion);
        this.setupManager = setupManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int state = this.state;
        int suspendedFlag = Integer.MIN_VALUE;
        // ORing Integer.MIN_VALUE sets only bit 31 and keeps the low bits, so a state of 1 becomes
        // 0x80000001.
        state |= suspendedFlag;
        this.state = state;
        return this.setupManager.categorizeDevices(null, this);
    }
}
