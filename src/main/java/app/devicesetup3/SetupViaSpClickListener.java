/*
 * Handles the two buttons of the set-up-through-phone-hotspot screen, told apart by the action
 * code. Code 0 refreshes the setup view model's state. Any other code checks the hotspot through
 * the fragment's lazy HotspotChecker: if it is off, the user is sent to the system tethering
 * settings; if it is on, the access-point Wi-Fi screen is pushed with the same target device list.
 */
package app.devicesetup3;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.auth.HotspotChecker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.devicesetup2.DeviceSetupViewModel;
import kotlin.text.StringsKt;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureDeviceApWifiFragment;
import com.calvovel.multicast.ui.features.devicesetup.mock.SetupViaSpApFragment;

import java.util.ArrayList;

public final class SetupViaSpClickListener implements View.OnClickListener {
    public final int action;
    public final SetupViaSpApFragment fragment;

    public SetupViaSpClickListener(SetupViaSpApFragment setupViaSpApFragment, int i) {
        this.action = i;
        this.fragment = setupViaSpApFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SetupViaSpApFragment setupViaSpApFragment = this.fragment;
        switch (this.action) {
            case 0:
                ((DeviceSetupViewModel) setupViaSpApFragment.setupViewModel.getValue()).refreshState();
                return;
            default:
                // Each tethering intent below names a settings activity explicitly. If starting it
                // throws, for example ActivityNotFoundException on a device without that activity,
                // the general android.settings.SETTINGS screen opens instead.
                if (!((HotspotChecker) setupViaSpApFragment.apLazy.getValue()).isHotspotEnabled()) {
                    // Without an active hotspot, open the system tethering settings; HarmonyOS, Honor
                    // and Huawei devices get the Wi-Fi tethering screen instead of the general one.
                    boolean isHarmony = false;
                    try {
                        // The reflective probe gives true only when the BuildEx class exists and
                        // its getOsBrand returns "harmony". A missing class or method, or any
                        // other exception, leaves isHarmony false.
                        Class<?> cls = Class.forName("com.huawei.system.BuildEx");
                        isHarmony = Intrinsics.areEqual(cls.getMethod("getOsBrand", new Class[0]).invoke(cls, new Object[0]), "harmony");
                    } catch (Exception unused) {
                    }
                    if (!isHarmony) {
                        String MANUFACTURER = Build.MANUFACTURER;
                        // Both manufacturer comparisons ignore case.
                        if (!StringsKt.equals(MANUFACTURER, "HONOR", true) && !StringsKt.equals(MANUFACTURER, "HUAWEI", true)) {
                            try {
                                Intent intent2 = new Intent();
                                intent2.addCategory("android.intent.category.DEFAULT");
                                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
                                intent2.setFlags(268435456);
                                intent2.setAction("android.intent.action.MAIN");
                                intent2.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$TetherSettingsActivity"));
                                setupViaSpApFragment.startActivity(intent2);
                                // This path and its fallback both return, so the Wi-Fi tethering
                                // attempt below runs only when the probe or the manufacturer check
                                // matched.
                                return;
                            } catch (Exception unused2) {
                                Intent intent3 = new Intent("android.settings.SETTINGS");
                                intent3.setFlags(268435456);
                                setupViaSpApFragment.startActivity(intent3);
                                return;
                            }
                        }
                    }
                    try {
                        Intent intent4 = new Intent();
                        intent4.addCategory("android.intent.category.DEFAULT");
                        intent4.setFlags(268435456);
                        intent4.setAction("android.intent.action.MAIN");
                        intent4.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$TetherWifiSettingsActivity"));
                        setupViaSpApFragment.startActivity(intent4);
                    } catch (Exception unused3) {
                        Intent intent5 = new Intent("android.settings.SETTINGS");
                        intent5.setFlags(268435456);
                        setupViaSpApFragment.startActivity(intent5);
                    }
                } else {
                    FragmentManager parentFragmentManager = setupViaSpApFragment.getParentFragmentManager();
                    FragmentTransaction backStackRecord = parentFragmentManager.beginTransaction();
                    // Reads the fragment's lazily held target list so that the next screen works
                    // on the same devices.
                    ArrayList target = (ArrayList) ((Lazy) setupViaSpApFragment.targetArgument).getValue();
                    Intrinsics.checkNotNullParameter(target, "target");
                    Fragment configureApWifiFragment = new ConfigureDeviceApWifiFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("target", target);
                    configureApWifiFragment.setArguments(bundle);
                    backStackRecord.add(R.id.fragment_container, configureApWifiFragment, null);
                    // SetupWayClickListener uses the same back-stack name when it pushes this
                    // screen directly above the hotspot screen.
                    backStackRecord.addToBackStack("SetupViaSpApFragment");
                    // commitAllowingStateLoss lets the transaction commit even after the
                    // activity's state was saved. The cost is that the transaction can be lost if
                    // the activity is later restored from that state.
                    backStackRecord.commitAllowingStateLoss();
                }
                return;
        }
    }
}
