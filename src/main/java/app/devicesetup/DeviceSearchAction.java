/*
 * Runs one of two actions for the device search screen, by kind: 0 closes the hosting activity,
 * and any other kind asks the shared view model to scan for devices again with the flag set to
 * true.
 */
package app.devicesetup;

import kotlin.Unit;
import app.devicesetup2.DeviceSetupViewModel;
import kotlin.jvm.functions.Function0;
import com.calvovel.multicast.ui.features.devicesetup.fragment.DeviceSearchFragment;

public final class DeviceSearchAction implements Function0 {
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
                this.fragment.requireActivity().finish();
                return Unit.INSTANCE;
            default:
                // viewModel is Lazy, so the view model is fetched or created on first use.
                DeviceSetupViewModel deviceSetupViewModel = (DeviceSetupViewModel) this.fragment.viewModel.getValue();
                deviceSetupViewModel.scanDevices(true);
                return Unit.INSTANCE;
        }
    }
}
