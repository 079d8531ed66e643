package app.devicesetup;

import app.devicesetup2.DeviceSetupViewModel;
import com.calvovel.multicast.ui.features.devicesetup.fragment.DeviceSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The device search page's answer to the Bluetooth permission request: kind 0 (granted) starts
 * the search; kind 1 (denied) starts nothing, and the page waits until its status text is tapped
 * again, which asks again.
 */
public final class PermissionResultCallback implements Function0 {
    public final DeviceSearchFragment fragment;
    public final int kind;

    public PermissionResultCallback(DeviceSearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            ((DeviceSetupViewModel) this.fragment.viewModel.getValue()).scanDevices(true);
        }
        return Unit.INSTANCE;
    }
}
