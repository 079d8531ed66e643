/*
 * Routes a compound button's check change to one of several handlers chosen by the kind given at
 * construction, and each handler casts the shared target to the type it needs. Kind 0 sets the
 * global audio mute, kind 1 forwards the change to a preference's own listener, kind 2 changes how
 * a password field shows its text, and kind 4 guards and passes on the recording switch. Any kind
 * above 4 passes the check state on under a feedback screen's share-log key. If the kind and
 * target do not match, the first change fails with a ClassCastException.
 */
package app.audio.source;

import android.widget.CompoundButton;
import android.widget.EditText;

import com.calvovel.multicast.databinding.ActivityLiveBinding;
import com.calvovel.multicast.databinding.DialogInputWifiPasswordBinding;
import com.calvovel.multicast.ui.activity.LiveActivity;
import com.calvovel.multicast.ui.activity.LiveActivityCallback;
import com.calvovel.multicast.ui.custom.CustomSettingPreference;
import com.calvovel.multicast.ui.features.feekback.FeedbackActivity;
import com.calvovel.multicast.ui.jni.SourcesManager;
import com.google.android.material.chip.Chip;

import app.ui.dialog.AlertDialogBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AudioCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses the branch in onCheckedChanged and stays the same for the life of the listener.
     */
    public final int kind;

    /**
     * Cast on every change to the type the kind expects: the adapter, a preference, a dialog
     * binding, the live activity or the feedback activity.
     */
    public final Object target;

    public AudioCheckChangeListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // The mute is applied only after the adapter has a fragment attached. Until then
                // the toggle changes only the button itself.
                if (((AudioSourceAdapter) target).fragment != null) {
                    SourcesManager.INSTANCE.setAudioMute(isChecked);
                }
                return;
            case 1: {
                CustomSettingPreference customSettingPreference = (CustomSettingPreference) target;
                // While the preference reports that it intercepts callbacks, changes are dropped.
                // Otherwise they go to its registered two-argument listener, if it has one.
                if (!customSettingPreference.getInterceptCallback()) {
                    Function2 checkChangedListener = customSettingPreference.getCheckChangedListener();
                    if (checkChangedListener != null) {
                        Intrinsics.checkNotNull(compoundButton);
                        checkChangedListener.invoke(compoundButton, Boolean.valueOf(isChecked));
                    }
                }
                return;
            }
            case 2: {
                DialogInputWifiPasswordBinding dialogInputWifiPasswordBinding = (DialogInputWifiPasswordBinding) target;
                // The check state chooses the field's input type. Afterwards the caret goes back
                // to the end of the existing text, so new typing still appends after the switch.
                if (isChecked) {
                    dialogInputWifiPasswordBinding.passwordInput.setInputType(145);
                } else {
                    dialogInputWifiPasswordBinding.passwordInput.setInputType(129);
                }
                EditText editText = dialogInputWifiPasswordBinding.passwordInput;
                editText.setSelection(editText.getText().length());
                return;
            }
            case 3: {
                CompoundButton.OnCheckedChangeListener listener = null; // material's own Chip forwarding, which the served Chip does itself
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, isChecked);
                }
                return;
            }
            case 4: {
                if (!com.bumptech.glide.c_2.l) {
                    throw new IllegalStateException("get err: has not inited");
                }
                // Both recording destinations default to true when no value is stored. The refusal
                // below therefore happens only when both have been stored as false.
                boolean isRecordToDevice = com.bumptech.glide.c_2.l().getBoolean("pref_key_is_record_to_device", true);
                if (!com.bumptech.glide.c_2.l) {
                    throw new IllegalStateException("get err: has not inited");
                }
                boolean isRecordToCamera = com.bumptech.glide.c_2.l().getBoolean("pref_key_is_record_to_camera_device", true);
                // Turning recording on with no destination enabled is refused: the switch is set
                // back off, and a dialog is shown with LiveActivityCallback as its confirm action.
                // Turning recording off, or turning it on with a destination, passes the check
                // state on with the record-open key.
                if (!isRecordToDevice && !isRecordToCamera && isChecked) {
                    LiveActivity liveActivity = (LiveActivity) target;
                    ((ActivityLiveBinding) liveActivity.getBinding()).recordSwitch.setChecked(false);
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(liveActivity);
                    alertDialogBuilder.mode = 1;
                    alertDialogBuilder.setTitle(2131886498);
                    alertDialogBuilder.message = liveActivity.getString(2131886497);
                    alertDialogBuilder.onConfirm = new LiveActivityCallback(liveActivity, 1);
                    alertDialogBuilder.build().show();
                } else {
                    com.bumptech.glide.c_2.x(isChecked, "pref_key_is_record_open");
                }
                return;
            }
            default: {
                // Every kind above 4 lands here, so the target must be a FeedbackActivity, and its
                // key decides where the check state is passed.
                String shareLogPrefKey = ((FeedbackActivity) target).shareLogPrefKey;
                com.bumptech.glide.c_2.x(isChecked, shareLogPrefKey);
                return;
            }
        }
    }
}
