/*
 * Completes a callbackFlow producer from a device callback: it sends the stored DeviceBundle at
 * most once and then closes the channel. The producer scope and the bundle are captured at
 * construction, and every branch of invoke closes the channel, so a flow driven by one handler
 * ends after a single result.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.connectivity.tcp.model.CommonResp;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.ChannelsKt;

/**
 * Turns a callback result into calls on the kotlinx.coroutines.channels.ProducerScope continuation. Action 0 takes a Boolean, and any
 * other value takes a CommonResp.
 */
public final class ConnectionResultHandler
implements Function1 {
    public final int action;
    /**
     * Producer the collector waits on. Closing it ends the flow: a null cause completes normally,
     * while an exception makes the flow fail.
     */
    public final kotlinx.coroutines.channels.ProducerScope $continuation;
    public final DeviceBundle $bundle;

    public ConnectionResultHandler(kotlinx.coroutines.channels.ProducerScope continuation, DeviceBundle deviceBundle, int n) {
        this.action = n;
        this.$continuation = continuation;
        this.$bundle = deviceBundle;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.action) {
            case 0: {
                boolean connected = (Boolean) object;
                kotlinx.coroutines.channels.ProducerScope continuation = this.$continuation;
                if (connected) {
                    kotlinx.coroutines.channels.ProducerScope producer = (kotlinx.coroutines.channels.ProducerScope) continuation;
                    // Sending must come before closing, because a closed channel accepts no more
                    // elements; swapping these two lines would drop the bundle.
                    ChannelsKt.trySendBlocking(producer, this.$bundle);
                    producer.close(null);
                } else {
                    // A false result fails the flow with a bare RuntimeException, so collectors
                    // see an error with no message.
                    RuntimeException exception = new RuntimeException();
                    ((kotlinx.coroutines.channels.ProducerScope) continuation).close(exception);
                }
                return Unit.INSTANCE;
            }
            default: {
                CommonResp resp = (CommonResp) object;
                kotlinx.coroutines.channels.ProducerScope continuation = this.$continuation;
                // A null or unsuccessful response closes the channel normally without sending, so
                // the collector gets an empty flow and not an error, unlike a false result in case
                // 0.
                if (resp != null && resp.isSuccess()) {
                    ChannelsKt.trySendBlocking(((kotlinx.coroutines.channels.ProducerScope) continuation), this.$bundle);
                }
                ((kotlinx.coroutines.channels.ProducerScope) continuation).close(null);
                return Unit.INSTANCE;
            }
        }
    }
}
