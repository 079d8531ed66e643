/*
 * Password dialog callback that saves the password for the device of a setup event and then resets
 * the view model. Index 0 expects a DeviceConnectedEvent and any other index a
 * DeviceDisconnectedEvent; a mismatch throws ClassCastException at the cast.
 */
package app.devicesetup.coroutines;

import android.app.Dialog;

import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity;

import app.ble.gatt.DeviceConnectedEvent;
import app.ble.gatt.DeviceDisconnectedEvent;
import app.ble.gatt.SetupEvent;

public final class PasswordSubmitCallback implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final DeviceSetupActivity activity;
    public final SetupEvent deviceArgs;

    public PasswordSubmitCallback(DeviceSetupActivity deviceSetupActivity, SetupEvent setupEvent, int index) {
        this.index = index;
        this.activity = deviceSetupActivity;
        this.deviceArgs = setupEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        int selected = this.index;
        SetupEvent setupEvent = this.deviceArgs;
        DeviceSetupActivity deviceSetupActivity = this.activity;
        switch (selected) {
            case 0:
                // The dialog is cast and null-checked only.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Dialog) obj, "<unused var>");
                String s = (String) obj2;
                // A null password throws here, so neither setDevicePassword nor reset runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "password");
                deviceSetupActivity.getViewModel().setDevicePassword(((DeviceConnectedEvent) setupEvent).device, s);
                // reset runs only after the password has been stored.
                deviceSetupActivity.getViewModel().reset();
                return unitValue;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Dialog) obj, "<unused var>");
                String s2 = (String) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s2, "password");
                deviceSetupActivity.getViewModel().setDevicePassword(((DeviceDisconnectedEvent) setupEvent).device, s2);
                deviceSetupActivity.getViewModel().reset();
                return unitValue;
        }
    }
}
