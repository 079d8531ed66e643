/*
 * Handles a tap on the camera update entry of a DeviceUpdateActivity. When the flag given at
 * construction is true, it starts CameraUpdateProcessActivity and passes the current device
 * bundle, the device firmware version and the online version as intent extras. Otherwise it shows
 * a style-1 alert from a string resource.
 */
package app.qualano;

import android.content.Intent;
import android.view.View;

import app.ui.dialog.AlertDialogBuilder;

import com.calvovel.common.model.firmware.FirmwareVersion;
import com.calvovel.multicast.ui.features.deviceupdate.CameraUpdateProcessActivity;
import com.calvovel.multicast.ui.features.deviceupdate.DeviceUpdateActivity;
import com.calvovel.multicast.ui.jni.CameraDevice;
import com.calvovel.multicast.ui.jni.DeviceBundle;

public final class CameraUpdateClickListener implements View.OnClickListener {
    public final boolean canUpdate;
    public final DeviceUpdateActivity activity;

    public CameraUpdateClickListener(boolean z, DeviceUpdateActivity deviceUpdateActivity) {
        this.canUpdate = z;
        this.activity = deviceUpdateActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean z = this.canUpdate;
        DeviceUpdateActivity activity = this.activity;
        if (z) {
            // The bundle and both versions are read at tap time rather than at construction, so
            // the extras carry whatever the activity holds when the user taps.
            DeviceBundle deviceBundle = (DeviceBundle) activity.deviceBundle.getValue();
            CameraDevice.FirmwareVersion firmwareVersion = activity.getFirmwareVersion();
            FirmwareVersion onlineVersion = activity.getOnlineVersion();
            Intent intent = new Intent(activity, (Class<?>) CameraUpdateProcessActivity.class);
            // These three extra keys are the same ones MicrophoneUpdateClickListener uses when it
            // starts its own process activity.
            intent.putExtra("deviceBundle", deviceBundle);
            intent.putExtra("firmwareVersion", firmwareVersion);
            intent.putExtra("onlineVersion", onlineVersion);
            activity.startActivity(intent);
        } else {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
            alertDialogBuilder.style = 1;
            alertDialogBuilder.setMessageResId(2131886473);
            alertDialogBuilder.build().show();
        }
    }
}
