/*
 * A broadcast receiver that mirrors device readiness into the permission dialog's switches. Kind 0
 * sets the toggle switch to whether Bluetooth is enabled and permitted. Any other kind sets the
 * detail switch to whether location is enabled and not restricted. Both kinds then recompute
 * whether the detail description text is enabled, reading the fragment's binding again at each
 * step.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.calvovel.multicast.databinding.DialogCheckPermisssionBinding;

public final class StateChangeReceiver extends BroadcastReceiver {
    public final int kind;
    public final PermissionDialogFragment owner;

    public StateChangeReceiver(PermissionDialogFragment permissionDialogFragment, int kind) {
        this.kind = kind;
        this.owner = permissionDialogFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // The intent is checked for null but never read, so any delivered broadcast
                // triggers a full recheck of the current device state.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                PermissionDialogFragment permissionDialogFragment = this.owner;
                // Calling getClass makes a null owner throw straight away.
                permissionDialogFragment.getClass();
                boolean isBluetoothEnabled = PermissionDialogFragment.isBluetoothEnabled(context);
                // Bluetooth counts as ready only when the adapter is on and the permission is
                // held. When the adapter is off, the && skips the permission check.
                boolean bluetoothReady = isBluetoothEnabled && PermissionDialogFragment.hasBluetoothPermission(context);
                DialogCheckPermisssionBinding dialogCheckPermisssionBinding = permissionDialogFragment.binding;
                // A null binding skips the switch update without error, and the description step
                // below is skipped too.
                if (dialogCheckPermisssionBinding != null) {
                    dialogCheckPermisssionBinding.toggleSwitch.setChecked(bluetoothReady);
                }
                DialogCheckPermisssionBinding dialogCheckPermisssionBinding2 = permissionDialogFragment.binding;
                if (dialogCheckPermisssionBinding2 != null) {
                    TextView textView = dialogCheckPermisssionBinding2.detailDescText;
                    boolean bothChecked = false;
                    if (dialogCheckPermisssionBinding2.detailSwitch.isChecked()) {
                        DialogCheckPermisssionBinding dialogCheckPermisssionBinding3 = permissionDialogFragment.binding;
                        // The toggle switch is read back from the binding rather than taken from
                        // bluetoothReady, so the result reflects whatever both switches show now.
                        if (dialogCheckPermisssionBinding3 != null && dialogCheckPermisssionBinding3.toggleSwitch.isChecked()) {
                            bothChecked = true;
                        }
                    }
                    // detailDescText is enabled only when both switches are checked. Each receiver
                    // recomputes this after setting its own switch. For example, Bluetooth ready
                    // with location off leaves it disabled.
                    textView.setEnabled(bothChecked);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                PermissionDialogFragment permissionDialogFragment2 = this.owner;
                permissionDialogFragment2.getClass();
                boolean isLocationEnabled = PermissionDialogFragment.isLocationEnabled(context);
                // For example, location enabled but restricted gives false, so the detail switch
                // is cleared and the description text is disabled.
                boolean locationReady = isLocationEnabled && !PermissionDialogFragment.isLocationRestricted(context);
                DialogCheckPermisssionBinding dialogCheckPermisssionBinding4 = permissionDialogFragment2.binding;
                if (dialogCheckPermisssionBinding4 != null) {
                    dialogCheckPermisssionBinding4.detailSwitch.setChecked(locationReady);
                }
                DialogCheckPermisssionBinding dialogCheckPermisssionBinding5 = permissionDialogFragment2.binding;
                if (dialogCheckPermisssionBinding5 != null) {
                    TextView textView2 = dialogCheckPermisssionBinding5.detailDescText;
                    boolean bothChecked2 = false;
                    // This is the same rule as in the Bluetooth branch, applied after the location
                    // switch has been set.
                    if (dialogCheckPermisssionBinding5.detailSwitch.isChecked()) {
                        DialogCheckPermisssionBinding dialogCheckPermisssionBinding6 = permissionDialogFragment2.binding;
                        if (dialogCheckPermisssionBinding6 != null && dialogCheckPermisssionBinding6.toggleSwitch.isChecked()) {
                            bothChecked2 = true;
                        }
                    }
                    textView2.setEnabled(bothChecked2);
                    return;
                }
                return;
        }
    }
}
