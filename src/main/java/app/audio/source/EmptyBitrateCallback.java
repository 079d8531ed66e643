/*
 * Bitrate listener for the media player that ignores every report it receives.
 */
package app.audio.source;

import com.calvovel.multicast.ui.jni.MediaPlayer;

public final class EmptyBitrateCallback implements MediaPlayer.RegisterBitrateListenCallback {
    @Override
    public final void registerBitrateListen(double d, int i) {
    }
}
