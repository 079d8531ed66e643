/*
 * Declares device operations: connecting with a Function1 callback, listening for connection
 * state, toggling auto-reconnect, removing renderers and releasing.
 */
package com.calvovel.multicast.ui.jni;

import kotlin.jvm.functions.Function1;

public interface IDeviceAction {
    void connect(Function1 callback);
    void setConnectStateListener(Function1 listener);
    void release();
    public void removeAllRenderer();
    void startAutoReconnect();
    void stopAutoReconnect();
}
