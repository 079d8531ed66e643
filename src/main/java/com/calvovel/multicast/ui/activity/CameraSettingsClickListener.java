/*
 * Dispatches clicks on the camera settings screen by the action fixed at construction, with cases
 * 0 to 10 plus a default. Some cases open dialogs, or open screens with the activity's
 * DeviceBundle passed as the "deviceBundle" extra. Others send a setting to the camera through the
 * device socket client and give the reply to a CameraSettingsCallback; the callback's number
 * selects how the reply is handled. Confirmation prompts use a type-3 AlertDialogBuilder. Their
 * message depends on whether recording or live streaming is running, and their confirm action is
 * again a numbered CameraSettingsCallback.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.calvovel.multicast.connectivity.tcp.model.enums.BoolState;
import com.calvovel.multicast.databinding.ActivityCameraSettingsBinding;
import com.calvovel.multicast.databinding.DialogSetCameraPasswordBinding;
import com.calvovel.multicast.ui.dialog.AutoTurnoffTimeSelectDialog;
import com.calvovel.multicast.ui.dialog.SelectPowerButtonActionDialog;
import com.calvovel.multicast.ui.dialog.SetCameraPasswordDialog;
import com.calvovel.multicast.ui.features.devicesetup.dialog.BaseDialog;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.SourcesManager;

import app.ui.dialog.AlertDialogBuilder;
import app.auth.ToastUtil;

public final class CameraSettingsClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch; values above 10 all reach the SD-card default branch.
     */
    public final int action;
    public final CameraSettingsActivity activity;

    public CameraSettingsClickListener(CameraSettingsActivity cameraSettingsActivity, int i) {
        this.action = i;
        this.activity = cameraSettingsActivity;
    }

    // ── switch 分发 onClick 事件：将点击逻辑按 action 分支执行 ──
    @Override
    public final void onClick(View it) {
        final CameraSettingsActivity guideClickActivity = this.activity;
        switch (action) {
            case 0:
                int i = CameraSettingsActivity.requestCode;
                // In both paths preference5 is set back to false before anything is sent. When it
                // reads true, the password dialog is shown and callback 1 receives its result.
                // When it reads false, the device password is turned off with an empty string and
                // the reply goes to callback 2.
                if (((ActivityCameraSettingsBinding) guideClickActivity.getBinding()).preference5.getValue()) {
                    ((ActivityCameraSettingsBinding) guideClickActivity.getBinding()).preference5.setValue(false);
                    // Both password fields are emptied each time, so a dialog instance that is
                    // shown again does not keep earlier input.
                    BaseDialog setCameraPasswordDialog = (SetCameraPasswordDialog) guideClickActivity.passwordDialog.getValue();
                    ((DialogSetCameraPasswordBinding) setCameraPasswordDialog.getBinding()).passwordEdit.setText("");
                    ((DialogSetCameraPasswordBinding) setCameraPasswordDialog.getBinding()).confirmPasswordEdit.setText("");
                    ((SetCameraPasswordDialog) guideClickActivity.passwordDialog.getValue()).listener = new CameraSettingsCallback(guideClickActivity, 1);
                    ((SetCameraPasswordDialog) guideClickActivity.passwordDialog.getValue()).show();
                    return;
                }
                ((ActivityCameraSettingsBinding) guideClickActivity.getBinding()).preference5.setValue(false);
                guideClickActivity.getDeviceBundle().getSocketClient()
                        .setDevicePassword(BoolState.False, "")
                        .call(new CameraSettingsCallback(guideClickActivity, 2));
                return;
            case 1:
                int i2 = CameraSettingsActivity.requestCode;
                ((SelectPowerButtonActionDialog) guideClickActivity.powerButtonDialog.getValue()).show();
                return;
            case 2:
                int i3 = CameraSettingsActivity.requestCode;
                ((AutoTurnoffTimeSelectDialog) guideClickActivity.autoTurnoffDialog.getValue()).show();
                return;
            case 3:
                int i4 = CameraSettingsActivity.requestCode;
                // The switch value is read and written back unchanged, then sent to the camera as
                // the external USB power state; callback 5 handles the reply.
                boolean value = ((ActivityCameraSettingsBinding) guideClickActivity.getBinding()).switchPreference1.getValue();
                ((ActivityCameraSettingsBinding) guideClickActivity.getBinding()).switchPreference1.setValue(value);
                guideClickActivity.getDeviceBundle().getSocketClient()
                        .setPowerExternalUsbDevices(value ? BoolState.True : BoolState.False)
                        .call(new CameraSettingsCallback(guideClickActivity, 5));
                return;
            case 4:
                int i5 = CameraSettingsActivity.requestCode;
                // Same pattern as case 3, here for start-up by USB cable, with the reply going to
                // callback 4.
                boolean lightingUp = ((ActivityCameraSettingsBinding) guideClickActivity.getBinding()).switchPreference2.getValue();
                ((ActivityCameraSettingsBinding) guideClickActivity.getBinding()).switchPreference2.setValue(lightingUp);
                guideClickActivity.getDeviceBundle().getSocketClient()
                        .setStartupByUsbCable(lightingUp ? BoolState.True : BoolState.False)
                        .call(new CameraSettingsCallback(guideClickActivity, 4));
                return;
            case 5:
                int i6 = CameraSettingsActivity.requestCode;
                DeviceBundle deviceBundle = guideClickActivity.getDeviceBundle();
                Intent intent = new Intent(guideClickActivity, DeviceInfoActivity.class);
                intent.putExtra("deviceBundle", deviceBundle);
                guideClickActivity.startActivity(intent);
                return;
            case 6: {
                int i7 = CameraSettingsActivity.requestCode;
                // The prompt text differs when a recording is active or the camera is live.
                // Confirming runs callback 6 in either case.
                int tipResId = !guideClickActivity.isAnyRecordingActive() && !SourcesManager.INSTANCE.isCameraLiving(guideClickActivity.getDeviceBundle()) ? 2131886499 : 2131886483;
                AlertDialogBuilder builder = new AlertDialogBuilder(guideClickActivity);
                builder.type = 3;
                builder.setMessage(tipResId);
                builder.confirmListener = new CameraSettingsCallback(guideClickActivity, 6);
                builder.build().show();
                return;
            }
            case 7: {
                int i8 = CameraSettingsActivity.requestCode;
                // Unlike cases 6 and 8, only the recording state chooses the message here; the
                // camera's live state is not checked. Confirming runs callback 0.
                int tipResId = guideClickActivity.isAnyRecordingActive() ? 2131886481 : 2131886264;
                AlertDialogBuilder builder = new AlertDialogBuilder(guideClickActivity);
                builder.type = 3;
                builder.setMessage(tipResId);
                builder.confirmListener = new CameraSettingsCallback(guideClickActivity, 0);
                builder.build().show();
                return;
            }
            case 8: {
                int i9 = CameraSettingsActivity.requestCode;
                // Same choice as case 6, between a recording-or-live message and a plain one.
                // Confirming runs callback 7.
                int tipResId = !guideClickActivity.isAnyRecordingActive() && !SourcesManager.INSTANCE.isCameraLiving(guideClickActivity.getDeviceBundle()) ? 2131886937 : 2131886482;
                AlertDialogBuilder builder = new AlertDialogBuilder(guideClickActivity);
                builder.type = 3;
                builder.setMessage(tipResId);
                builder.confirmListener = new CameraSettingsCallback(guideClickActivity, 7);
                builder.build().show();
                return;
            }
            case 9:
                int i10 = CameraSettingsActivity.requestCode;
                // The player's data source is only logged; the RTSP screen receives the whole
                // DeviceBundle, not this URL.
                String url = guideClickActivity.getDeviceBundle().getMediaPlayer().getDataSource();
                Log.e(guideClickActivity.getTAG(), "initListener: " + url);
                DeviceBundle deviceBundle2 = guideClickActivity.getDeviceBundle();
                Intent intent2 = new Intent(guideClickActivity, RtspAddressActivity.class);
                intent2.putExtra("deviceBundle", deviceBundle2);
                guideClickActivity.startActivity(intent2);
                return;
            case 10:
                int i11 = CameraSettingsActivity.requestCode;
                guideClickActivity.finish();
                return;
            default:
                int i12 = CameraSettingsActivity.requestCode;
                // Without an SD card in the camera, only an error toast is shown. If the camera is
                // recording or live, or isLiving() is true, an information dialog with no confirm
                // listener is shown. Otherwise a confirm prompt runs callback 3.
                if (!guideClickActivity.getDeviceBundle().getCameraDevice().getDeviceState().getSdExisted()) {
                    ToastUtil.showErrorResId(2131886226);
                    return;
                } else if (SourcesManager.INSTANCE.isCameraRecording(guideClickActivity.getDeviceBundle()) || SourcesManager.INSTANCE.isCameraLiving(guideClickActivity.getDeviceBundle()) || SourcesManager.INSTANCE.isLiving()) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(guideClickActivity);
                    builder.type = 3;
                    // The message is set as a resolved string instead of through
                    // setMessage(resId), and no confirmListener is set, so this dialog only
                    // informs.
                    builder.message = guideClickActivity.getResources().getString(2131886339);
                    builder.build().show();
                    return;
                } else {
                    AlertDialogBuilder builder = new AlertDialogBuilder(guideClickActivity);
                    builder.type = 3;
                    builder.setMessage(2131886487);
                    builder.confirmListener = new CameraSettingsCallback(guideClickActivity, 3);
                    builder.build().show();
                    return;
                }
        }
    }
}
