/*
 * Routes callbacks from the camera settings screen to one of several behaviors, chosen by the
 * integer type fixed at construction. Dialog confirmations either launch an action coroutine in
 * the activity's lifecycle scope or start an SD card format. A password entry updates the password
 * switch and sends the password to the device. A power button choice updates its row and sends the
 * choice. Socket replies are either shown as a toast here or handed to CameraSettingsRunnable on
 * the activity's handler.
 */
package com.calvovel.multicast.ui.activity;

import android.os.Handler;

import com.calvovel.multicast.connectivity.tcp.model.CommonResp;
import com.calvovel.multicast.connectivity.tcp.model.enums.BoolState;
import com.calvovel.multicast.connectivity.tcp.model.enums.PowerOnAction;
import com.calvovel.multicast.databinding.ActivityCameraSettingsBinding;
import com.calvovel.multicast.ui.custom.CustomTextPreference;
import com.calvovel.multicast.ui.dialog.CommonDialog;
import kotlin.jvm.functions.Function1;
import app.audio.source.DeviceDialogCallback;
import app.audio.source.ResultMapper;
import kotlin.jvm.internal.Intrinsics;
import app.auth.ToastUtil;
import app.observers.RequestReplyToast;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * One Function1 serves many callers, so each caller must pass an argument of the type that its
 * case casts to; a mismatch fails with a ClassCastException, and every case returns Unit.
 */
public final class CameraSettingsCallback implements Function1<Object, Unit> {
    /**
     * Values 0 to 10 each have their own case; any other value falls to the default, which posts
     * CameraSettingsRunnable type 4.
     */
    public final int type;
    /**
     * Every case uses this activity's binding, device bundle, lifecycle scope or handler.
     */
    public final CameraSettingsActivity activity;

    public CameraSettingsCallback(CameraSettingsActivity cameraSettingsActivity, int i) {
        this.type = i;
        this.activity = cameraSettingsActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        boolean fallback = false;
        Unit unitValue = Unit.INSTANCE;
        CameraSettingsActivity cameraSettingsActivity = this.activity;
        switch (this.type) {
            case 0:
                CommonDialog commonDialog = (CommonDialog) obj;
                int codeForConfirm = CameraSettingsActivity.requestCode;
                // Throws if the dialog argument is null, before anything is launched.
                Intrinsics.checkNotNullParameter(commonDialog, "it");
                // launch returns at once, so invoke does not wait for ExitCameraSettingsAction to
                // finish.
                BuildersKt.launch(cameraSettingsActivity.getLifecycleScope(cameraSettingsActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExitCameraSettingsAction(cameraSettingsActivity, null));
                return unitValue;
            case 1:
                String str = (String) obj;
                int codeForPassword = CameraSettingsActivity.requestCode;
                Intrinsics.checkNotNullParameter(str, "password");
                ((ActivityCameraSettingsBinding) cameraSettingsActivity.getBinding()).preference5.setValue(str.length() > 0 ? true : fallback);
                // The same length test sets the switch above and the flag sent here. An empty
                // string sends False with "", and "abc" sends True with "abc". The switch changes
                // before the device has replied.
                BoolState boolState = str.length() > 0 ? BoolState.True : BoolState.False;
                // The reply goes to DeviceDialogCallback type 5, which also receives the entered
                // password.
                cameraSettingsActivity.getDeviceBundle().getSocketClient().setDevicePassword(boolState, str).call(new DeviceDialogCallback(cameraSettingsActivity, 5, str));
                return unitValue;
            case 2:
                CommonResp commonResp = (CommonResp) obj;
                int codeForFormatResult = CameraSettingsActivity.requestCode;
                // A null response counts as a failure, so a missing reply shows the error toast.
                if (commonResp != null && commonResp.isSuccess()) {
                    Handler handler = ToastUtil.mainHandler;
                    String string = cameraSettingsActivity.getResources().getString(2131887012);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastUtil.showSuccessText(0, string);
                } else {
                    Handler handler = ToastUtil.mainHandler;
                    String string = cameraSettingsActivity.getResources().getString(2131887011);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastUtil.showErrorText(string);
                }
                return unitValue;
            case 3:
                CommonDialog commonDialog2 = (CommonDialog) obj;
                int codeForFormat = CameraSettingsActivity.requestCode;
                Intrinsics.checkNotNullParameter(commonDialog2, "it");
                // Only starts the format. The reply is handled by RequestReplyToast, not
                // here.
                cameraSettingsActivity.getDeviceBundle().getDeviceWrapper().formatSdCard(new RequestReplyToast());
                return unitValue;
            case 4:
                // This case and the later reply cases only forward the reply through the activity
                // handler; CameraSettingsRunnable picks the toast or action by its own type, here
                // 1.
                cameraSettingsActivity.handler.post(new CameraSettingsRunnable((CommonResp) obj, cameraSettingsActivity, 1));
                return unitValue;
            case 5:
                cameraSettingsActivity.handler.post(new CameraSettingsRunnable((CommonResp) obj, cameraSettingsActivity, 0));
                return unitValue;
            case 6:
                CommonDialog commonDialog3 = (CommonDialog) obj;
                int codeForReset = CameraSettingsActivity.requestCode;
                Intrinsics.checkNotNullParameter(commonDialog3, "it");
                BuildersKt.launch(cameraSettingsActivity.getLifecycleScope(cameraSettingsActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetCameraSettingsAction(cameraSettingsActivity, null));
                return unitValue;
            case 7:
                CommonDialog commonDialog4 = (CommonDialog) obj;
                int codeForReboot = CameraSettingsActivity.requestCode;
                Intrinsics.checkNotNullParameter(commonDialog4, "it");
                BuildersKt.launch(cameraSettingsActivity.getLifecycleScope(cameraSettingsActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RebootCameraAction(cameraSettingsActivity, null));
                return unitValue;
            case 8:
                PowerOnAction powerOnAction2 = (PowerOnAction) obj;
                int codeForPowerAction = CameraSettingsActivity.requestCode;
                Intrinsics.checkNotNullParameter(powerOnAction2, "it");
                // Every action except Live writes its label into preference2, and Live leaves the
                // row unchanged. An action not listed here throws NoWhenBranchMatchedException
                // before anything is sent.
                switch (powerOnAction2) {
                    case None:
                        CustomTextPreference customTextPreference = ((ActivityCameraSettingsBinding) cameraSettingsActivity.getBinding()).preference2;
                        String string2 = cameraSettingsActivity.getString(2131886384);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        customTextPreference.setValue(string2);
                        break;
                    case Live:
                        break;
                    case Record:
                        CustomTextPreference customTextPreference3 = ((ActivityCameraSettingsBinding) cameraSettingsActivity.getBinding()).preference2;
                        String string4 = cameraSettingsActivity.getString(2131886385);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        customTextPreference3.setValue(string4);
                        break;
                    case WifiSignal:
                        CustomTextPreference customTextPreference4 = ((ActivityCameraSettingsBinding) cameraSettingsActivity.getBinding()).preference2;
                        String string5 = cameraSettingsActivity.getString(2131886386);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        customTextPreference4.setValue(string5);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The choice is sent whether or not the row changed, including Live; the reply
                // goes to ResultMapper type 12.
                cameraSettingsActivity.getDeviceBundle().getSocketClient().setActionOnPowerButton(powerOnAction2).call(new ResultMapper(12));
                return unitValue;
            case 9:
                cameraSettingsActivity.handler.post(new CameraSettingsRunnable((CommonResp) obj, cameraSettingsActivity, 2));
                return unitValue;
            case 10:
                cameraSettingsActivity.handler.post(new CameraSettingsRunnable((CommonResp) obj, cameraSettingsActivity, 3));
                return unitValue;
            default:
                // Any type outside 0 to 10 lands here.
                cameraSettingsActivity.handler.post(new CameraSettingsRunnable((CommonResp) obj, cameraSettingsActivity, 4));
                return unitValue;
        }
    }
}
