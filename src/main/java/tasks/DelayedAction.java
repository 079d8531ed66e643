package tasks;

import com.calvovel.multicast.databinding.ActivityDevicePushConfigureBinding;
import com.calvovel.multicast.databinding.PopupDevicePushPlatformServersBinding;
import com.calvovel.multicast.ui.dialog.CustomPopupWindow;
import com.calvovel.multicast.ui.features.devicepush.DevicePushConfigureActivity;

import app.seekbar.util.DialogActionListener;

/**
 * Work posted to run once a view is laid out, chosen by kind. Kind 12: the push configuration
 * screen builds its server list popup as wide as the server row; binding the list reports the
 * preselected server, which fills the row.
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
