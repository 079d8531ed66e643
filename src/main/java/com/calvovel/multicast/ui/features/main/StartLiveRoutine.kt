/*
 * Registers a live callback with SourcesManager, then runs startLiveCoroutine on
 * executorDispatcher while platformErrorFlow reads true.
 */
package com.calvovel.multicast.ui.features.main

import com.calvovel.multicast.ui.activity.LiveActivity
import com.calvovel.multicast.ui.features.main.`MainViewModel$startLive$1$1` as StartLiveCallback
import com.calvovel.multicast.ui.jni.SourcesManager
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.startLiveRoutine(sources: ArrayList<LiveActivity.PushBean>, liveIndex: Int) {
    // Registered before the start runs, so the callback is already set when startLiveCoroutine
    // executes.
    SourcesManager.setLiveCallback(StartLiveCallback(this, sources, liveIndex))
    platformErrorFlow.emit(true)
    withContext(executorDispatcher) { startLiveCoroutine(sources, liveIndex) }
    platformErrorFlow.emit(false)
}
