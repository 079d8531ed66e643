/*
 * Stops native audio playback unless the flag equals 1, in which case it waits two seconds and
 * then starts playback.
 */
package com.calvovel.multicast.ui.features.main

import com.calvovel.multicast.ui.jni.SourcesManager
import kotlinx.coroutines.delay

internal suspend fun applyAudioPlaying(playing: Int): Unit =
        if (playing != 1) {
            SourcesManager.stopAudioPlaying()
        } else {
            delay(2000)
            SourcesManager.startAudioPlaying()
        }
