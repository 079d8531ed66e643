/*
 * Handles two click actions on ConfigureSpWifiFragment, picked by kind. Kind 0 asks the
 * DeviceSetupViewModel to refresh its state. Any other kind checks readiness before moving on.
 * Without a NetworkEntry in devicesFlow that has a connection, it opens Wi-Fi settings. On API 28
 * and later with location off, it opens location settings. Otherwise it adds a
 * ConfigureCmrWifiFragment carrying the fragment's target list and puts it on the back stack.
 */
package app.devicesetup3;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.auth.ToastUtil;
import app.devicesetup2.DeviceSetupViewModel;
import netstate.NetworkEntry;

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureCmrWifiFragment;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureSpWifiFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.core.location.LocationManagerCompat;

public final class ConfigureSpClickListener implements View.OnClickListener {

    public final int kind;
    public final ConfigureSpWifiFragment fragment;

    public ConfigureSpClickListener(ConfigureSpWifiFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConfigureSpWifiFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                DeviceSetupViewModel viewModel = (DeviceSetupViewModel) fragment.viewModel.getValue();
                viewModel.refreshState();
                return;
            default:
                // Linear search for the first entry whose connection is non-null; an empty list
                // leaves result null and leads to the Wi-Fi settings branch.
                Iterator iterator = ((Iterable) ((DeviceSetupViewModel) fragment.viewModel.getValue()).devicesFlow.getValue()).iterator();
                Object result = null;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((NetworkEntry) item).connection != null) {
                        result = item;
                        break;
                    }
                }
                if ((NetworkEntry) result == null) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // setAction replaces the VIEW action given to the constructor, so the intent
                    // opens Wi-Fi settings.
                    intent.setAction("android.settings.WIFI_SETTINGS");
                    intent.setFlags(268435456);
                    try {
                        fragment.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        Handler mainHandler = ToastUtil.mainHandler;
                        ToastUtil.showWarningText("Please enable WiFi manually");
                        return;
                    }
                }
                // The location check is reached only on API 28 and later, and only after a
                // connected entry was found.
                if (Build.VERSION.SDK_INT >= 28) {
                    LocationManager manager = (LocationManager) fragment.wifiManager.getValue();
                    if (!LocationManagerCompat.isLocationEnabled(manager)) {
                        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                        intent.setFlags(268435456);
                        fragment.startActivity(intent);
                        return;
                    }
                }
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // target is a lazy value cast to ArrayList; checkNotNullParameter throws when it
                // is null, before the new fragment is built.
                ArrayList target = (ArrayList) ((kotlin.Lazy) fragment.target).getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
                androidx.fragment.app.Fragment cmrFragment = new ConfigureCmrWifiFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("target", target);
                cmrFragment.setArguments(bundle);
                transaction.add(2131362260, cmrFragment, null);
                // The back-stack entry is named ConfigureCmrWifiFragment, so back navigation
                // undoes this add; commit schedules the transaction rather than running it at
                // once.
                transaction.addToBackStack("ConfigureCmrWifiFragment");
                transaction.commit();
                return;
        }
    }
}
