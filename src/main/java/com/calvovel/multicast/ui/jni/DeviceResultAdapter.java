package com.calvovel.multicast.ui.jni;

import K6.UnitValue;

import X6.Callback2;

/**
 * Routes a UnitValue to a DeviceWrapper request chosen by variant.
 */
public final class DeviceResultAdapter implements Callback2 {
    public final int variant;
    public final Callback2 callback;
    public final DeviceWrapper wrapper;

    public DeviceResultAdapter(Callback2 callback, DeviceWrapper wrapper, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        UnitValue unit = (UnitValue)value;
        // Variant 0 sends the connection request; any other value requests a stream start.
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
