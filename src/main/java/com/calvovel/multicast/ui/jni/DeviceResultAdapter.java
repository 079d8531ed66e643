/*
 * Calls DeviceWrapper.sendConnectionRequest when variant is 0, or requestStreamStart otherwise,
 * passing the stored callback and wrapper along with the Unit argument.
 */
package com.calvovel.multicast.ui.jni;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class DeviceResultAdapter implements Function1 {
    public final int variant;
    public final Function1 callback;
    public final DeviceWrapper wrapper;

    public DeviceResultAdapter(Function1 callback, DeviceWrapper wrapper, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        // The cast accepts only Unit or null, so this adapter fits callbacks whose payload carries
        // no data.
        Unit unit = (Unit)value;
        switch(this.variant) {
            case 0:
                result = DeviceWrapper.sendConnectionRequest(this.callback, this.wrapper, unit);
                break;
            default:
                result = DeviceWrapper.requestStreamStart(this.callback, this.wrapper, unit);
        }

        return result;
    }
}
