package com.calvovel.multicast.ui.features.main

import kotlinx.coroutines.withContext

/**
 * 停止推流
 *
 * 在 executorDispatcher 中执行 [stopLiveRoutine]；执行期间 platformErrorFlow 为 true。
 */
internal suspend fun MainViewModel.stopLiveFlowRoutine() {
    platformErrorFlow.emit(true)
    // The flag stays true across cancel, stopLive and both resets.
    withContext(executorDispatcher) { stopLiveRoutine() }
    platformErrorFlow.emit(false)
}
