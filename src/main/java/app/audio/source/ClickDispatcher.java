package app.audio.source;

import popup.CancelableDialog;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.media3.ui.PlayerControlView;

import com.calvovel.multicast.R;
import com.calvovel.multicast.databinding.DialogInputWifiPasswordBinding;
import com.calvovel.multicast.ui.activity.AudioSettingsActivity;
import com.calvovel.multicast.ui.activity.FacebookAccountActivity;
import com.calvovel.multicast.ui.activity.LiveAccountAdapter;
import com.calvovel.multicast.ui.activity.SetupWirelessMicrophoneActivity;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.calvovel.multicast.ui.custom.CustomPasswordEditText;
import com.calvovel.multicast.ui.custom.CustomSalePointSelector;
import com.calvovel.multicast.ui.custom.CustomSettingPreference;
import com.calvovel.multicast.ui.dialog.SelectPowerButtonActionDialog;
import com.calvovel.multicast.ui.dialog.SetCameraPasswordDialog;
import com.calvovel.multicast.ui.features.devicepush.DevicePushActivity;
import com.calvovel.multicast.ui.features.devicesetup.dialog.AccessPasswordInputDialog;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureCmrWifiFragment;
import com.google.android.material.datepicker.MaterialDatePicker;

import app.ui.dialog.SalePointSelectDialog;
import app.media.ExoPlayerWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mediabase.AbstractPlayer;
import mediacommon.PlayerInterface;
import player.AnimatorHolder;
import player.ControlsHolder;
import player.PlayerHolder;
import trackselection.TrackParameters;
import trackselection.TrackParametersBuilder;

import java.util.ArrayList;

/** Routes a view click to the action selected by {@code kind} on {@code target}. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Each kind selects one branch of onClick, and target must have the type that branch casts to,
     * or the click throws ClassCastException. Kinds 25 and above fall through to the default
     * branch and need an AnimatorHolder.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        Object t = target;
        switch (kind) {
            case 0: {
                LivePlatformIconAdapter this_ = (LivePlatformIconAdapter) t;
                // The callback gets no arguments, so it is not told which row was tapped.
                this_.onItemClick.invoke();
                return;
            }
            case 1: {
                CustomPasswordEditText this_ = (CustomPasswordEditText) t;
                this_.setText("");
                return;
            }
            case 2: {
                CustomSalePointSelector.showDialog((CustomSalePointSelector) t);
                return;
            }
            case 3: {
                CustomSettingPreference.toggleSwitch((CustomSettingPreference) t);
                return;
            }
            case 4: {
                ((DialogInputWifiPasswordBinding) t).passwordInput.setText("");
                return;
            }
            case 5: {
                ((SalePointSelectDialog) t).dismiss();
                return;
            }
            case 6: {
                ((SelectPowerButtonActionDialog) t).dismiss();
                return;
            }
            case 7: {
                ((SetCameraPasswordDialog) t).dismiss();
                return;
            }
            case 8: {
                ((CancelableDialog) t).cancel();
                return;
            }
            case 9: {
                ((DevicePushActivity) t).finish();
                return;
            }
            case 10: {
                AccessPasswordInputDialog dialog = (AccessPasswordInputDialog) t;
                // The callback is optional. When set, it runs with the dialog before the dismiss.
                // The dialog is dismissed either way.
                Function1 onConfirm = dialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke(dialog);
                }
                dialog.dismiss();
                return;
            }
            case 11: {
                ConfigureDeviceNetworkSuccessFragment this_ = (ConfigureDeviceNetworkSuccessFragment) t;
                // The host is finished only when this call returns false.
                if (!this_.getParentFragmentManager().popBackStackImmediate()) this_.requireActivity().finish();
                return;
            }
            case 12: {
                ((AudioSettingsActivity) t).finish();
                return;
            }
            case 13: {
                FacebookAccountActivity this_ = (FacebookAccountActivity) t;
                LivePlatformBean.AccountBean accountBean = this_.account;
                ArrayList<LivePlatformBean.FacebookAccountBean> facebookAccountBean = accountBean == null ? null : accountBean.getFacebookAccountBean();
                // Throws NullPointerException when the account or its Facebook list is null, so
                // this click requires both to be set.
                Intrinsics.checkNotNull(facebookAccountBean);
                // Copies name, id and type code from the first selected entry and then stops. If
                // no entry is selected, the account is returned unchanged.
                for (LivePlatformBean.FacebookAccountBean bean : facebookAccountBean) {
                    Intrinsics.checkNotNullExpressionValue(bean, "next(...)");
                    LivePlatformBean.FacebookAccountBean facebookAccountBean1 = bean;
                    if (facebookAccountBean1.getSelected()) {
                        LivePlatformBean.AccountBean accountBean1 = this_.account;
                        if (accountBean1 != null) accountBean1.setAccountName(facebookAccountBean1.getName());
                        LivePlatformBean.AccountBean accountBean2 = this_.account;
                        if (accountBean2 != null) accountBean2.setAccountId(facebookAccountBean1.getId());
                        LivePlatformBean.AccountBean accountBean3 = this_.account;
                        if (accountBean3 != null) accountBean3.setAccountType(facebookAccountBean1.getTypeCode());
                        String typeCode = facebookAccountBean1.getTypeCode();
                        // The page token is copied only for type code "1". Other types keep
                        // whatever token the account already held.
                        if (Intrinsics.areEqual(typeCode, "1")) {
                            LivePlatformBean.AccountBean accountBean4 = this_.account;
                            if (accountBean4 != null) accountBean4.setAccountPageToken(facebookAccountBean1.getAccountPageToken());
                        }
                        break;
                    }
                }
                // The result is always RESULT_OK (-1), with the account under "intent_key_info",
                // even when nothing was selected.
                Intent intent = new Intent();
                intent.putExtra("intent_key_info", this_.account);
                this_.setResult(-1, intent);
                this_.finish();
                return;
            }
            case 14: {
                ((LiveAccountAdapter) t).getClass();
                return;
            }
            case 15: {
                ((SetupWirelessMicrophoneActivity) t).finish();
                return;
            }
            case 16: {
                MaterialDatePicker this_ = (MaterialDatePicker) t;
                this_.b1.setEnabled(this_.U().u());
                this_.Z0.toggle();
                // Flips between 0 and 1. Any value other than 1 becomes 1.
                this_.O0 = this_.O0 != 1 ? 1 : 0;
                this_.Y(this_.Z0);
                this_.X();
                return;
            }
            case 17: {
                com.google.android.material.textfield.c_2 delegate = (com.google.android.material.textfield.c_2) t;
                EditText editText = delegate.i;
                // Clearing the text and calling q() both happen only when an edit text is
                // attached.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                }
                return;
            }
            case 18: {
                ((com.google.android.material.textfield.h_2) t).u();
                return;
            }
            case 19: {
                com.google.android.material.textfield.s_2 delegate = (com.google.android.material.textfield.s_2) t;
                EditText editText = delegate.f;
                if (editText != null) {
                    // Read before the transformation swap and restored after it, so the cursor
                    // stays where it was. A value of -1 means no selection, and nothing is
                    // restored.
                    int selectionEnd = editText.getSelectionEnd();
                    EditText current = delegate.f;
                    // Masked text becomes visible. Any other state, including null, becomes
                    // masked.
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.f.setTransformationMethod(null);
                    } else {
                        delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    delegate.q();
                }
                return;
            }
            case 20: {
                ((ConfigureCmrWifiFragment) t).getViewModel().submit();
                return;
            }
            case 21: {
                PlayerControlView pv = (PlayerControlView) t;
                pv.k(!pv.x0);
                return;
            }
            case 22: {
                PlayerHolder ph = (PlayerHolder) t;
                PlayerControlView pv = ph.controlView;
                PlayerInterface player = pv.v0;
                // Nothing changes and the menu stays open unless the player exists and reports
                // command 29 as available.
                if (player != null && ((AbstractPlayer) player).hasCommand(29)) {
                    TrackParameters params = ((ExoPlayerWrapper) pv.v0).getTrackParameters();
                    TrackParametersBuilder builder = new TrackParametersBuilder(params);
                    // Builds new parameters from the current ones and writes them back. Parameter
                    // objects are never changed in place.
                    builder.clearOverrides(1);
                    builder.enableType(1);
                    TrackParameters newParams = new TrackParameters(builder);
                    ((ExoPlayerWrapper) player).setTrackParameters(newParams);

                    String subAudio = pv.getResources().getString(2131886555);
                    // Written in place at index 1, so this array must hold at least two entries.
                    String[] titles = (String[]) pv.f.c;
                    titles[1] = subAudio;

                    pv.k.dismiss();
                }
                return;
            }
            case 23: {
                ControlsHolder ch = (ControlsHolder) t;
                int position = ch.b();
                PlayerControlView pv = ch.controlView;
                View anchor = pv.z;
                // Rows 0 and 1 open another popup at the anchor. Any other row only dismisses. The
                // anchor is null-checked through getClass before d() is called.
                if (position == 0) {
                    anchor.getClass();
                    pv.d(pv.g, anchor);
                } else if (position == 1) {
                    anchor.getClass();
                    pv.d(pv.i, anchor);
                } else {
                    pv.k.dismiss();
                }
                return;
            }
            case 24: {
                PlayerHolder ph = (PlayerHolder) t;
                PlayerControlView pv = ph.controlView;
                PlayerInterface player = pv.v0;
                if (player != null && ((AbstractPlayer) player).hasCommand(29)) {
                    TrackParameters params = ((ExoPlayerWrapper) pv.v0).getTrackParameters();
                    TrackParametersBuilder builder = new TrackParametersBuilder(params);
                    // Only type 3 overrides and the fields set below change. All other settings
                    // carry over from the current parameters.
                    builder.clearOverrides(3);
                    builder.ignoredFlags = -3;
                    builder.setLanguages(new String[0]);
                    builder.roleFlags = 0;
                    TrackParameters newParams = new TrackParameters(builder);
                    ((ExoPlayerWrapper) player).setTrackParameters(newParams);
                    pv.k.dismiss();
                }
                return;
            }
            // Every kind not listed above lands here. prepareAnimation always runs first. A view
            // with any other id is prepared but no animator starts.
            default: {
                AnimatorHolder ah = (AnimatorHolder) t;
                ah.prepareAnimation();
                if (view.getId() == R.id.iv_widget_mixview_shrinkage) {
                    ah.shrinkAnimator.start();
                } else if (view.getId() == R.id.iv_expand_and_shrink) {
                    ah.expandAnimator.start();
                }
                return;
            }
        }
    }
}
