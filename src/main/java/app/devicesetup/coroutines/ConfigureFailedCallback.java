package app.devicesetup.coroutines;

import android.os.Bundle;

import androidx.fragment.app.B_2;
import androidx.fragment.app.Z_2;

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

public final class ConfigureFailedCallback implements X6.l_2 {
    public final int index;
    public final DeviceSetupActivity activity;
    /**
     * The concrete type must match the index: MultiDeviceWifiRequest for 0 and 1, WifiListCommand
     * otherwise, or a cast throws.
     */
    public final ProvisionStatus payload;

    public ConfigureFailedCallback(DeviceSetupActivity deviceSetupActivity, ProvisionStatus provisionStatus, int index) {
        this.index = index;
        this.activity = deviceSetupActivity;
        this.payload = provisionStatus;
    }

    @Override
    public final Object invoke(Object obj) {
        K6.o_2 unitValue = K6.o_2.a;
        ProvisionStatus provisionStatus = this.payload;
        DeviceSetupActivity deviceSetupActivity = this.activity;
        int selected = this.index;
        // This cast runs before the switch, so every index needs a CommonDialog, including the
        // branches that only connect.
        CommonDialog dialog = (CommonDialog) obj;
        switch (selected) {
            case 0:
                Y6.j_2.e(dialog, "it");
                deviceSetupActivity.getViewModel().connectDevices(((MultiDeviceWifiRequest) provisionStatus).devices);
                return unitValue;
            case 1:
                Y6.j_2.e(dialog, "it");
                deviceSetupActivity.getViewModel().connectWifi(((MultiDeviceWifiRequest) provisionStatus).wifiItem);
                return unitValue;
            default:
                // Shows the failure screen for the first device and adds it to the back stack.
                Y6.j_2.e(dialog, "it");
                Z_2 supportFragmentManager = deviceSetupActivity.getSupportFragmentManager();
                supportFragmentManager.getClass();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                WifiListCommand wifiListCommand = (WifiListCommand) provisionStatus;
                // Throws if items is empty. The first entry becomes the target device, and the
                // full list is passed along too.
                Mc2Device mc2Device = (Mc2Device) ((List) wifiListCommand.items).get(0);
                // Copied because putParcelableArrayList accepts only an ArrayList.
                ArrayList targetDevices = new ArrayList((Collection) wifiListCommand.items);
                Y6.j_2.e(mc2Device, "targetDevice");
                B_2 configureCmrWifiFragment = new ConfigureFailedFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("targetDevice", mc2Device);
                bundle.putParcelableArrayList("targetDevices", targetDevices);
                // This path always opens the fragment with isApMode set to false.
                bundle.putBoolean("isApMode", false);
                configureCmrWifiFragment.M(bundle);
                transaction.h(2131362260, configureCmrWifiFragment, null, 1);
                transaction.c("ConfigureCmrWifiFragment");
                transaction.f();
                return unitValue;
        }
    }
}
