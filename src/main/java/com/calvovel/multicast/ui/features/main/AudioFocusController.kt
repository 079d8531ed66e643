package com.calvovel.multicast.ui.features.main

import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import app.audio.source.ActionLambda
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/**
 * The app's audio focus: the monitor playback of the programme's audio holds it while the main
 * screen lives. [target] is the application, [audioManager] its AudioManager.
 */
class AudioFocusController(@JvmField val target: Application) {
    @JvmField
    val audioManager: Any? = target.getSystemService(Context.AUDIO_SERVICE)
}

/**
 * callbackFlow body (API 26+): requests the media audio focus, sends the request's result
 * (AUDIOFOCUS_REQUEST_GRANTED is 1, as AUDIOFOCUS_GAIN) and then every focus change, and gives the
 * focus back when the flow is closed.
 */
class AudioFocusRequestCoroutine(private val controller: AudioFocusController, completion: Continuation<*>?) :
    suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build()
            )
            .setOnAudioFocusChangeListener(AudioFocusListener(scope, 0))
            .build()
        scope.trySend((controller.audioManager as AudioManager).requestAudioFocus(request))
        @Suppress("UNCHECKED_CAST")
        scope.awaitClose(ActionLambda(controller, 6, request) as () -> Unit)
    }
}

/** callbackFlow body below API 26: the same through AudioManagerCompat. */
class AudioFocusCompatCoroutine(private val controller: AudioFocusController, completion: Continuation<*>?) :
    suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val request = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributesCompat.Builder().setUsage(AudioAttributesCompat.USAGE_MEDIA)
                    .setContentType(AudioAttributesCompat.CONTENT_TYPE_MOVIE).build()
            )
            .setOnAudioFocusChangeListener(AudioFocusListener(scope, 1))
            .build()
        scope.trySend(AudioManagerCompat.requestAudioFocus(controller.audioManager as AudioManager, request))
        @Suppress("UNCHECKED_CAST")
        scope.awaitClose(ActionLambda(controller, 7, request) as () -> Unit)
    }
}
