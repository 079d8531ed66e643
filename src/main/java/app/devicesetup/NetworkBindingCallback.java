/*
 * Turns Android network callbacks into a single result on a coroutine producer, and manages
 * process binding and the time server around them. onAvailable starts the server on the new
 * network, sets the shared connectedState flag, sends the Network and closes the producer
 * normally. onUnavailable closes the producer with an exception instead, and onLost undoes the
 * binding and re-syncs the clock. In onLost the variant decides the cast: 0 casts fragment to
 * ConfigureDeviceNetworkSuccessFragment, and any other value casts it to ConfigureFailedFragment.
 */
package app.devicesetup;

import android.net.ConnectivityManager;
import android.net.Network;

import app.time.NtpClock;
import com.calvovel.emffmpegcommon.NtpServer;
import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.channels.ChannelsKt;

public final class NetworkBindingCallback extends ConnectivityManager.NetworkCallback {
    public final int variant;
    /**
     * A Ref that its creator also holds. onAvailable sets it to true, and nothing here resets it.
     */
    public final Ref.BooleanRef connectedState;
    public final kotlinx.coroutines.channels.ProducerScope resultReceiver;
    public final BaseFragment fragment;

    /**
     * The fragment must match the variant. onLost casts it, so a mismatched pair throws
     * ClassCastException when the network is lost.
     */
    public NetworkBindingCallback(Ref.BooleanRef connectedState, kotlinx.coroutines.channels.ProducerScope deviceStateHandler, BaseFragment receiver, int i) {
        this.variant = i;
        this.connectedState = connectedState;
        this.resultReceiver = deviceStateHandler;
        this.fragment = receiver;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onUnavailable() {
        switch (this.variant) {
            case 0:
                ((kotlinx.coroutines.channels.ProducerScope) this.resultReceiver).close(new NullPointerException());
                return;
            default:
                ((kotlinx.coroutines.channels.ProducerScope) this.resultReceiver).close(new NullPointerException());
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        switch (this.variant) {
            case 0:
                ConfigureDeviceNetworkSuccessFragment fragment = (ConfigureDeviceNetworkSuccessFragment) this.fragment;
                // Passing null to bindProcessToNetwork returns the process to default routing.
                // Unregistering afterwards stops further callbacks to this instance before the
                // clock is synced.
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
        kotlinx.coroutines.channels.ProducerScope callback2 = this.resultReceiver;
        Ref.BooleanRef connectedState = this.connectedState;
        switch (i) {
            case 0:
                NtpServer ntpServer = NtpClock.server;
                long networkHandle = network.getNetworkHandle();
                NtpClock.server.startServer(networkHandle);
                connectedState.element = true;
                // The Network is sent before close so that it is delivered, since a send after
                // close would fail. Closing with null then ends the flow normally after this
                // single value.
                ChannelsKt.trySendBlocking(((kotlinx.coroutines.channels.ProducerScope) callback2), network);
                ((kotlinx.coroutines.channels.ProducerScope) callback2).close(null);
                return;
            default:
                NtpServer ntpServer2 = NtpClock.server;
                long networkHandle2 = network.getNetworkHandle();
                NtpClock.server.startServer(networkHandle2);
                connectedState.element = true;
                ChannelsKt.trySendBlocking(((kotlinx.coroutines.channels.ProducerScope) callback2), network);
                ((kotlinx.coroutines.channels.ProducerScope) callback2).close(null);
                return;
        }
    }
}
