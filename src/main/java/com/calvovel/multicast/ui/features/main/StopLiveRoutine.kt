/*
 * Runs on the caller's coroutine; stopLiveFlowRoutine calls it inside executorDispatcher.
 */
package com.calvovel.multicast.ui.features.main

import com.calvovel.multicast.ui.jni.SourcesManager

/**
 * 停止推流
 *
 * 取消推流任务，停止直播，并重置推流状态与事件。
 */
internal suspend fun MainViewModel.stopLiveRoutine() {
    liveJob?.cancel(null)
    // With the field nulled, a later liveJob?.cancel does nothing.
    liveJob = null
    SourcesManager.stopLive()
    deviceListFlow.emit(LiveState2(0))
    eventFlow.emit(EmptyState())
}
