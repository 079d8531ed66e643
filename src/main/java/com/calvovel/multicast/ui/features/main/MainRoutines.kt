package com.calvovel.multicast.ui.features.main

import com.calvovel.multicast.ui.activity.settings.InputQualityActivity.SubResolutionBean
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// The coroutine bodies that MainViewModel and its callers start by construction
// (`new XRoutine(..., null)`); the trailing Continuation is the completion those calls pass.

/** callbackFlow body: turns on the SD-card recording of [bundle]. */
class StartSdRecordRoutine(private val bundle: DeviceBundle, completion: Continuation<*>?) :
    suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) = scope.startSdRecordRoutine(bundle)
}

/** callbackFlow body: turns off the SD-card recording of [bundle]. */
class StopSdRecordRoutine(private val bundle: DeviceBundle, completion: Continuation<*>?) :
    suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) = scope.stopSdRecordRoutine(bundle)
}

/** callbackFlow body: sets the SD-card recording resolution of [bundle] to [bean]. */
class ApplyResolutionRoutine(
    private val bundle: DeviceBundle,
    private val bean: SubResolutionBean,
    completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) = scope.applyResolutionRoutine(bundle, bean)
}

/** Starts the recordings on [sources] (and the phone when [playback]) and reports the result. */
class SwitchSourcesRoutine(
    private val viewModel: MainViewModel,
    private val sources: List<DeviceBundle>,
    private val playback: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.switchSourcesRoutine(sources, playback)
}

/** Stops the live push. */
class StopLiveBlock(private val viewModel: MainViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.stopLiveFlowRoutine()
}

/** The auto-director loop, run until its job is cancelled. */
class CyviTorCoroutine(private val viewModel: MainViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.cyviTorCoroutine(scope)
}

/** Raises the low-bandwidth notice of a push. */
class WaitForStateCoroutine(
    private val viewModel: MainViewModel,
    private val bitrate: Double,
    private val level: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.waitForStateCoroutine(bitrate, level)
}

/** Starts or stops the monitor playback for each audio focus code. */
class AudioPlaybackCoroutine(arity: Int, completion: Continuation<*>?) : suspend (Int) -> Unit {
    override suspend fun invoke(focus: Int) = applyAudioPlaying(focus)
}

/**
 * Reconnects a camera that went offline, with the loading dialog up meanwhile, and hands
 * [onResult] whether it connected.
 */
class DeviceBundleCoroutine(
    private val viewModel: MainViewModel,
    private val bundle: DeviceBundle,
    private val onResult: Function1<*, *>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.platformErrorFlow.emit(true)
        val connected = suspendCancellableCoroutine { cont ->
            DeviceManager.connectDevice(bundle) { success -> if (cont.isActive) cont.resume(success) }
        }
        viewModel.platformErrorFlow.emit(false)
        @Suppress("UNCHECKED_CAST")
        (onResult as (Boolean) -> Any?).invoke(connected)
    }
}
