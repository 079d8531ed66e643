package app.devicesetup.coroutines;

import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity;

public final class ViewModelStoreSupplier extends Y6.k_2 implements X6.a_2 {
    public final int index;
    public final DeviceSetupActivity activity;

    public ViewModelStoreSupplier(DeviceSetupActivity deviceSetupActivity, int index) {
        super(0);
        this.index = index;
        this.activity = deviceSetupActivity;
    }

    @Override
    public final Object b() {
        int selected = this.index;
        DeviceSetupActivity deviceSetupActivity = this.activity;
        // Index 0 navigates back and returns the unit value, 1 returns the view model store, and
        // anything else returns the default creation extras.
        switch (selected) {
            case 0:
                deviceSetupActivity.onBackNavigate();
                return K6.o_2.a;
            case 1:
                return deviceSetupActivity.getViewModelStore();
            default:
                return deviceSetupActivity.getDefaultViewModelCreationExtras();
        }
    }
}
