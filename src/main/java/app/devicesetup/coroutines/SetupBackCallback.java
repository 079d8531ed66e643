package app.devicesetup.coroutines;

import androidx.activity.OnBackPressedCallback;

import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity;

/**
 * The setup screen's back handling: a back press goes one step back through the setup screens
 * (DeviceSetupActivity.onBackNavigate), and leaves setup from the first one.
 */
public final class SetupBackCallback extends OnBackPressedCallback {
    public final DeviceSetupActivity activity;

    public SetupBackCallback(DeviceSetupActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.onBackNavigate();
    }
}
