package com.calvovel.multicast.ui.features.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.director.CyviTorSync
import com.bumptech.glide.c_2
import com.calvovel.multicast.base.BaseApplication
import com.calvovel.multicast.ui.activity.settings.InputQualityActivity.SubResolutionBean
import com.calvovel.multicast.ui.features.localrecord.database.RecordingStore
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import com.calvovel.multicast.ui.jni.SourcesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

/**
 * The main screen's hub: the programme's recording and live state with their one-second timers,
 * phone and SD-card recording, the auto-director ("CyviTor") job and the audio focus that starts
 * and stops the monitor playback. The live (push) half lives in the extension files beside it
 * (StartLiveRoutine, StartLiveCoroutine, MainViewModelLive, ...).
 */
@OptIn(FlowPreview::class)
class MainViewModel : ViewModel() {

    /** Recording state shown on the record button: elapsed seconds and whether it records. */
    @JvmField
    val recordingStateFlow = MutableStateFlow(RecordUiState(0L, false))

    @JvmField
    val recordState: StateFlow<RecordUiState> = recordingStateFlow.asStateFlow()

    /** The recording timer; its listener writes the elapsed seconds into [recordingStateFlow]. */
    @JvmField
    val cameraCallbacks = PendingAction()

    /** The live timer; its listener writes the elapsed seconds into the live state. */
    @JvmField
    val audioCallbacks = PendingAction()

    /** The running auto-director job, or null. */
    @JvmField
    var recordingState: Job? = null

    /** Whether the monitor output (render) is muted. */
    @JvmField
    val isRecordingFlow = MutableStateFlow(false)

    @JvmField
    val isRecordingFlowReader: StateFlow<Boolean> = isRecordingFlow.asStateFlow()

    /** Results of starting a recording: RecordStop when it started, RecordStart when it failed. */
    val qualityFlow = MutableSharedFlow<RecordIntent>()

    @JvmField
    val repository: SharedFlow<RecordIntent> = qualityFlow.asSharedFlow()

    val startRecordResult: Flow<RecordIntent> get() = repository

    /** Results of stopping a recording: ViewEffect.RecordStart when it stopped. */
    val sourceFlow = MutableSharedFlow<ViewEffect>()

    val stopRecordResult: Flow<ViewEffect> = sourceFlow.asSharedFlow()

    /** The live state: elapsed seconds, the platforms pushed to and whether it is live. */
    internal val _streamState = MutableStateFlow(LiveState2(0))

    val streamState: StateFlow<LiveState2> = _streamState.asStateFlow()

    internal val deviceListFlow get() = _streamState

    val isLiving: Flow<Boolean> = streamState.map { it.living }.distinctUntilChanged()

    /** Live events for the cameras and toasts: PlatformsLoaded, EmptyState, IdleState. */
    val eventFlow = MutableSharedFlow<UiState>()

    /** True while a live or recording operation runs: the loading dialog. */
    val platformErrorFlow = MutableSharedFlow<Boolean>()

    val loading: Flow<Boolean> get() = platformErrorFlow

    /** Push operations run one at a time on this thread. */
    @JvmField
    val executorDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /** The retry loop of a single failed push target, or null. */
    internal var liveJob: Job? = null

    /** Main-output switches: an IntPair of the previous and the new selected index. */
    val recordingResultFlow = MutableSharedFlow<Any>()

    @JvmField
    val bgImageFlow: Flow<Any> = recordingResultFlow.asSharedFlow()

    /** The camera on the main output after each switch. */
    val selectedBundle: Flow<DeviceBundle?> = recordingResultFlow.filterIsInstance<IntPair>()
        .map { DeviceManager.getDeviceBundles().getOrNull(it.second) }

    @JvmField
    val audioFocusRepository = AudioFocusController(BaseApplication.instance)

    /** The record history: phone recordings not yet closed well, repaired at the next start. */
    @JvmField
    val recordingStore = RecordingStore(BaseApplication.instance)

    /** The auto-director's per-camera states, merged with the cameras present. */
    internal val settingsRepository = CyviTorSync()

    init {
        cameraCallbacks.value = ResultListener { seconds, _ ->
            recordingStateFlow.update { RecordUiState(seconds, it.isRecording) }
        }
        audioCallbacks.value = ResultListener { seconds, _ ->
            _streamState.update { LiveState2(seconds, it.livePlatformBeans, it.living) }
        }
        // The live timer follows the live state.
        streamState.onEach(BlinkTimerCoroutine(this, null) as suspend (LiveState2) -> Unit).launchIn(viewModelScope)
        // Monitor playback follows the audio focus.
        viewModelScope.launch(block = ProfileInstallCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Recordings the last run left unfinished are repaired at this start, before a new one opens. */
    private val repairJob = viewModelScope.launch(Dispatchers.IO) { repairRecordFiles() }

    /** Starts or stops the recording timer and marks the recording state. */
    fun setRecordingActive(active: Boolean) {
        viewModelScope.launch(block = TimerToggleAction(this, active, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Records the programme: on the phone when [toDevice], and on the SD card of each of [devices].
     * The result arrives on [startRecordResult].
     */
    fun startRecord(devices: List<DeviceBundle>, toDevice: Boolean) {
        viewModelScope.launch(block = SwitchSourcesRoutine(this, devices, toDevice, null))
    }

    /** Stops the phone and SD-card recordings; the result arrives on [stopRecordResult]. */
    fun stopRecording() {
        viewModelScope.launch { releaseSourcesRoutine() }
    }

    /** Stops the live push, as the stop-live dialog does. */
    fun stopLiveFlow() {
        viewModelScope.launch(block = StopLiveBlock(this, null))
    }

    /**
     * Starts the recordings and tells whether any started: RecordStop when one did, RecordStart
     * when none did.
     */
    suspend fun startRecordingSession(sources: List<DeviceBundle>, isSwitch: Boolean): RecordIntent {
        repairJob.join()
        val fileInfo = if (isSwitch) SourcesManager.INSTANCE.startRecord() else null
        fileInfo?.let { recordingStore.handleRecordFileOpened(it) }
        var started = 0
        if (sources.isNotEmpty()) {
            val bean = sdRecordResolution()
            val applied = sources.asFlow()
                .flatMapMerge(transform = SubResolutionLauncher(bean, null) as suspend (DeviceBundle) -> Flow<Any?>)
                .toList().filterIsInstance<DeviceBundle>()
            started = applied.asFlow()
                .flatMapMerge(transform = DeviceBundleLauncher(2, null) as suspend (DeviceBundle) -> Flow<Any?>)
                .toList().size
        }
        return if (fileInfo != null || started > 0) RecordStop() else RecordStart()
    }

    /** Stops the phone recording and every camera's SD recording. */
    suspend fun stopRecordingSession(): ViewEffect {
        SourcesManager.INSTANCE.stopRecord()?.let { recordingStore.handleRecordFileClosedOk(it) }
        val recording = DeviceManager.getDeviceBundles().filter { SourcesManager.isCameraRecording(it) }
        recording.asFlow()
            .flatMapMerge(transform = DeviceRouter(2, null) as suspend (DeviceBundle) -> Flow<Any?>)
            .toList()
        return ViewEffect.RecordStart()
    }

    /** The SD-card recording resolution chosen in the record settings (720p by default). */
    private fun sdRecordResolution(): SubResolutionBean {
        if (!c_2.l) {
            throw IllegalStateException("get err: has not inited")
        }
        val (width, height, kbps) = when (c_2.l().getInt("pref_key_record_to_sdcard_quality_index", 1)) {
            0 -> Triple(1920, 1080, 20000)
            2 -> Triple(864, 480, 4500)
            3 -> Triple(640, 360, 2500)
            else -> Triple(1280, 720, 10000)
        }
        return SubResolutionBean(kbps, width, height, 30, 128, 2)
    }

    override fun onCleared() {
        cameraCallbacks.value = null
        audioCallbacks.value = null
        recordingState?.cancel()
        executorDispatcher.close()
    }
}
