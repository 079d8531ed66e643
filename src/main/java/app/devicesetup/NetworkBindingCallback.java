package app.devicesetup;

import android.net.ConnectivityManager;
import android.net.Network;

import app.time.NtpClock;
import com.calvovel.emffmpegcommon.NtpServer;
import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;
import kotlin.jvm.internal.Ref;

/**
 * Network callback shared by two setup screens. Variant 0 expects a
 * ConfigureDeviceNetworkSuccessFragment and any other value expects a ConfigureFailedFragment; a
 * mismatched fragment makes the cast in onLost throw.
 */
public final class NetworkBindingCallback extends ConnectivityManager.NetworkCallback {
    public final int variant;
    public final Ref.BooleanRef connectedState;
    public final k7.t_2 resultReceiver;
    public final BaseFragment fragment;

    public NetworkBindingCallback(Ref.BooleanRef connectedState, k7.t_2 deviceStateHandler, BaseFragment receiver, int i) {
        this.variant = i;
        this.connectedState = connectedState;
        this.resultReceiver = deviceStateHandler;
        this.fragment = receiver;
    }

    /**
     * Both variants pass a new NullPointerException to W. A successful onAvailable calls W with
     * null, so the argument separates failure from success.
     */
    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onUnavailable() {
        switch (this.variant) {
            case 0:
                ((k7.s_2) this.resultReceiver).W(new NullPointerException());
                return;
            default:
                ((k7.s_2) this.resultReceiver).W(new NullPointerException());
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        // The process binding is cleared first, then this callback is unregistered so later losses
        // are ignored, and only then is time resynced.
        switch (this.variant) {
            case 0:
                ConfigureDeviceNetworkSuccessFragment fragment = (ConfigureDeviceNetworkSuccessFragment) this.fragment;
                ConfigureDeviceNetworkSuccessFragment.getConnectivityManager(fragment).bindProcessToNetwork(null);
                ((ConnectivityManager) fragment.connectivityManager.getValue()).unregisterNetworkCallback(this);
                NtpClock.syncTime();
                break;
            default:
                ConfigureFailedFragment fragment2 = (ConfigureFailedFragment) this.fragment;
                ConfigureFailedFragment.getConnectivityManager(fragment2).bindProcessToNetwork(null);
                ((ConnectivityManager) fragment2.connectivityManager.getValue()).unregisterNetworkCallback(this);
                NtpClock.syncTime();
                break;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        int i = this.variant;
        k7.t_2 callback2 = this.resultReceiver;
        Ref.BooleanRef connectedState = this.connectedState;
        switch (i) {
            // The NTP server is started on the new network's handle before connectedState is set.
            // The flag therefore turns true only after the server has started, and c and W(null)
            // come last.
            case 0:
                NtpServer ntpServer = NtpClock.server;
                long networkHandle = network.getNetworkHandle();
                NtpClock.server.startServer(networkHandle);
                connectedState.element = true;
                ((k7.s_2) callback2).c(network);
                ((k7.s_2) callback2).W(null);
                return;
            default:
                NtpServer ntpServer2 = NtpClock.server;
                long networkHandle2 = network.getNetworkHandle();
                NtpClock.server.startServer(networkHandle2);
                connectedState.element = true;
                ((k7.s_2) callback2).c(network);
                ((k7.s_2) callback2).W(null);
                return;
        }
    }
}
