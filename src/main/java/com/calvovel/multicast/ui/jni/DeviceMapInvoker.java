/*
 * Four-argument function that casts message and key to String and params to Map, then passes them
 * with the untouched payload and the stored wrapper to DeviceWrapper.onProtocolMessage.
 */
package com.calvovel.multicast.ui.jni;

import kotlin.jvm.functions.Function4;

import java.util.Map;

public final class DeviceMapInvoker implements Function4 {
    public final DeviceWrapper wrapper;

    public DeviceMapInvoker(DeviceWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke(Object message, Object params, Object key, Object payload) {
        return DeviceWrapper.onProtocolMessage(this.wrapper, (String)message, (Map)params, (String)key, payload);
    }
}
