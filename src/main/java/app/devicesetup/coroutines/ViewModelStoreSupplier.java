/*
 * Zero-argument lambda whose index picks one activity call: 0 runs onBackNavigate and returns
 * Unit, 1 returns the ViewModelStore, and any other index returns the default creation extras.
 */
package app.devicesetup.coroutines;

import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity;

public final class ViewModelStoreSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final DeviceSetupActivity activity;

    public ViewModelStoreSupplier(DeviceSetupActivity deviceSetupActivity, int index) {
        super(0);
        this.index = index;
        this.activity = deviceSetupActivity;
    }

    @Override
    public final Object invoke() {
        int selected = this.index;
        DeviceSetupActivity deviceSetupActivity = this.activity;
        switch (selected) {
            case 0:
                deviceSetupActivity.onBackNavigate();
                return kotlin.Unit.INSTANCE;
            case 1:
                return deviceSetupActivity.getViewModelStore();
            // Any index other than 0 or 1, negatives included, lands here.
            default:
                return deviceSetupActivity.getDefaultViewModelCreationExtras();
        }
    }
}
