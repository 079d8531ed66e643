package com.calvovel.multicast.ui.jni;

import functions.Callback2;

/**
 * Connection actions for a device. Auto-reconnect is started and stopped separately from connect.
 */
public interface IDeviceAction {
    void connect(Callback2 callback);
    void setConnectStateListener(Callback2 listener);
    void release();
    public void removeAllRenderer();
    void startAutoReconnect();
    void stopAutoReconnect();
}
