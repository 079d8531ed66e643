/*
 * Shows the outcome of a camera settings reply on the settings screen, with the integer type
 * choosing how. Types 0 to 2 only show the same error toast when the reply is null or not
 * successful. On success, type 3 shows a success toast, returns the device bundle to the caller
 * with action 2 and result code 1, and closes the screen. On success, any other type marks the
 * camera as connecting and notifies device state. It then shows a shared loading dialog that
 * cannot be cancelled and schedules a delayed task three seconds later. On failure it shows an
 * error toast by resource id.
 */
package com.calvovel.multicast.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import com.calvovel.multicast.connectivity.tcp.model.CommonResp;
import com.calvovel.multicast.databinding.ActivityCameraSettingsBinding;
import com.calvovel.multicast.databinding.DialogGlobalLoadingBinding;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.DialogHolder;
import com.calvovel.multicast.ui.jni.CameraDevice;
import com.calvovel.multicast.ui.jni.DeviceManager;
import kotlin.jvm.internal.Intrinsics;
import app.seekbar.util.DialogActionListener;
import app.auth.ToastUtil;
import capi.transformer.DelayedTask;

/**
 * CameraSettingsCallback builds these with the reply and posts them to the activity's handler.
 */
public final class CameraSettingsRunnable implements Runnable {
    public final int type;
    /**
     * May be null, and every branch treats null as a failure.
     */
    public final CommonResp response;
    public final CameraSettingsActivity activity;

    public CameraSettingsRunnable(CommonResp commonResp, CameraSettingsActivity cameraSettingsActivity, int i) {
        this.type = i;
        this.response = commonResp;
        this.activity = cameraSettingsActivity;
    }

    @Override
    public final void run() {
        CameraSettingsActivity cameraSettingsActivity = this.activity;
        CommonResp commonResp = this.response;
        switch (this.type) {
            case 0:
                int firstSaveCode = CameraSettingsActivity.requestCode;
                // In types 0 to 2, success shows nothing; only failure is reported.
                if (commonResp == null || !commonResp.isSuccess()) {
                    Handler handler = ToastUtil.mainHandler;
                    String string = cameraSettingsActivity.getResources().getString(2131887011);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastUtil.showErrorText(string);
                    return;
                }
                return;
            case 1:
                int passwordSaveCode = CameraSettingsActivity.requestCode;
                if (commonResp == null || !commonResp.isSuccess()) {
                    Handler handler2 = ToastUtil.mainHandler;
                    String string2 = cameraSettingsActivity.getResources().getString(2131887011);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    ToastUtil.showErrorText(string2);
                    return;
                }
                return;
            case 2:
                int settingSaveCode = CameraSettingsActivity.requestCode;
                if (commonResp == null || !commonResp.isSuccess()) {
                    Handler handler3 = ToastUtil.mainHandler;
                    String string3 = cameraSettingsActivity.getResources().getString(2131887011);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    ToastUtil.showErrorText(string3);
                    return;
                }
                return;
            case 3:
                if (commonResp != null && commonResp.isSuccess()) {
                    Handler handler4 = ToastUtil.mainHandler;
                    String string4 = cameraSettingsActivity.getResources().getString(2131887012);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    ToastUtil.showSuccessText(0, string4);
                    Intent intent = new Intent();
                    intent.putExtra("action", 2);
                    int resetCode = CameraSettingsActivity.requestCode;
                    // The bundle goes into the result intent so the caller learns which device the
                    // reset concerns.
                    intent.putExtra("deviceBundle", cameraSettingsActivity.getDeviceBundle());
                    // setResult must run before finish for the result to reach the caller.
                    cameraSettingsActivity.setResult(1, intent);
                    cameraSettingsActivity.finish();
                    return;
                }
                Handler handler5 = ToastUtil.mainHandler;
                String string5 = cameraSettingsActivity.getResources().getString(2131887011);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                ToastUtil.showErrorText(string5);
                return;
            default:
                if (commonResp != null && commonResp.isSuccess()) {
                    int restartCode = CameraSettingsActivity.requestCode;
                    // The state is set to CONNECTING and observers are notified before the dialog
                    // appears.
                    cameraSettingsActivity.getDeviceBundle().getCameraDevice().setConnectState(CameraDevice.ConnectState.CONNECTING);
                    DeviceManager.INSTANCE.getDeviceLiveData().notifyState();
                    final String string6 = cameraSettingsActivity.getResources().getString(2131886347);
                    try {
                        // DialogHolder.currentDialog is static and shared. It is built only when
                        // absent and is then reused, so an existing dialog keeps whatever text it
                        // was built with.
                        if (DialogHolder.currentDialog == null) {
                            CustomDialog.BindingBuilder bindingBuilder = new CustomDialog.BindingBuilder(cameraSettingsActivity, DialogGlobalLoadingBinding.class);
                            bindingBuilder.onBind = new DialogActionListener(4, string6);
                            bindingBuilder.cancelable = false;
                            DialogHolder.currentDialog = bindingBuilder.build();
                        }
                        // The dialog is shown only if the activity is not finishing and the dialog
                        // is not already showing.
                        if (!cameraSettingsActivity.isFinishing()) {
                            Dialog dialog = DialogHolder.currentDialog;
                            if (dialog == null || !dialog.isShowing()) {
                                CustomDialog customDialog = DialogHolder.currentDialog;
                                if (customDialog != null) {
                                    customDialog.show();
                                }
                            }
                        }
                    } catch (WindowManager.BadTokenException e) {
                        // A window token error while showing is only logged; the footer view still
                        // posts DelayedTask type 18 to run after 3000 ms.
                        Log.e("a", "show loading dialog error: " + e);
                    }
                    ((ActivityCameraSettingsBinding) cameraSettingsActivity.getBinding()).footerText.postDelayed(new DelayedTask(18, cameraSettingsActivity), 3000L);
                    return;
                }
                ToastUtil.showErrorResId(2131886373);
                return;
        }
    }
}
