/*
 * A Kotlin one-argument function whose index, fixed at construction, picks one of thirty branches
 * for the value it receives. Index 15 and above, and any other unmatched index, convert a TCP
 * response object through the matching DeviceWrapper mapping. The lower indexes copy a list,
 * dismiss a dialog, show an error toast for a failed response, pass the argument through, or do
 * nothing. Those lower branches return Unit except the list copies and the pass-through.
 */
package app.audio.source;

import com.calvovel.multicast.connectivity.ble.setup.WifiItem;
import com.calvovel.multicast.connectivity.tcp.model.CommonResp;
import com.calvovel.multicast.connectivity.tcp.model.GetAutoFilpResp;
import com.calvovel.multicast.connectivity.tcp.model.GetBrightnessResp;
import com.calvovel.multicast.connectivity.tcp.model.GetContrastResp;
import com.calvovel.multicast.connectivity.tcp.model.GetDeviceInfoResp;
import com.calvovel.multicast.connectivity.tcp.model.GetDeviceLedModeResp;
import com.calvovel.multicast.connectivity.tcp.model.GetExposureMeteringResp;
import com.calvovel.multicast.connectivity.tcp.model.GetFilterResp;
import com.calvovel.multicast.connectivity.tcp.model.GetHdrResp;
import com.calvovel.multicast.connectivity.tcp.model.GetHorizontalFilpResp;
import com.calvovel.multicast.connectivity.tcp.model.GetHueResp;
import com.calvovel.multicast.connectivity.tcp.model.GetOpenStreamStateResp;
import com.calvovel.multicast.connectivity.tcp.model.GetPowerLineFrequencyResp;
import com.calvovel.multicast.connectivity.tcp.model.GetPowerModeResp;
import com.calvovel.multicast.connectivity.tcp.model.GetVerticalFilpResp;
import com.calvovel.multicast.ui.activity.AboutAppActivity;
import com.calvovel.multicast.ui.activity.CameraSettingsActivity;
import com.calvovel.multicast.ui.activity.ImageAdjustmentsActivity;
import com.calvovel.multicast.ui.activity.LightModeSettingsActivity;
import com.calvovel.multicast.ui.custom.SlideableColorSelector;
import com.calvovel.multicast.ui.dialog.CommonDialog;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.DeviceRecordQualityDialog;
import com.calvovel.multicast.ui.dialog.PushErrorConfirmDialog;
import com.calvovel.multicast.ui.dialog.SdcardRecordQualityDialog;
import com.calvovel.multicast.ui.dialog.SelectAccessPointFrequencyDialog;
import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity;
import com.calvovel.multicast.ui.jni.DeviceWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.auth.ToastUtil;

public final class ResultMapper implements kotlin.jvm.functions.Function1 {
    /**
     * Values outside 0 to 28, negative ones included, fall to the default branch and are treated
     * as a hue response.
     */
    public final int index;

    public ResultMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object object) {
        kotlin.Unit UNIT = kotlin.Unit.INSTANCE;
        switch(this.index) {
            case 0: {
                // Indexes 0, 2, 3, 5 and 9 return a separate list built from the argument, so
                // later changes to the caller's list don't reach the result. They differ only in
                // the cast: ArrayList for 0, List for 2, 3 and 5, Collection for 9.
                return kotlin.collections.CollectionsKt.toList((ArrayList) object);
            }
            case 1: {
                return UNIT;
            }
            case 2: {
                object = (List)object;
                int n = SlideableColorSelector.DEFAULT_INDEX;
                return kotlin.collections.CollectionsKt.toList((List) object);
            }
            case 3: {
                object = (List)object;
                int n = DeviceRecordQualityDialog.DEFAULT_INDEX;
                return kotlin.collections.CollectionsKt.toList((List) object);
            }
            case 4: {
                object = (ArrayList)object;
                int n = PushErrorConfirmDialog.DEFAULT_INDEX;
                return UNIT;
            }
            case 5: {
                object = (List)object;
                int n = SdcardRecordQualityDialog.DEFAULT_INDEX;
                return kotlin.collections.CollectionsKt.toList((List) object);
            }
            case 6: {
                // The getClass call below throws NullPointerException on a null argument, so this
                // branch rejects null even though it only returns Unit.
                int n;
                ((Integer)object).getClass();
                n = SelectAccessPointFrequencyDialog.DEFAULT_INDEX;
                return UNIT;
            }
            // Like index 6, this only requires a non-null Boolean before returning Unit.
            case 7: {
                ((Boolean)object).getClass();
                return UNIT;
            }
            case 8: {
                int n;
                // Indexes 8 and 11 close the CommonDialog passed in and return Unit.
                CustomDialog dialog = (CommonDialog)object;
                n = DeviceSetupActivity.DEFAULT_RESULT;
                dialog.dismiss();
                return UNIT;
            }
            case 9: {
                return kotlin.collections.CollectionsKt.toList((Collection)object);
            }
            case 10: {
                // Identity: returns the argument unchanged.
                return object;
            }
            case 11: {
                int n;
                CustomDialog dialog = (CommonDialog)object;
                n = AboutAppActivity.DEFAULT_INDEX;
                dialog.dismiss();
                return UNIT;
            }
            case 12: {
                CommonResp resp = (CommonResp)object;
                int n = CameraSettingsActivity.requestCode;
                // A null response counts as a failure and shows the same error toast as an
                // unsuccessful one; the break then reaches the shared Unit return after the
                // switch.
                if (resp != null && resp.isSuccess()) break;
                ToastUtil.showErrorResId(2131886992);
                break;
            }
            case 13: {
                object = (CommonResp)object;
                int n = ImageAdjustmentsActivity.DEFAULT_VALUE;
                return UNIT;
            }
            case 14: {
                CommonResp resp = (CommonResp)object;
                int n = LightModeSettingsActivity.defaultValue;
                // Same check as index 12, with Unit returned on both paths.
                if (resp != null && resp.isSuccess()) break;
                ToastUtil.showErrorResId(2131886992);
                return UNIT;
            }
            case 15: {
                // Each mapping branch casts to one exact response type, so passing any other type
                // throws ClassCastException.
                return DeviceWrapper.mapCommonResp((CommonResp) object);
            }
            case 16: {
                return DeviceWrapper.mapDeviceLedModeResp((GetDeviceLedModeResp) object);
            }
            case 17: {
                return DeviceWrapper.mapPowerModeResp((GetPowerModeResp) object);
            }
            case 18: {
                return DeviceWrapper.mapOpenStreamStateResp((GetOpenStreamStateResp) object);
            }
            case 19: {
                return DeviceWrapper.mapPowerLineFrequencyResp((GetPowerLineFrequencyResp) object);
            }
            case 20: {
                return DeviceWrapper.mapExposureMeteringResp((GetExposureMeteringResp) object);
            }
            case 21: {
                return DeviceWrapper.mapHdrResp((GetHdrResp) object);
            }
            case 22: {
                return DeviceWrapper.mapAutoFilpResp((GetAutoFilpResp) object);
            }
            case 23: {
                return DeviceWrapper.mapHorizontalFilpResp((GetHorizontalFilpResp) object);
            }
            case 24: {
                return DeviceWrapper.mapVerticalFilpResp((GetVerticalFilpResp) object);
            }
            case 25: {
                return DeviceWrapper.mapFilterResp((GetFilterResp) object);
            }
            case 26: {
                return DeviceWrapper.mapDeviceInfoResp((GetDeviceInfoResp) object);
            }
            case 27: {
                return DeviceWrapper.mapBrightnessResp((GetBrightnessResp) object);
            }
            case 28: {
                return DeviceWrapper.mapContrastResp((GetContrastResp) object);
            }
            default: {
                // Reached for index 29 and every other unmatched index.
                return DeviceWrapper.mapHueResp((GetHueResp) object);
            }
        }
        // Only index 12, and index 14 on success, leave the switch by break and end here.
        return UNIT;
    }
}
