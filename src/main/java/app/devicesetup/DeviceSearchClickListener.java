/*
 * Click handler for the device search screen: kind 0 refreshes the DeviceSetupViewModel state, and
 * any other kind starts a scan. Scanning checks the permission first; if it is missing,
 * PermissionResultCallback objects for the granted and denied outcomes are set on the fragment's
 * scanHelper before the request is shown, otherwise scanDevices runs directly.
 */
package app.devicesetup;

import android.content.Context;
import android.view.View;

import app.devicesetup2.DeviceSetupViewModel;

import app.permission.PermissionDialogFragment;

import com.calvovel.multicast.ui.features.devicesetup.fragment.DeviceSearchFragment;

public final class DeviceSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final DeviceSearchFragment fragment;

    public DeviceSearchClickListener(DeviceSearchFragment deviceSearchFragment, int i) {
        this.kind = i;
        this.fragment = deviceSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((DeviceSetupViewModel) this.fragment.viewModel.getValue()).refreshState();
                break;
            default:
                DeviceSearchFragment deviceSearchFragment = this.fragment;
                Context context = deviceSearchFragment.requireContext();
                PermissionDialogFragment permissionDialogFragment = deviceSearchFragment.scanHelper;
                // getClass only forces a null check here, so a null scanHelper throws before any
                // permission work starts.
                permissionDialogFragment.getClass();
                // Without the permission, ask for it first and scan from the callbacks.
                if (!PermissionDialogFragment.hasPermission(context)) {
                    // Both callbacks are set before request so they are in place when the dialog
                    // reports its result.
                    permissionDialogFragment.grantedCallback = new PermissionResultCallback(deviceSearchFragment, 0);
                    permissionDialogFragment.deniedCallback = new PermissionResultCallback(deviceSearchFragment, 1);
                    permissionDialogFragment.request(deviceSearchFragment.getParentFragmentManager(), null);
                } else {
                    ((DeviceSetupViewModel) deviceSearchFragment.viewModel.getValue()).scanDevices(true);
                }
                break;
        }
    }
}
