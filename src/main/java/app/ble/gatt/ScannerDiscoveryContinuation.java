/*
 * Continuation for BleSetupManager.observeDevices. It keeps a saved scanner reference, and on
 * resume it stores the result, sets label's sign bit and calls observeDevices again with itself.
 */
package app.ble.gatt;

import com.calvovel.multicast.connectivity.ble.setup.BleSetupManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScannerDiscoveryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public BleSetupManager scanner;
    public final BleSetupManager owner;

    public ScannerDiscoveryContinuation(BleSetupManager bleSetupManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bleSetupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.observeDevices(this);
    }
}
