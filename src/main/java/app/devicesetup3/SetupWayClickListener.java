/*
 * Handles every button of the choose-setup-way screen, one instance per button chosen by action
 * code. Code 0 pops this fragment manager's back stack or finishes the activity, and codes 1 to 3
 * switch the displayed setup way. Any other code reads which setup option is checked and pushes
 * the screens for it into the shared fragment container, each time passing the fragment's target
 * device list under the "target" key.
 */
package app.devicesetup3;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.auth.HotspotChecker;
import kotlin.jvm.internal.Intrinsics;

import com.calvovel.multicast.R;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.databinding.FragmentSelectSetupWayNewBinding;
import setupway.SetupWay;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureAccessPointFragment;
import com.calvovel.multicast.ui.features.devicesetup.fragment.SelectUseDeviceAsAccessPointFragment;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureCmrWifiFragment;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureDeviceApWifiFragment;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureSpWifiFragment;
import com.calvovel.multicast.ui.features.devicesetup.mock.SelectSetupWayNewFragment;
import com.calvovel.multicast.ui.features.devicesetup.mock.SetupViaSpApFragment;

import java.util.ArrayList;

public final class SetupWayClickListener implements View.OnClickListener {
    /**
     * 0 is back, 1 is Wi-Fi, 2 is CMR access point, 3 is phone access point, and anything else is
     * continue.
     */
    public final int action;
    public final SelectSetupWayNewFragment fragment;

    public SetupWayClickListener(SelectSetupWayNewFragment fragment2, int i) {
        this.action = i;
        this.fragment = fragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SelectSetupWayNewFragment selectSetupWayNewFragment = this.fragment;
                // popBackStackImmediate returns false when the back stack has no entry to pop, and
                // the activity is finished instead.
                if (!selectSetupWayNewFragment.getParentFragmentManager().popBackStackImmediate()) {
                    selectSetupWayNewFragment.requireActivity().finish();
                    return;
                }
                return;
            case 1:
                this.fragment.updateSetupWayUi(SetupWay.USE_WIFI);
                return;
            case 2:
                this.fragment.updateSetupWayUi(SetupWay.USE_CMR_AP);
                return;
            case 3:
                this.fragment.updateSetupWayUi(SetupWay.USE_SP_AP);
                return;
            default:
                SelectSetupWayNewFragment fragment2 = this.fragment;
                // The checkboxes are tested in this order and only the first checked one acts; if
                // none is checked, the click does nothing.
                if (((FragmentSelectSetupWayNewBinding) fragment2.getBinding()).showWifiCheckbox.isChecked()) {
                    ArrayList<Mc2Device> target = fragment2.getTargets();
                    Intrinsics.checkNotNullParameter(target, "target");
                    // One transaction may push two screens: the phone Wi-Fi screen always, and the
                    // CMR Wi-Fi screen above it only when the check below holds.
                    Fragment configureSpWifiFragment = new ConfigureSpWifiFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("target", target);
                    configureSpWifiFragment.setArguments(bundle);
                    FragmentManager parentFragmentManager = fragment2.getParentFragmentManager();
                    FragmentTransaction backStackRecord = parentFragmentManager.beginTransaction();
                    backStackRecord.add(R.id.fragment_container, configureSpWifiFragment, null);
                    backStackRecord.addToBackStack("ConfigureSpWifiFragment");
                    // The camera Wi-Fi step is only queued while the phone is on a known Wi-Fi network.
                    WifiInfo connectionInfo = ((WifiManager) fragment2.secondaryServiceLazy.getValue()).getConnectionInfo();
                    // "<unknown ssid>" is the value Android reports when the network name cannot
                    // be read. Together these checks require Wi-Fi to be on and an SSID to be
                    // readable.
                    if (((WifiManager) fragment2.secondaryServiceLazy.getValue()).isWifiEnabled() && connectionInfo.getSSID() != null && !Intrinsics.areEqual(connectionInfo.getSSID(), "<unknown ssid>")) {
                        ArrayList<Mc2Device> target2 = fragment2.getTargets();
                        Intrinsics.checkNotNullParameter(target2, "target");
                        Fragment configureCmrWifiFragment = new ConfigureCmrWifiFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putParcelableArrayList("target", target2);
                        configureCmrWifiFragment.setArguments(bundle2);
                        // Both adds share one transaction that is committed once, so they form one
                        // back-stack entry, and a single back press removes both screens together.
                        backStackRecord.add(R.id.fragment_container, configureCmrWifiFragment, null);
                        backStackRecord.addToBackStack("ConfigureCmrWifiFragment");
                    }
                    backStackRecord.commit();
                    return;
                } else if (((FragmentSelectSetupWayNewBinding) fragment2.getBinding()).showBleCheckbox.isChecked()) {
                    // With exactly one target, that device is configured directly and is also
                    // passed alone under "device". Two targets, or none, go to the screen for
                    // choosing a device to act as access point.
                    if (fragment2.getTargets().size() == 1) {
                        Mc2Device mc2Device = fragment2.getTargets().get(0);
                        Intrinsics.checkNotNullExpressionValue(mc2Device, "get(...)");
                        ArrayList<Mc2Device> target3 = fragment2.getTargets();
                        Intrinsics.checkNotNullParameter(target3, "target");
                        Fragment selectAccessPointFragment = new ConfigureAccessPointFragment();
                        Bundle bundle3 = new Bundle();
                        bundle3.putParcelable("device", mc2Device);
                        bundle3.putParcelableArrayList("target", target3);
                        selectAccessPointFragment.setArguments(bundle3);
                        FragmentManager parentFragmentManager2 = fragment2.getParentFragmentManager();
                        FragmentTransaction backStackRecord2 = parentFragmentManager2.beginTransaction();
                        backStackRecord2.add(R.id.fragment_container, selectAccessPointFragment, null);
                        // This back-stack name differs from the class being shown, so code that
                        // looks entries up by name must use this string.
                        backStackRecord2.addToBackStack("SelectAccessPointFragment");
                        backStackRecord2.commit();
                        return;
                    }
                    ArrayList<Mc2Device> target4 = fragment2.getTargets();
                    Intrinsics.checkNotNullParameter(target4, "target");
                    Fragment selectDeviceAsAccessPointFragment = new SelectUseDeviceAsAccessPointFragment();
                    Bundle bundle4 = new Bundle();
                    bundle4.putParcelableArrayList("target", target4);
                    selectDeviceAsAccessPointFragment.setArguments(bundle4);
                    FragmentManager parentFragmentManager3 = fragment2.getParentFragmentManager();
                    FragmentTransaction backStackRecord3 = parentFragmentManager3.beginTransaction();
                    backStackRecord3.add(R.id.fragment_container, selectDeviceAsAccessPointFragment, null);
                    backStackRecord3.addToBackStack("SelectDeviceAsAccessPointFragment");
                    backStackRecord3.commit();
                    return;
                } else if (((FragmentSelectSetupWayNewBinding) fragment2.getBinding()).showOnlineCb.isChecked()) {
                    // The hotspot-setup screen is always pushed. When the phone's hotspot is
                    // already on, the access-point Wi-Fi screen is stacked above it in the same
                    // transaction; this is the screen SetupViaSpClickListener pushes once it finds
                    // the hotspot on.
                    ArrayList<Mc2Device> target5 = fragment2.getTargets();
                    Intrinsics.checkNotNullParameter(target5, "target");
                    Fragment setupViaSpApFragment = new SetupViaSpApFragment();
                    Bundle bundle5 = new Bundle();
                    bundle5.putParcelableArrayList("target", target5);
                    setupViaSpApFragment.setArguments(bundle5);
                    FragmentManager parentFragmentManager4 = fragment2.getParentFragmentManager();
                    FragmentTransaction backStackRecord4 = parentFragmentManager4.beginTransaction();
                    backStackRecord4.add(R.id.fragment_container, setupViaSpApFragment, null);
                    backStackRecord4.addToBackStack("SetupViaSpApFragment");
                    if (((HotspotChecker) fragment2.primaryServiceLazy.getValue()).isHotspotEnabled()) {
                        ArrayList<Mc2Device> target6 = fragment2.getTargets();
                        Intrinsics.checkNotNullParameter(target6, "target");
                        Fragment configureApWifiFragment = new ConfigureDeviceApWifiFragment();
                        Bundle bundle6 = new Bundle();
                        bundle6.putParcelableArrayList("target", target6);
                        configureApWifiFragment.setArguments(bundle6);
                        backStackRecord4.add(R.id.fragment_container, configureApWifiFragment, null);
                        // Both addToBackStack calls in this transaction use
                        // "SetupViaSpApFragment", the same name SetupViaSpClickListener gives when
                        // it pushes this screen.
                        backStackRecord4.addToBackStack("SetupViaSpApFragment");
                    }
                    backStackRecord4.commit();
                    return;
                } else {
                    return;
                }
        }
    }
}
