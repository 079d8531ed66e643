/*
 * Each listener is bound to one activity and one kind, fixed at construction, and the kind chooses
 * between closing the screen and opening the server dropdown.
 */
package configure;

import android.view.View;

import com.calvovel.multicast.databinding.ActivityDevicePushConfigureBinding;
import com.calvovel.multicast.ui.dialog.CustomPopupWindow;
import com.calvovel.multicast.ui.features.devicepush.DevicePushConfigureActivity;

/**
 * Clicks of the push configuration screen: kind 0 leaves it, kind 1 drops the platform's server
 * list under the server row.
 */
public final class ConfigureClickListener implements View.OnClickListener {
    public final DevicePushConfigureActivity activity;
    public final int kind;

    public ConfigureClickListener(DevicePushConfigureActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 takes the dropdown path.
        if (kind == 0) {
            activity.finish();
            return;
        }
        CustomPopupWindow<?> popupWindow = activity.getPopupWindow();
        // A missing popup is skipped, and an open one is not shown again, so repeated taps do
        // nothing.
        if (popupWindow != null && !popupWindow.isShowing()) {
            // Anchoring on valueText drops the list just below the server row's value.
            popupWindow.showAsDropDown(((ActivityDevicePushConfigureBinding) activity.getBinding()).valueText);
        }
    }
}
