/*
 * Handles the two buttons of the device access-point Wi-Fi screen, one instance per button, told
 * apart by the action code given at construction. Each click goes to the screen's
 * DeviceSetupViewModel.
 */
package app.devicesetup3;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import app.devicesetup2.DevicePoller;
import app.devicesetup2.DeviceSetupViewModel;

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureDeviceApWifiFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ApWifiClickListener implements View.OnClickListener {
    /**
     * 0 asks the view model to refresh its state; every other value starts a DevicePoller.
     */
    public final int action;
    public final ConfigureDeviceApWifiFragment fragment;

    public ApWifiClickListener(ConfigureDeviceApWifiFragment configureDeviceApWifiFragment, int i) {
        this.action = i;
        this.fragment = configureDeviceApWifiFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ConfigureDeviceApWifiFragment configureDeviceApWifiFragment = this.fragment;
        switch (i) {
            case 0:
                configureDeviceApWifiFragment.getViewModel().refreshState();
                return;
            default:
                DeviceSetupViewModel viewModel = configureDeviceApWifiFragment.getViewModel();
                // The poller runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when this view goes away. onClick returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DevicePoller(viewModel, null));
                return;
        }
    }
}
