package callbacks;

import android.app.Activity;
import android.content.Context;

import app.audio.source.DeviceListAdapter;
import com.calvovel.multicast.connectivity.tcp.model.CommonResp;
import com.calvovel.multicast.connectivity.tcp.model.enums.LiveQuality;
import com.calvovel.multicast.connectivity.tcp.service.Callback;
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import com.calvovel.multicast.ui.features.devicepush.DevicePushConfigureActivity;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import app.auth.ToastUtil;
import menu.MenuDelegate;

/**
 * A delegate chosen by kind. Kind 2: the menu popup of a camera row, for the device list adapter
 * and the context the menu was opened from. Kind 17: the camera's reply to starting a direct push
 * from the push settings screen: the loading dialog closes, and on success the screen reports OK
 * and closes; a failure shows an error. Kind 24: the camera's reply to stopping its SD card
 * recording before a direct push: once the camera has stopped, the push to the entered address
 * starts (at 720p, as the push settings screen starts it) and its reply is handled as kind 17.
 */
public final class PopupClickDelegate implements MenuDelegate, Callback<CommonResp> {
    public final Object target;
    public final int kind;
    public final Object payload;

    public PopupClickDelegate(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    public DeviceListAdapter getAdapter() {
        return (DeviceListAdapter) target;
    }

    public Context getContext() {
        return (Context) payload;
    }

    @Override
    public void onSuccess(CommonResp resp) {
        DevicePushConfigureActivity activity = (DevicePushConfigureActivity) target;
        if (kind == 17) {
            ((CustomLoadingDialog) activity.loadingDialog.getValue()).dismiss();
            if (resp == null || !resp.isSuccess()) {
                ToastUtil.showErrorResId(2131886369);
                return;
            }
            ToastUtil.showSuccessResId(2131886370);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            return;
        }
        if (resp == null || !resp.isSuccess()) {
            ToastUtil.showDefaultError();
            return;
        }
        ((CustomLoadingDialog) activity.loadingDialog.getValue()).show();
        ((DeviceBundle) activity.deviceBundle.getValue()).getSocketClient()
                .startDeviceDirectLive((String) payload, "", LiveQuality.Q720p)
                .call(new PopupClickDelegate(activity, 17, null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        if (kind == 17) {
            ((CustomLoadingDialog) ((DevicePushConfigureActivity) target).loadingDialog.getValue()).dismiss();
            ToastUtil.showErrorResId(2131886369);
            return;
        }
        ToastUtil.showDefaultError();
    }
}
