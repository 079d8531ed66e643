/*
 * Broadcast receiver whose behaviour is chosen by kind. Kinds 0 and 1 serve a Wi-Fi scan started
 * from ConfigureDeviceNetworkSuccessFragment or ConfigureFailedFragment: on a broadcast they push
 * an empty list into the ProducerScope held in channel and close it, logging a success line under
 * the owner's tag when the resultsUpdated extra is true. Kind 2, built by the second constructor,
 * reacts only to broadcasts whose data names the com.google.android.gms package.
 */
package app.devicesetup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;

import gms.GmsSettings;

import kotlin.collections.EmptyList;


import kotlinx.coroutines.channels.ProducerScope;

import receiver.ReceiverHost;
import kotlinx.coroutines.channels.ChannelsKt;

public final class ScanResultReceiver extends BroadcastReceiver {
    public final int kind;
    /**
     * Holds the ProducerScope for kinds 0 and 1; the second constructor leaves it null, and kind 2
     * does not read it.
     */
    public Object channel;
    /**
     * Its type depends on kind: the matching fragment for 0 and 1, a ReceiverHost for 2; the casts
     * in onReceive rely on that pairing.
     */
    public final Object owner;

    public ScanResultReceiver(ProducerScope channel, BaseFragment baseFragment, int i) {
        super();
        this.kind = i;
        this.channel = channel;
        this.owner = baseFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // The extra defaults to false when absent; both outcomes send the same empty list,
                // so the collector learns only that the scan ended, and the flag decides only
                // whether a log line is written.
                boolean booleanExtra = intent.getBooleanExtra("resultsUpdated", false);
                EmptyList emptyList = EmptyList.INSTANCE;
                ProducerScope callback = (ProducerScope) this.channel;
                if (booleanExtra) {
                    ProducerScope deviceStateHandler = (ProducerScope) callback;
                    // trySendBlocking fits here because onReceive is not a suspending context; it
                    // blocks until the channel accepts the value or reports failure.
                    ChannelsKt.trySendBlocking(deviceStateHandler, emptyList);
                    ConfigureDeviceNetworkSuccessFragment configureDeviceNetworkSuccessFragment = (ConfigureDeviceNetworkSuccessFragment) this.owner;
                    Log.i(configureDeviceNetworkSuccessFragment.tag, "startWifiScan: success");
                    // Closing without a cause ends the producer normally, so the collector
                    // finishes after this single value.
                    deviceStateHandler.close(null);
                } else {
                    ProducerScope deviceStateHandler2 = (ProducerScope) callback;
                    ChannelsKt.trySendBlocking(deviceStateHandler2, emptyList);
                    deviceStateHandler2.close(null);
                }
                break;

            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                boolean booleanExtra2 = intent.getBooleanExtra("resultsUpdated", false);
                EmptyList emptyList2 = EmptyList.INSTANCE;
                ProducerScope callback2 = (ProducerScope) this.channel;
                // Same handling as kind 0, with the log line written under
                // ConfigureFailedFragment's tag.
                if (booleanExtra2) {
                    ProducerScope deviceStateHandler3 = (ProducerScope) callback2;
                    ChannelsKt.trySendBlocking(deviceStateHandler3, emptyList2);
                    ConfigureFailedFragment configureFailedFragment = (ConfigureFailedFragment) this.owner;
                    Log.i(configureFailedFragment.tag, "startWifiScan: success");
                    deviceStateHandler3.close(null);
                } else {
                    ProducerScope deviceStateHandler4 = (ProducerScope) callback2;
                    ChannelsKt.trySendBlocking(deviceStateHandler4, emptyList2);
                    deviceStateHandler4.close(null);
                }
                break;

            default:
                Uri data = intent.getData();
                // The scheme-specific part of a package URI is the package name; a missing data
                // URI compares against null and is ignored.
                if ("com.google.android.gms".equals(data != null ? data.getSchemeSpecificPart() : null)) {
                    ((GmsSettings) ((ReceiverHost) this.owner).settings).getClass();
                    throw null;
                }
                break;
        }
    }

    public ScanResultReceiver(ReceiverHost receiverHost) {
        super();
        // No channel is given here, so this constructor only suits kind 2.
        this.kind = 2;
        this.owner = receiverHost;
    }
}
