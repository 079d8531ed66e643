/*
 * Continuation for BleSetupManager.resolveSetupState. It keeps a saved scanner reference, and on
 * resume it stores the result, sets label's sign bit and calls resolveSetupState again with
 * itself.
 */
package app.ble.gatt;

import com.calvovel.multicast.connectivity.ble.setup.BleSetupManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScannerStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BleSetupManager owner;
    public BleSetupManager scanner;

    public ScannerStepContinuation(BleSetupManager bleSetupManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bleSetupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveSetupState(this);
    }
}
