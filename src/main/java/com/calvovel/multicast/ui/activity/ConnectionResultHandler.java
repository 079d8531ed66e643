package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.connectivity.tcp.model.CommonResp;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns a callback result into calls on the k7.s_2 continuation. Action 0 takes a Boolean, and any
 * other value takes a CommonResp.
 */
public final class ConnectionResultHandler
implements Function1 {
    public final int action;
    public final k7.t_2 $continuation;
    public final DeviceBundle $bundle;

    public ConnectionResultHandler(k7.t_2 continuation, DeviceBundle deviceBundle, int n) {
        this.action = n;
        this.$continuation = continuation;
        this.$bundle = deviceBundle;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.action) {
            case 0: {
                // Unboxing throws NullPointerException if the result is null.
                boolean connected = (Boolean) object;
                k7.t_2 continuation = this.$continuation;
                if (connected) {
                    k7.s_2 producer = (k7.s_2) continuation;
                    producer.c(this.$bundle);
                    producer.W(null);
                } else {
                    // On false, W gets a RuntimeException with no message.
                    RuntimeException exception = new RuntimeException();
                    ((k7.s_2) continuation).W(exception);
                }
                return Unit.INSTANCE;
            }
            default: {
                CommonResp resp = (CommonResp) object;
                k7.t_2 continuation = this.$continuation;
                // A null or unsuccessful response skips c but still calls W(null). Failure here is
                // never passed on as an exception, unlike in action 0.
                if (resp != null && resp.isSuccess()) {
                    ((k7.s_2) continuation).c(this.$bundle);
                }
                ((k7.s_2) continuation).W(null);
                return Unit.INSTANCE;
            }
        }
    }
}
