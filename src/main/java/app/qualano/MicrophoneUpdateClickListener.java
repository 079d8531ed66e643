/*
 * Handles a tap on the microphone update entry of a DeviceUpdateActivity and mirrors
 * CameraUpdateClickListener. When canUpdate is true, it starts MicrophoneUpdateProcessActivity
 * with the same three extras. When canUpdate is false, it shows the style-1 alert only if showTip
 * is also true.
 */
package app.qualano;

import android.content.Intent;
import android.view.View;

import app.ui.dialog.AlertDialogBuilder;

import com.calvovel.common.model.firmware.FirmwareVersion;
import com.calvovel.multicast.ui.features.deviceupdate.DeviceUpdateActivity;
import com.calvovel.multicast.ui.features.deviceupdate.MicrophoneUpdateProcessActivity;
import com.calvovel.multicast.ui.jni.CameraDevice;
import com.calvovel.multicast.ui.jni.DeviceBundle;

public final class MicrophoneUpdateClickListener implements View.OnClickListener {
    public final boolean canUpdate;
    public final DeviceUpdateActivity activity;
    public final boolean showTip;

    public MicrophoneUpdateClickListener(boolean z, DeviceUpdateActivity deviceUpdateActivity, boolean z2) {
        this.canUpdate = z;
        this.activity = deviceUpdateActivity;
        this.showTip = z2;
    }

    @Override
    public final void onClick(View view) {
        boolean z = this.canUpdate;
        DeviceUpdateActivity activity = this.activity;
        if (z) {
            DeviceBundle deviceBundle = (DeviceBundle) activity.deviceBundle.getValue();
            CameraDevice.FirmwareVersion firmwareVersion = activity.getFirmwareVersion();
            FirmwareVersion onlineVersion = activity.getOnlineVersion();
            Intent intent = new Intent(activity, (Class<?>) MicrophoneUpdateProcessActivity.class);
            intent.putExtra("deviceBundle", deviceBundle);
            intent.putExtra("firmwareVersion", firmwareVersion);
            intent.putExtra("onlineVersion", onlineVersion);
            activity.startActivity(intent);
            // Returning here keeps the tip branch from running once the update screen has been
            // started.
            return;
        }
        // With both canUpdate and showTip false the tap does nothing at all, so a caller that
        // wants feedback must pass showTip as true.
        if (this.showTip) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
            alertDialogBuilder.style = 1;
            alertDialogBuilder.setMessageResId(2131886473);
            alertDialogBuilder.build().show();
        }
    }
}
