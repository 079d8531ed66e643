/*
 * A callback run with the CommonDialog that fired it, which acts on the update activity according
 * to its action code. Actions 0 and 1 both open MainActivity, and any other code starts a
 * microphone firmware update. The update path packs the online version, URL and MD5 into a
 * FirmwareInfo. It then launches BleNameTask in the view model's scope, so the work outlives the
 * dialog and is cancelled with the view model.
 */
package app.qualano;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.calvovel.common.model.firmware.FirmwareVersion;
import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.ui.dialog.CommonDialog;
import com.calvovel.multicast.ui.features.deviceupdate.MicrophoneUpdateProcessActivity;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import app.bluetooth2.BleNameTask;
import bluetooth2.UpdateViewModel;
import app.bluetooth2.FirmwareInfo;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class QualaNoDialogCallback implements Function1 {
    public final int action;
    public final MicrophoneUpdateProcessActivity activity;

    public QualaNoDialogCallback(MicrophoneUpdateProcessActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        MicrophoneUpdateProcessActivity activity = this.activity;
        int action = this.action;
        CommonDialog it = (CommonDialog)object;
        switch(action) {
            case 0: {
                // A null dialog makes this check throw before anything is started.
                Intrinsics.checkNotNullParameter(it, "it");
                // MainActivity is started, but the current activity is not finished here.
                activity.startActivity(new Intent(activity, MainActivity.class));
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(it, "it");
                activity.startActivity(new Intent(activity, MainActivity.class));
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                UpdateViewModel deviceUpdateViewModel = activity.getViewModel();
                DeviceBundle deviceBundle = (DeviceBundle)activity.deviceBundle.getValue();
                // Each field is read from onlineVersion separately. A null version, URL or MD5
                // makes its check throw, so no task is launched.
                String micVersion = ((FirmwareVersion)activity.onlineVersion.getValue()).micVersion;
                Intrinsics.checkNotNullExpressionValue(micVersion, "micVersion");
                String micUrl = ((FirmwareVersion)activity.onlineVersion.getValue()).micUrl;
                Intrinsics.checkNotNullExpressionValue(micUrl, "micUrl");
                String micMd5 = ((FirmwareVersion)activity.onlineVersion.getValue()).micMd5;
                Intrinsics.checkNotNullExpressionValue(micMd5, "micMd5");
                FirmwareInfo firmwareInfo = new FirmwareInfo(micVersion, micUrl, micMd5);
                // The device bundle is also checked before the task is built, so a missing bundle
                // stops the launch.
                Intrinsics.checkNotNullParameter(deviceBundle, "deviceBundle");
                BleNameTask bleNameTask = new BleNameTask(deviceUpdateViewModel, deviceBundle, firmwareInfo, null);
                // The default start schedules the task immediately, and the callback returns
                // without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(deviceUpdateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, bleNameTask);
                return unit;
            }
        }
    }
}
