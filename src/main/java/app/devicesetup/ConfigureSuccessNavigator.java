package app.devicesetup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.collections.KotlinIntrinsics;
import app.collections.LambdaBase;
import app.core.LazyValue;
import app.core.UnitValue;
import app.functions.SuspendCall;
import com.calvovel.multicast.R;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureAccessPointFragment;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;

import java.util.ArrayList;

/**
 * Kind 0 opens the network-success screen. Kind 1 supplies the ViewModelStore of H(), and any
 * other kind its creation extras, so a view model built from them lives in H()'s store rather than
 * the fragment's.
 */
public final class ConfigureSuccessNavigator extends LambdaBase implements SuspendCall {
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
                FragmentManager g = configureAccessPointFragment.g();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(g);
                Mc2Device device = configureAccessPointFragment.getDevice();
                ArrayList list = (ArrayList) ((LazyValue) configureAccessPointFragment.target).getValue();
                // Both values throw here if null, before the fragment or bundle is created.
                KotlinIntrinsics.checkNotNullParameter(device, "targetDevice");
                KotlinIntrinsics.checkNotNullParameter(list, "targetDevices");
                Fragment configureDeviceNetworkSuccessFragment = new ConfigureDeviceNetworkSuccessFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("targetDevice", device);
                bundle.putParcelableArrayList("targetDevices", list);
                // isApMode is always true on this path, alongside the "targetDevice" and
                // "targetDevices" keys. A reader must use these exact strings.
                bundle.putBoolean("isApMode", true);
                configureDeviceNetworkSuccessFragment.M(bundle);
                transaction.h(R.id.container, configureDeviceNetworkSuccessFragment, null, 1);
                transaction.c("ConfigureDeviceNetworkSuccessFragment");
                transaction.f();
                return UnitValue.INSTANCE;
            case 1:
                return configureAccessPointFragment.H().getViewModelStore();
            default:
                return configureAccessPointFragment.H().getDefaultViewModelCreationExtras();
        }
    }
}
