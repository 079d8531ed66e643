/*
 * Routes clicks from many screens through one View.OnClickListener: the creator picks an integer
 * kind and passes the object that kind acts on, and onClick casts target to the type that case
 * expects before calling into it. Pairing a kind with a target of another type makes the cast
 * throw ClassCastException at click time, not at construction. The non-empty cases are mostly
 * single steps such as clearing a text field, dismissing a dialog or finishing an activity, while
 * kinds 10, 11 and 13 run short sequences. Kind 0 is created by LivePlatformIconAdapter for each
 * bound row.
 */
package app.audio.source;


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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/** Routes a view click to the action selected by {@code kind} on {@code target}. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the case in onClick and is fixed for the listener's lifetime, so one instance always
     * performs the same action.
     */
    public final int kind;
    /**
     * Object the selected case acts on; its runtime type must match the cast in that case.
     */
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
                // The callback takes no arguments, so it is not told which row was clicked, and it
                // is read at click time, so a callback assigned after binding still runs.
                this_.onItemClick.invoke();
                return;
            }
            case 1: {
                CustomPasswordEditText this_ = (CustomPasswordEditText) t;
                this_.setText("");
                return;
            }
            case 2: {
                CustomSalePointSelector.onSelectorClicked((CustomSalePointSelector) t);
                return;
            }
            // Flips the switch to the opposite of its current state, e.g. a checked switch becomes
            // unchecked.
            case 3: {
                ((CustomSettingPreference) t).setSwitchCheck(!((CustomSettingPreference) t).getSwitchCheckState());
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
            // Kinds 8, 16 to 19, 21 to 24 and the default were copies of library click listeners (a cancelable
            // dialog, the material date picker and text field end icons, the media3 player control view's settings
            // menu, a mix-view animator). Nothing here builds this listener with those kinds, and the served
            // library classes handle their own clicks, so they do nothing.
            case 8: {
                return;
            }
            case 9: {
                ((DevicePushActivity) t).finish();
                return;
            }
            case 10: {
                AccessPasswordInputDialog dialog = (AccessPasswordInputDialog) t;
                // The listener may be null, in which case the click only dismisses the dialog.
                Function1 onConfirm = (Function1) dialog.wifiSubmitListener;
                if (onConfirm != null) {
                    // Runs before dismiss, so the callback receives the dialog while it is still
                    // showing.
                    onConfirm.invoke(dialog);
                }
                dialog.dismiss();
                return;
            }
            case 11: {
                ConfigureDeviceNetworkSuccessFragment this_ = (ConfigureDeviceNetworkSuccessFragment) t;
                // popBackStackImmediate returns false when the parent back stack has nothing to
                // pop; in that case the hosting activity is finished instead, so this click always
                // leaves the screen.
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
                // If the account or its Facebook list is null, checkNotNull on the next line
                // throws NullPointerException before any result is set.
                ArrayList<LivePlatformBean.FacebookAccountBean> facebookAccountBean = accountBean == null ? null : accountBean.getFacebookAccountBean();
                Intrinsics.checkNotNull(facebookAccountBean);
                // Only the first selected entry is copied, because the break stops the loop there;
                // if no entry is selected, the account is returned unchanged.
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
                        // The page token is copied only for type code "1"; other types keep
                        // whatever token the account already held.
                        if (Intrinsics.areEqual(typeCode, "1")) {
                            LivePlatformBean.AccountBean accountBean4 = this_.account;
                            if (accountBean4 != null) accountBean4.setAccountPageToken(facebookAccountBean1.getAccountPageToken());
                        }
                        break;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("intent_key_info", this_.account);
                // -1 is Activity.RESULT_OK, and the updated account travels in the
                // "intent_key_info" extra.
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
                return;
            }
            case 17: {
                return;
            }
            case 18: {
                return;
            }
            case 19: {
                return;
            }
            case 20: {
                ((ConfigureCmrWifiFragment) t).getViewModel().submit();
                return;
            }
            case 21: {
                return;
            }
            case 22: {
                return;
            }
            case 23: {
                return;
            }
            case 24: {
                return;
            }
            default: {
                return;
            }
        }
    }
}
