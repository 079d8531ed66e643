/*
 * Handles clicks on CameraUpdateProcessActivity controls, with the action code picking the
 * behaviour. Code 0 closes the activity. Any other code first checks the camera's battery, then
 * checks whether anything is live or recording, and only then asks the user to confirm. Confirming
 * runs FirmwareUpdateCallback with code 2, which starts the upgrade.
 */
package app.qualano;

import android.view.View;

import app.ui.dialog.AlertDialogBuilder;

import com.calvovel.multicast.ui.features.deviceupdate.CameraUpdateProcessActivity;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.SourcesManager;
import qualano.CameraUpdateState;

public final class UpdateButtonClickListener implements View.OnClickListener {
    public final int action;
    public final CameraUpdateProcessActivity activity;

    public UpdateButtonClickListener(CameraUpdateProcessActivity cameraUpdateProcessActivity, int i) {
        this.action = i;
        this.activity = cameraUpdateProcessActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                return;
            default:
                CameraUpdateProcessActivity activity = this.activity;
                boolean isCharging = ((DeviceBundle) activity.deviceBundle.getValue()).getCameraDevice().getDeviceState().isCharging();
                int battery = ((DeviceBundle) activity.deviceBundle.getValue()).getCameraDevice().getDeviceState().getBattery();
                // A battery level of 0 does not block the update
                if (isCharging || battery > 50 || battery == 0) {
                    SourcesManager sourcesManager = SourcesManager.INSTANCE;
                    // Live streaming or recording, on this device or on any camera, blocks the
                    // update with an alert and leaves the status unchanged.
                    if (sourcesManager.isLiving() || sourcesManager.isRecording() || sourcesManager.isAnyCameraLiving() || sourcesManager.isAnyCameraRecording()) {
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                        alertDialogBuilder.style = 1;
                        alertDialogBuilder.setMessageResId(2131886452);
                        alertDialogBuilder.build().show();
                        return;
                    }
                    // The status is set to UPDATABLE before the dialog shows, so it stays
                    // UPDATABLE even if the user dismisses the dialog without confirming.
                    activity.updateStatus(CameraUpdateState.UPDATABLE);
                    AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(activity);
                    alertDialogBuilder2.style = 1;
                    alertDialogBuilder2.message = activity.getString(2131886479) + "\n" + activity.getString(2131886477);
                    alertDialogBuilder2.positiveCallback = new FirmwareUpdateCallback(activity, 2);
                    alertDialogBuilder2.build().show();
                    return;
                }
                activity.updateStatus(CameraUpdateState.LOW_BATTERY);
                return;
        }
    }
}
