/*
 * Passes a CommonResp, with the stored wrapper, callback and device key, to
 * DeviceWrapper.onResponse when variant is 0, or to onStreamResponse for any other variant, and
 * returns that handler's result.
 */
package com.calvovel.multicast.ui.jni;

import kotlin.jvm.functions.Function1;

import com.calvovel.multicast.connectivity.tcp.model.CommonResp;

public final class DeviceRespAdapter implements Function1 {
    public final int variant;
    public final DeviceWrapper wrapper;
    public final Function1 callback;
    public final String deviceKey;

    public DeviceRespAdapter(DeviceWrapper wrapper, Function1 callback, String deviceKey, int variant) {
        this.variant = variant;
        this.wrapper = wrapper;
        this.callback = callback;
        this.deviceKey = deviceKey;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        // Every non-zero variant takes the stream branch. A value that is not a CommonResp fails
        // the cast, while null gets through it.
        switch(this.variant) {
            case 0:
                result = DeviceWrapper.onResponse(this.wrapper, this.callback, this.deviceKey, (CommonResp)value);
                break;
            default:
                result = DeviceWrapper.onStreamResponse(this.wrapper, this.callback, this.deviceKey, (CommonResp)value);
        }

        return result;
    }
}
