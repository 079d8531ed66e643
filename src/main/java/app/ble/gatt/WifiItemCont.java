/*
 * Holds the state of a suspended BleSetupManager.configureWifi call and resumes it. The two
 * ObjectRef fields and the WifiItem stay on this object between suspensions. invokeSuspend stores
 * the resume value and calls configureWifi again with this continuation.
 */
package app.ble.gatt;

import com.calvovel.multicast.connectivity.ble.setup.BleSetupManager;
import com.calvovel.multicast.connectivity.ble.setup.WifiItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WifiItemCont extends ContinuationImpl {
    public kotlin.jvm.internal.Ref.ObjectRef current;
    public kotlin.jvm.internal.Ref.ObjectRef pending;
    public WifiItem wifiItem;
    public final BleSetupManager owner;
    public Object result;
    public int label;
    public WifiItemCont(BleSetupManager setupManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = setupManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on re-entry.
        return this.owner.configureWifi(null, this);
    }
}
