/*
 * Dialog callback for the device setup screen whose action is chosen by index. Index 0 connects
 * the devices of a MultiDeviceWifiRequest, index 1 connects its Wi-Fi item, and any other index
 * opens ConfigureFailedFragment for a WifiListCommand. The ProvisionStatus given at construction
 * must be the subtype that the index expects, or the cast throws ClassCastException. Each path
 * returns Unit.
 */
package app.devicesetup.coroutines;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.ui.dialog.CommonDialog;
import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;

import app.ble.gatt.MultiDeviceWifiRequest;
import app.ble.gatt.ProvisionStatus;
import app.ble.gatt.WifiListCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ConfigureFailedCallback implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final DeviceSetupActivity activity;
    public final ProvisionStatus payload;

    public ConfigureFailedCallback(DeviceSetupActivity deviceSetupActivity, ProvisionStatus provisionStatus, int index) {
        this.index = index;
        this.activity = deviceSetupActivity;
        this.payload = provisionStatus;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        ProvisionStatus provisionStatus = this.payload;
        DeviceSetupActivity deviceSetupActivity = this.activity;
        int selected = this.index;
        // The argument is cast to CommonDialog for every index, then only null-checked; a null or
        // a different type throws before any view-model call.
        CommonDialog dialog = (CommonDialog) obj;
        switch (selected) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
                deviceSetupActivity.getViewModel().connectDevices(((MultiDeviceWifiRequest) provisionStatus).devices);
                return unitValue;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
                deviceSetupActivity.getViewModel().connectWifi(((MultiDeviceWifiRequest) provisionStatus).wifiItem);
                return unitValue;
            default:
                // Shows the failure screen for the first device and adds it to the back stack.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
                FragmentManager supportFragmentManager = deviceSetupActivity.getSupportFragmentManager();
                supportFragmentManager.getClass();
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                WifiListCommand wifiListCommand = (WifiListCommand) provisionStatus;
                // The first item becomes the target device; an empty item list throws here, before
                // any fragment is built.
                Mc2Device mc2Device = (Mc2Device) ((List) wifiListCommand.items).get(0);
                // The copy still holds the first item, so the fragment receives the full list
                // alongside the target.
                ArrayList targetDevices = new ArrayList((Collection) wifiListCommand.items);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mc2Device, "targetDevice");
                Fragment configureCmrWifiFragment = new ConfigureFailedFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("targetDevice", mc2Device);
                bundle.putParcelableArrayList("targetDevices", targetDevices);
                // Every fragment opened from this path gets isApMode set to false.
                bundle.putBoolean("isApMode", false);
                configureCmrWifiFragment.setArguments(bundle);
                // add keeps existing fragments in place rather than replacing them.
                transaction.add(2131362260, configureCmrWifiFragment, null);
                // The back-stack entry lets Back remove the added fragment again.
                transaction.addToBackStack("ConfigureCmrWifiFragment");
                // commit schedules the transaction rather than running it at once.
                transaction.commit();
                return unitValue;
        }
    }
}
