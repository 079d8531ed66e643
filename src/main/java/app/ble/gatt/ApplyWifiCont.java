/*
 * Holds the state of a suspended BleSetupManager.connectToAccessPoint call and resumes it. The
 * password, parcelable, session, access point, SSID, step and value fields stay on this object
 * between suspensions. invokeSuspend stores the resume value and re-enters the owner with this
 * continuation.
 */
package app.ble.gatt;

import android.os.Parcelable;

import com.calvovel.multicast.connectivity.ble.setup.AccessPointState;
import com.calvovel.multicast.connectivity.ble.setup.BleSetupManager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyWifiCont extends ContinuationImpl {
    public String password;
    public Parcelable parcelable;
    public DeviceSetupState session;
    public AccessPointState accessPointState;
    public String ssid;
    public int step;
    public Object value;
    public final BleSetupManager owner;
    public Object result;
    public int label;

    public ApplyWifiCont(BleSetupManager setupManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = setupManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the low bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // Every argument except the continuation is null or zero here.
        return this.owner.connectToAccessPoint(null, null, null, 0, null, 0, this);
    }
}
