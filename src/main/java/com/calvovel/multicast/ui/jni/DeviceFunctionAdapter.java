/*
 * Routes one callback argument, with the stored wrapper, to a DeviceWrapper handler picked by
 * variant: 0 gets a Boolean camera state, 1 a String socket message, and any other variant a
 * Boolean reconnect result.
 */
package com.calvovel.multicast.ui.jni;

import kotlin.jvm.functions.Function1;

public final class DeviceFunctionAdapter implements Function1 {
    public final int variant;
    public final DeviceWrapper wrapper;

    public DeviceFunctionAdapter(DeviceWrapper wrapper, int variant) {
        this.variant = variant;
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        // The casts differ by branch, so a variant paired with the wrong argument type fails with
        // ClassCastException.
        switch(this.variant) {
            case 0:
                result = DeviceWrapper.handleCameraState(this.wrapper, ((Boolean)value).booleanValue());
                break;
            case 1:
                result = DeviceWrapper.handleSocketMessage(this.wrapper, (String)value);
                break;
            default:
                result = DeviceWrapper.onReconnectResult(this.wrapper, ((Boolean)value).booleanValue());
        }

        return result;
    }
}
