/*
 * Forwards audio focus changes into a coroutine channel, sending each focusChange code as an
 * Integer to the ProducerScope given at construction.
 */
package com.calvovel.multicast.ui.features.main;

import android.media.AudioManager;
import kotlinx.coroutines.channels.ChannelsKt;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int arg;
    public final kotlinx.coroutines.channels.ProducerScope callback;

    public AudioFocusListener(kotlinx.coroutines.channels.ProducerScope callback, int flag) {
        this.arg = flag;
        this.callback = callback;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Both branches send the same value, so the flag does not change what is sent.
        // trySendBlocking may block the calling thread while the channel buffer is full.
        switch (this.arg) {
            case 0:
            default:
                ChannelsKt.trySendBlocking(((kotlinx.coroutines.channels.ProducerScope) this.callback), Integer.valueOf(focusChange));
                break;

            case 1:
                ChannelsKt.trySendBlocking(((kotlinx.coroutines.channels.ProducerScope) this.callback), Integer.valueOf(focusChange));
                break;
        }
    }
}
