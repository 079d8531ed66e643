package app.devicesetup;

import app.core.UnitValue;
import app.devicesetup2.DeviceSetupViewModel;
import app.functions.SuspendCall;
import com.calvovel.multicast.ui.features.devicesetup.fragment.DeviceSearchFragment;

/**
 * Kind 0 finishes whatever H() returns. Any other kind reads the fragment's viewModel lazy and
 * asks the setup view model for a new scan. Every kind returns UnitValue.
 */
public final class DeviceSearchAction implements SuspendCall {
    public final int kind;
    public final DeviceSearchFragment fragment;

    public DeviceSearchAction(DeviceSearchFragment deviceSearchFragment, int i) {
        this.kind = i;
        this.fragment = deviceSearchFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.H().finish();
                return UnitValue.INSTANCE;
            default:
                DeviceSetupViewModel deviceSetupViewModel = (DeviceSetupViewModel) this.fragment.viewModel.getValue();
                deviceSetupViewModel.scanDevices(true);
                return UnitValue.INSTANCE;
        }
    }
}
