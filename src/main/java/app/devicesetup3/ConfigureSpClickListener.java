package app.devicesetup3;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Z_2;

import app.auth.ToastUtil;
import app.devicesetup2.DeviceSetupViewModel;
import location.LocationUtils;
import netstate.ConnectResult;

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureCmrWifiFragment;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureSpWifiFragment;

import java.util.ArrayList;
import java.util.Iterator;

import l7.v0_2;

/**
 * Kind 0 refreshes the setup state. Any other kind runs the error, Wi-Fi, location and screen
 * hand-off checks in that order.
 */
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
                // Takes the first device result whose error is non-null. An empty list, or one
                // with no errors, leaves result null.
                Iterator iterator = ((Iterable) ((v0_2) ((DeviceSetupViewModel) fragment.viewModel.getValue()).devicesFlow.a).j()).iterator();
                Object result = null;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((ConnectResult) item).error != null) {
                        result = item;
                        break;
                    }
                }
                // With no errored result, the user is sent to the system Wi-Fi settings. If
                // starting that activity throws, a warning toast is shown instead.
                if ((ConnectResult) result == null) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setAction("android.settings.WIFI_SETTINGS");
                    intent.setFlags(268435456);
                    try {
                        fragment.P(intent);
                        return;
                    } catch (Exception e) {
                        Handler mainHandler = ToastUtil.mainHandler;
                        ToastUtil.showWarningText("Please enable WiFi manually");
                        return;
                    }
                }
                // The location check only runs on API 28 and above. Older devices go straight to
                // the next screen.
                if (Build.VERSION.SDK_INT >= 28) {
                    LocationManager manager = (LocationManager) fragment.wifiManager.getValue();
                    // With location off, the location settings screen opens and this click ends
                    // here. The user must tap again after enabling it.
                    if (!LocationUtils.isEnabled(manager)) {
                        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                        intent.setFlags(268435456);
                        fragment.P(intent);
                        return;
                    }
                }
                Z_2 fragmentManager = fragment.g();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                ArrayList target = (ArrayList) ((K6.d_2) fragment.target).getValue();
                Y6.j_2.e(target, "target");
                androidx.fragment.app.B_2 cmrFragment = new ConfigureCmrWifiFragment();
                Bundle bundle = new Bundle();
                // The target list travels under the key "target", so any reader must use the same
                // key.
                bundle.putParcelableArrayList("target", target);
                cmrFragment.M(bundle);
                transaction.h(2131362260, cmrFragment, null, 1);
                transaction.c("ConfigureCmrWifiFragment");
                transaction.f();
                return;
        }
    }
}
