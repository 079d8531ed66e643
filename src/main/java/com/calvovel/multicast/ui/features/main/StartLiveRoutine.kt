package com.calvovel.multicast.ui.features.main

import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.SourcesManager
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.startLiveRoutine(sources: ArrayList<DeviceBundle>, liveIndex: Int) {
    // Registered before starting, so callbacks raised during startLiveCoroutine already reach it.
    SourcesManager.setLiveCallback(StartLiveCallback(this, sources, liveIndex))
    platformErrorFlow.emit(true)
    withContext(executorDispatcher) { startLiveCoroutine(sources, liveIndex) }
    platformErrorFlow.emit(false)
}
