/*
 * Continuation for BleSetupManager.provisionDevice. It keeps the WifiCredentials and scanner
 * across the suspension, and on resume it stores the result, sets label's sign bit and re-enters
 * provisionDevice.
 */
package app.ble.gatt;

import com.calvovel.multicast.connectivity.ble.setup.BleSetupManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.devicesetup.coroutines.WifiCredentials;

public final class WriterContinuation extends ContinuationImpl {
    public Object result;
    public WifiCredentials writer;
    public int label;
    public BleSetupManager scanner;
    public final BleSetupManager owner;

    public WriterContinuation(BleSetupManager bleSetupManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bleSetupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.provisionDevice(null, this);
    }
}
