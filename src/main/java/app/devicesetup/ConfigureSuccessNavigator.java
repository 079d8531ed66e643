/*
 * Supplies three things tied to the access-point fragment, by kind: 0 opens the success screen, 1
 * returns the activity's ViewModelStore, and any other kind returns the activity's default
 * creation extras. The last two scope view models to the activity, so those view models outlive
 * this fragment and are shared with other fragments that use the same store. Every branch calls
 * requireActivity or the parent fragment manager, so the fragment must be attached.
 */
package app.devicesetup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.calvovel.multicast.R;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureAccessPointFragment;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;

import java.util.ArrayList;

public final class ConfigureSuccessNavigator extends Lambda implements Function0 {
    public final int kind;
    public final ConfigureAccessPointFragment fragment;

    public ConfigureSuccessNavigator(ConfigureAccessPointFragment configureAccessPointFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = configureAccessPointFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ConfigureAccessPointFragment configureAccessPointFragment = this.fragment;
        switch (i) {
            case 0:
                FragmentManager g = configureAccessPointFragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = g.beginTransaction();
                Mc2Device device = configureAccessPointFragment.getDevice();
                // target is a Lazy holding the device list, which is forwarded unchanged to the
                // next screen.
                ArrayList list = (ArrayList) ((Lazy) configureAccessPointFragment.target).getValue();
                Intrinsics.checkNotNullParameter(device, "targetDevice");
                Intrinsics.checkNotNullParameter(list, "targetDevices");
                Fragment configureDeviceNetworkSuccessFragment = new ConfigureDeviceNetworkSuccessFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("targetDevice", device);
                bundle.putParcelableArrayList("targetDevices", list);
                bundle.putBoolean("isApMode", true);
                configureDeviceNetworkSuccessFragment.setArguments(bundle);
                // add, not replace, keeps this fragment under the new one, and addToBackStack lets
                // Back return to it.
                transaction.add(R.id.fragment_container, configureDeviceNetworkSuccessFragment, null);
                transaction.addToBackStack("ConfigureDeviceNetworkSuccessFragment");
                // commit schedules the transaction rather than running it at once.
                transaction.commit();
                return Unit.INSTANCE;
            case 1:
                return configureAccessPointFragment.requireActivity().getViewModelStore();
            default:
                return configureAccessPointFragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
