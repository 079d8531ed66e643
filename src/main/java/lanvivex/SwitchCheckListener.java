package lanvivex;

import android.widget.CompoundButton;

import app.auth.ToastUtil;

import com.bumptech.glide.c_2;
import com.calvovel.multicast.R;
import com.calvovel.multicast.databinding.ActivityLanviVexBinding;
import com.calvovel.multicast.ui.features.localrecord.LanviVexActivity;

/**
 * The two record targets of LanviVexActivity: kind 0 the phone (enableSwitch), any other kind the
 * cameras' SD cards (autoSwitch). A target is kept in the preferences; one turned on without room
 * for 600 s at its quality is refused (turned off again, with the not-enough-space toast, which
 * for the cameras shows only when some camera has an SD card).
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LanviVexActivity activity;
    public final int kind;

    public SwitchCheckListener(LanviVexActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        LanviVexActivity activity = this.activity;
        boolean refused;
        if (this.kind == 0) {
            c_2.x(Boolean.valueOf(isChecked), "pref_key_is_record_to_device");
            refused = isChecked && !activity.hasPhoneStorageSpace();
            if (refused) {
                ToastUtil.showErrorText(activity.getResources().getString(R.string.record_setting_disk_not_enough));
            }
        } else {
            c_2.x(Boolean.valueOf(isChecked), "pref_key_is_record_to_camera_device");
            refused = isChecked && !activity.hasCameraSdSpace();
            if (refused && activity.anyCameraHasSdCard()) {
                ToastUtil.showErrorText(activity.getResources().getString(R.string.record_setting_disk_not_enough));
            }
        }
        if (refused) {
            // Calls this listener again, which keeps the refusal in the preferences.
            button.setChecked(false);
        }
        ((ActivityLanviVexBinding) activity.getBinding()).hintText.setEnabled(activity.canRecord());
    }
}
