/*
 * Dialog callback for the device setup screen that maps its index to one view-model call. Indexes
 * 0, 4 and any other stop the scan, 1 and 2 disconnect all devices, and 3 resets. Indexes 0 and 3
 * expect a CommonDialog and the rest a plain Dialog; a wrong type throws ClassCastException. The
 * dialog is null-checked but not used otherwise.
 */
package app.devicesetup.coroutines;

import android.app.Dialog;

import com.calvovel.multicast.ui.dialog.CommonDialog;
import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity;

// Each index selects a different dialog action.
public final class DialogCallback implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final DeviceSetupActivity activity;

    public DialogCallback(DeviceSetupActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        DeviceSetupActivity deviceSetupActivity = this.activity;
        // index is final, so one instance always runs the same branch.
        switch (this.index) {
            case 0: {
                CommonDialog dialog = (CommonDialog) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
                deviceSetupActivity.getViewModel().stopScan();
                return unitValue;
            }
            case 1: {
                Dialog dialog = (Dialog) obj;
                // A null dialog throws here, so disconnectAllDevices is not called.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
                deviceSetupActivity.getViewModel().disconnectAllDevices();
                return unitValue;
            }
            case 2: {
                Dialog dialog = (Dialog) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
                deviceSetupActivity.getViewModel().disconnectAllDevices();
                return unitValue;
            }
            case 3: {
                CommonDialog dialog = (CommonDialog) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
                deviceSetupActivity.getViewModel().reset();
                return unitValue;
            }
            case 4: {
                Dialog dialog = (Dialog) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
                deviceSetupActivity.getViewModel().stopScan();
                return unitValue;
            }
            // Any index other than 0 to 4, negatives included, lands here and stops the scan.
            default: {
                Dialog dialog = (Dialog) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
                deviceSetupActivity.getViewModel().stopScan();
                return unitValue;
            }
        }
    }
}
