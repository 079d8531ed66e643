package com.calvovel.multicast.ui.features.main

import com.calvovel.multicast.ui.jni.DeviceBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 切换推流源集合
 *
 * 在 IO 调度中执行 [applySourcesRoutine]，并把结果发送到 qualityFlow；
 * 执行期间 platformErrorFlow 为 true。
 *
 * @param [sources] 推流源集合
 * @param [playback] 原样传给 [applySourcesRoutine] 的标志
 */
internal suspend fun MainViewModel.switchSourcesRoutine(sources: List<DeviceBundle>, playback: Boolean) {
    platformErrorFlow.emit(true)
    val quality = withContext(Dispatchers.IO) { applySourcesRoutine(sources, playback) }
    // Emitted before the flag clears, so collectors receive the new quality while
    // platformErrorFlow is still true.
    qualityFlow.emit(quality)
    platformErrorFlow.emit(false)
}
