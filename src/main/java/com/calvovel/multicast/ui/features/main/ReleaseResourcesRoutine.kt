package com.calvovel.multicast.ui.features.main

/**
 * 释放推流资源
 *
 * 调用 [stopRecordingSession] 并返回其结果。
 */
internal suspend fun MainViewModel.releaseResourcesRoutine() =
    stopRecordingSession()
