/*
 * Handles the two clicks of the access-point device selection screen, by kind: 0 goes back, and
 * any other kind moves on with the device chosen in the list. Moving on reads the selected
 * position from the WifiDeviceAdapter and resolves it to an Mc2Device. It then opens
 * ConfigureAccessPointFragment with that device and the target list as arguments. Without a valid
 * selection the click is ignored.
 */
package app.devicesetup;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.audio.source.WifiDeviceAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import com.calvovel.multicast.R;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureAccessPointFragment;
import com.calvovel.multicast.ui.features.devicesetup.fragment.SelectUseDeviceAsAccessPointFragment;

import java.util.ArrayList;

public final class SelectAccessPointClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectUseDeviceAsAccessPointFragment fragment;

    public SelectAccessPointClickListener(SelectUseDeviceAsAccessPointFragment selectUseDeviceAsAccessPointFragment, int i) {
        this.kind = i;
        this.fragment = selectUseDeviceAsAccessPointFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // When popBackStackImmediate finds nothing to pop it returns false, and the
                // activity is finished instead.
                if (!this.fragment.getParentFragmentManager().popBackStackImmediate()) {
                    this.fragment.requireActivity().finish();
                    return;
                }
                return;
            default:
                SelectUseDeviceAsAccessPointFragment selectUseDeviceAsAccessPointFragment = this.fragment;
                WifiDeviceAdapter adapter = (WifiDeviceAdapter) selectUseDeviceAsAccessPointFragment.adapter.getValue();
                // selectedPosition is checked against both ends of the list; for example, -1 or a
                // position equal to the list size yields no device.
                int selectedIndex = adapter.selectedPosition;
                Mc2Device selectedDevice;
                if (selectedIndex >= 0) {
                    ArrayList devices = adapter.devices;
                    if (selectedIndex < devices.size()) {
                        selectedDevice = (Mc2Device) devices.get(adapter.selectedPosition);
                    } else {
                        selectedDevice = null;
                    }
                } else {
                    selectedDevice = null;
                }
                // A null device ends the click silently, with no message.
                if (selectedDevice != null) {
                    // targetList is Lazy; its list is passed on as the target argument.
                    ArrayList list = (ArrayList) ((Lazy) selectUseDeviceAsAccessPointFragment.targetList).getValue();
                    Intrinsics.checkNotNullParameter(list, "target");
                    Fragment configureAccessPointFragment = new ConfigureAccessPointFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("device", selectedDevice);
                    bundle.putParcelableArrayList("target", list);
                    configureAccessPointFragment.setArguments(bundle);
                    FragmentManager g = selectUseDeviceAsAccessPointFragment.getParentFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = g.beginTransaction();
                    // add, not replace, keeps the selection screen beneath the new one, and
                    // addToBackStack lets Back return to it.
                    transaction.add(R.id.fragment_container, configureAccessPointFragment, null);
                    transaction.addToBackStack("SelectAccessPointFragment");
                    transaction.commit();
                    return;
                }
                return;
        }
    }
}
