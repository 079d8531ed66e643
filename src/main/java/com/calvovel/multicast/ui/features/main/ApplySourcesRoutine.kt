package com.calvovel.multicast.ui.features.main

import com.calvovel.multicast.ui.jni.DeviceBundle

/**
 * 应用推流源集合
 *
 * 调用 [startRecordingSession] 并返回其结果。
 *
 * @param [sources] 推流源集合
 * @param [isSwitch] 原样传给 [startRecordingSession] 的标志
 */
internal suspend fun MainViewModel.applySourcesRoutine(sources: List<DeviceBundle>, isSwitch: Boolean) =
    startRecordingSession(sources, isSwitch)
