/*
 * Receives left and right volume levels; SourcesManager registers one with the native layer.
 */
package com.calvovel.multicast.ui.jni;

public interface VolumeCallback {
    void onVolumeChanged(float left, float right);
}
