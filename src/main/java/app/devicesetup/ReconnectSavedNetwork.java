/*
 * Coroutine block that makes the device join a given Wi-Fi network through the fragment's
 * WifiManager. It looks for a configured network whose SSID matches, removes it when its stored
 * key differs from the given password, and adds a fresh configuration built from ssid and password
 * when none is left. It then enables that network id, asking the system to connect, and returns
 * the Boolean result.
 */
package app.devicesetup;

import android.net.wifi.WifiConfiguration;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

import app.util.CameraSocketCommands;

import java.util.Iterator;
import java.util.List;

public final class ReconnectSavedNetwork extends SuspendLambda implements Function1<Object, Object> {
    public final ConfigureDeviceNetworkSuccessFragment fragment;
    public final String ssid;
    public final String password;

    public ReconnectSavedNetwork(Continuation continuation, ConfigureDeviceNetworkSuccessFragment configureDeviceNetworkSuccessFragment, String ssid, String password) {
        super(1, continuation);
        this.fragment = configureDeviceNetworkSuccessFragment;
        this.ssid = ssid;
        this.password = password;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ReconnectSavedNetwork(continuation, this.fragment, this.ssid, this.password);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ReconnectSavedNetwork) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        ConfigureDeviceNetworkSuccessFragment configureDeviceNetworkSuccessFragment = this.fragment;
        String ssid = this.ssid;
        String password = this.password;

        // A null list makes the check below throw rather than being treated as empty.
        List<WifiConfiguration> configuredNetworks = configureDeviceNetworkSuccessFragment.getWifiManager().getConfiguredNetworks();
        Intrinsics.checkNotNullExpressionValue(configuredNetworks, "getConfiguredNetworks(...)");
        Iterator<WifiConfiguration> it = configuredNetworks.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Reaching the end without a match leaves obj null, so the reused parameter holds
                // either the matching configuration or null.
                obj = null;
                break;
            }
            obj = it.next();
            // The first match wins; later entries with the same SSID are not looked at.
            if (CameraSocketCommands.isSameString(((WifiConfiguration) obj).SSID, ssid)) {
                break;
            }
        }
        WifiConfiguration wifiConfiguration = (WifiConfiguration) obj;

        // A saved network with a different key is removed where allowed and added again with the new one.
        if (wifiConfiguration != null && !CameraSocketCommands.isSameString(wifiConfiguration.preSharedKey, password)) {
            configureDeviceNetworkSuccessFragment.getWifiManager().removeNetwork(wifiConfiguration.networkId);
            // Clearing the reference sends control to the add branch below.
            wifiConfiguration = null;
        }

        int networkId;
        if (wifiConfiguration != null) {
            networkId = wifiConfiguration.networkId;
        } else {
            WifiConfiguration newConfiguration = CameraSocketCommands.createWifiConfiguration(ssid, password);
            // addNetwork returns -1 when the system refuses the configuration, and that id is then
            // passed on to enableNetwork as is.
            networkId = configureDeviceNetworkSuccessFragment.getWifiManager().addNetwork(newConfiguration);
        }

        // The second argument asks the system to connect to this network.
        return configureDeviceNetworkSuccessFragment.getWifiManager().enableNetwork(networkId, true);
    }
}
