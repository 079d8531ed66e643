package tasks;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import com.calvovel.multicast.ui.dialog.InputWifiPasswordDialog;

import com.calvovel.multicast.databinding.ActivityDevicePushConfigureBinding;
import com.calvovel.multicast.databinding.PopupDevicePushPlatformServersBinding;
import com.calvovel.multicast.ui.dialog.CustomPopupWindow;
import com.calvovel.multicast.ui.features.devicepush.DevicePushConfigureActivity;

import app.seekbar.util.DialogActionListener;

/**
 * Work posted to run once a view is laid out, chosen by kind. Kind 7: the loading dialog shown
 * while a live platform is added closes once the screen's loading delay has passed. Kind 8: the
 * Wi-Fi password dialog, once shown, puts the cursor in the password field and opens the keyboard.
 * Kind 12: the push configuration screen builds its server list popup as wide as the server row;
 * binding the list reports the preselected server, which fills the row.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((CustomLoadingDialog) target).dismiss();
                return;
            case 8: {
                InputWifiPasswordDialog dialog = (InputWifiPasswordDialog) target;
                EditText input = dialog.getBinding().passwordInput;
                input.requestFocus();
                ((InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 12: {
                DevicePushConfigureActivity activity = (DevicePushConfigureActivity) target;
                CustomPopupWindow.BindingBuilder<PopupDevicePushPlatformServersBinding> builder =
                        new CustomPopupWindow.BindingBuilder<>(activity, PopupDevicePushPlatformServersBinding.class);
                builder.setWidth(((ActivityDevicePushConfigureBinding) activity.getBinding()).valueText.getWidth());
                CustomPopupWindow<PopupDevicePushPlatformServersBinding> popupWindow = new CustomPopupWindow<>(activity);
                builder.applyTo(popupWindow);
                new DialogActionListener(8, activity).invoke(builder.getBinding(), popupWindow);
                activity.setPopupWindow(popupWindow);
                return;
            }
            default:
                throw new IllegalArgumentException("DelayedAction kind " + kind);
        }
    }
}
