/*
 * Single-method callback that MediaPlayer.setReconnectCallback hands to native code.
 */
package com.calvovel.multicast.ui.jni;

public interface ReconnectCallback {
    void onReconnect();
}
