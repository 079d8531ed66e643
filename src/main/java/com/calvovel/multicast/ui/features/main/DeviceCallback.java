/*
 * Adapts a network Callback to a ProducerScope, so a device command becomes a flow of at most one
 * DeviceBundle followed by completion. The flag picks the success rule. With 0, the device is
 * emitted only when the CommonResp reports success. With any other value, it is emitted for every
 * response.
 */
package com.calvovel.multicast.ui.features.main;

import com.calvovel.multicast.connectivity.tcp.model.CommonResp;
import com.calvovel.multicast.connectivity.tcp.service.Callback;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ChannelsKt;

public final class DeviceCallback implements Callback {
    public final int arg;
    public final kotlinx.coroutines.channels.ProducerScope state;
    public final DeviceBundle device;

    public DeviceCallback(kotlinx.coroutines.channels.ProducerScope state, DeviceBundle device, int flag) {
        this.arg = flag;
        this.state = state;
        this.device = device;
    }

    @Override
    public final void onFailure(Throwable t) {
        switch (this.arg) {
            case 0:
            default:
                // Every flag value takes this path. The channel is closed with a null cause, so
                // collectors see normal completion with no value and never see the Throwable.
                Intrinsics.checkNotNullParameter(t, "t");
                ((kotlinx.coroutines.channels.ProducerScope) this.state).close(null);
                break;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.arg) {
            case 0:
                CommonResp resp = (CommonResp) result;
                Intrinsics.checkNotNullParameter(resp, "result");
                // A failed response emits nothing, but the close below still ends the flow, so the
                // collector gets an empty flow.
                if (resp.isSuccess()) {
                    DeviceBundle device = this.device;
                    ChannelsKt.trySendBlocking(((kotlinx.coroutines.channels.ProducerScope) this.state), device);
                }
                ((kotlinx.coroutines.channels.ProducerScope) this.state).close(null);
                break;

            default:
                CommonResp cr = (CommonResp) result;
                Intrinsics.checkNotNullParameter(cr, "result");
                kotlinx.coroutines.channels.ProducerScope handler = (kotlinx.coroutines.channels.ProducerScope) this.state;
                // Here the response is only null-checked; its success state is not inspected
                // before the device is sent.
                ChannelsKt.trySendBlocking(handler, this.device);
                handler.close(null);
                break;
        }
    }
}
