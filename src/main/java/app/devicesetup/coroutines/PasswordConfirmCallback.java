/*
 * Password dialog callback that saves the entered password for a device and then adds a Wi-Fi
 * record through the activity's view model. Index 0 reads the device and record from an
 * Mc2WifiRecordCommand, and any other index reads them from an Mc2WifiRecordRequest. The
 * WifiCommand given at construction must be that subtype, or the cast throws ClassCastException.
 * The dialog argument is only null-checked.
 */
package app.devicesetup.coroutines;

import android.app.Dialog;

import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity;

import app.ble.gatt.Mc2WifiRecordCommand;
import app.ble.gatt.Mc2WifiRecordRequest;
import app.ble.gatt.WifiCommand;

public final class PasswordConfirmCallback implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final DeviceSetupActivity activity;
    public final WifiCommand passwordHolder;

    public PasswordConfirmCallback(DeviceSetupActivity deviceSetupActivity, WifiCommand wifiCommand, int index) {
        this.index = index;
        this.activity = deviceSetupActivity;
        this.passwordHolder = wifiCommand;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.index) {
            case 0:
                Dialog dialog = (Dialog) obj;
                final String password = (String) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "<unused var>");
                // A null password throws here, before either view-model call, so nothing is saved.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
                DeviceSetupActivity deviceSetupActivity = this.activity;
                // The password is set before the Wi-Fi record is added.
                deviceSetupActivity.getViewModel().setDevicePassword(((Mc2WifiRecordCommand) this.passwordHolder).device, password);
                deviceSetupActivity.getViewModel().addWifiRecord(((Mc2WifiRecordCommand) this.passwordHolder).wifiRecord);
                break;
            default:
                Dialog dialog2 = (Dialog) obj;
                final String password2 = (String) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog2, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password2, "password");
                DeviceSetupActivity deviceSetupActivity2 = this.activity;
                // Same two steps as index 0, reading from the request type instead.
                deviceSetupActivity2.getViewModel().setDevicePassword(((Mc2WifiRecordRequest) this.passwordHolder).device, password2);
                deviceSetupActivity2.getViewModel().addWifiRecord(((Mc2WifiRecordRequest) this.passwordHolder).wifiRecord);
                break;
        }
        // Both branches return Unit.
        return unitValue;
    }
}
