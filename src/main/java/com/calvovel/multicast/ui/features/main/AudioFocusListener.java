package com.calvovel.multicast.ui.features.main;

import android.media.AudioManager;

/**
 * Forwards each focus change code, boxed as Integer, to the callback's c.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int arg;
    public final k7.t_2 callback;

    public AudioFocusListener(k7.t_2 callback, int flag) {
        this.arg = flag;
        this.callback = callback;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // arg 0, 1 and any other value all forward the same way.
        switch (this.arg) {
            case 0:
            default:
                ((k7.s_2) this.callback).c(Integer.valueOf(focusChange));
                break;

            case 1:
                ((k7.s_2) this.callback).c(Integer.valueOf(focusChange));
                break;
        }
    }
}
