/*
 * Function0 that the access-point Wi-Fi screen invokes for two jobs, chosen by the action code.
 * Code 0 compares the targets in the fragment's lazy target field with devicesAvailable in the
 * view model's current search state, then either connects the targets or opens the success screen.
 * Any other code requires an attached context and returns a new DesCipher.
 */
package app.devicesetup3;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.auth.DesCipher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import app.devicesetup2.DeviceSearchState;
import kotlin.jvm.functions.Function0;

import com.calvovel.multicast.R;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureDeviceApWifiFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ApWifiCompletionAction implements Function0 {
    public final int action;
    public final ConfigureDeviceApWifiFragment fragment;

    public ApWifiCompletionAction(ConfigureDeviceApWifiFragment configureDeviceApWifiFragment, int i) {
        this.action = i;
        this.fragment = configureDeviceApWifiFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        ConfigureDeviceApWifiFragment configureDeviceApWifiFragment = this.fragment;
        // Starts true, so breaking out of the loop below on the first target missing from the
        // available list leaves it set. Only running through every target clears it.
        boolean hasMissingDevice = true;
        switch (i) {
            case 0:
                // Opens the success screen once any target is no longer among the available
                // devices; otherwise connects the targets.
                ArrayList list = ((DeviceSearchState) configureDeviceApWifiFragment.getViewModel().searchStateFlow.getValue()).devicesAvailable;
                Lazy lazy = (Lazy) configureDeviceApWifiFragment.target;
                ArrayList list2 = (ArrayList) lazy.getValue();
                // The instanceof test always passes for an ArrayList, so this is just the empty
                // check. With no targets there is nothing to compare, and connectDevices gets the
                // empty list.
                if ((list2 instanceof Collection) && list2.isEmpty()) {
                    configureDeviceApWifiFragment.getViewModel().connectDevices((ArrayList) lazy.getValue());
                    return Unit.INSTANCE;
                }
                // Example: targets [A, B] with available [A, C]. A is found and B is not, so the
                // loop breaks with hasMissingDevice still true and the success screen opens.
                Iterator it2 = list2.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        hasMissingDevice = false;
                        break;
                    }
                    if (!list.contains((Mc2Device) it2.next())) {
                        break;
                    }
                }
                if (hasMissingDevice) {
                    FragmentManager parentFragmentManager = configureDeviceApWifiFragment.getParentFragmentManager();
                    FragmentTransaction backStackRecord = parentFragmentManager.beginTransaction();
                    // The list is non-empty here because the empty case returned above, so get(0)
                    // stays in range. The first target becomes the single targetDevice argument.
                    Mc2Device mc2Device = (Mc2Device) ((ArrayList) lazy.getValue()).get(0);
                    Intrinsics.checkNotNullExpressionValue(mc2Device, "get(...)");
                    ArrayList targetDevices = (ArrayList) lazy.getValue();
                    Intrinsics.checkNotNullParameter(targetDevices, "targetDevices");
                    Fragment configureDeviceNetworkSuccessFragment = new ConfigureDeviceNetworkSuccessFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("targetDevice", mc2Device);
                    bundle.putParcelableArrayList("targetDevices", targetDevices);
                    bundle.putBoolean("isApMode", false);
                    configureDeviceNetworkSuccessFragment.setArguments(bundle);
                    // The success screen is added above this one rather than replacing it, and its
                    // back-stack entry lets a back press return here.
                    backStackRecord.add(R.id.fragment_container, configureDeviceNetworkSuccessFragment, null);
                    backStackRecord.addToBackStack("ConfigureDeviceNetworkSuccessFragment");
                    backStackRecord.commit();
                } else {
                    configureDeviceApWifiFragment.getViewModel().connectDevices((ArrayList) lazy.getValue());
                }
                return Unit.INSTANCE;
            default:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so no cipher is created for a detached screen.
                configureDeviceApWifiFragment.requireContext();
                return new DesCipher();
        }
    }
}
