package settings;

import app.seekbar.util.ItemClickListener;
import app.seekbar.util.ListItem;

import com.bumptech.glide.c_2;
import com.calvovel.multicast.databinding.ActivityLiveBinding;
import com.calvovel.multicast.databinding.DialogChoosePushQualityBinding;
import com.calvovel.multicast.databinding.DialogSetQualityNotAvailableBinding;
import com.calvovel.multicast.ui.activity.LiveActivity;
import com.calvovel.multicast.ui.activity.LiveQualityDialogCallback;
import com.calvovel.multicast.ui.dialog.CustomDialog;

import java.util.List;

/**
 * A choice in a settings option list. Kind 19: the push quality picker of LiveActivity. A push
 * quality below the input quality is refused with the quality-not-available dialog; any other
 * choice is saved as pref_key_push_quality_index, shown on the screen and closes the picker.
 */
public final class SettingsItemClickListener implements ItemClickListener {
    public final Object owner;
    public final Object binding;
    public final CustomDialog dialog;
    public final int kind;

    public SettingsItemClickListener(Object owner, Object binding, CustomDialog dialog, int kind) {
        this.owner = owner;
        this.binding = binding;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onItemClick(ListItem item, int position) {
        LiveActivity activity = (LiveActivity) owner;
        if (!c_2.l) {
            throw new IllegalStateException("get err: has not inited");
        }
        int inputQualityIndex = c_2.l().getInt("pref_key_input_quality_index", 1);
        if (position < inputQualityIndex) {
            CustomDialog.BindingBuilder builder =
                    new CustomDialog.BindingBuilder<>(activity, DialogSetQualityNotAvailableBinding.class);
            builder.onBind = new LiveQualityDialogCallback(activity, 1);
            builder.cancelable = false;
            builder.build().show();
            return;
        }
        List<ListItem> options = activity.getQualityOptions();
        for (int i = 0; i < options.size(); i++) {
            options.get(i).isSelected = i == position;
        }
        activity.setPushQualityIndex(position);
        c_2.x(position, "pref_key_push_quality_index");
        ((ActivityLiveBinding) activity.getBinding()).preference.setInfo(item.title);
        dialog.dismiss();
    }
}
