/*
 * Runs an endless auto-switching loop until the scope's Job is no longer active. Each pass reads
 * the device bundles, merges item states for their camera ids, and scans at most once around the
 * list, starting from the current selection, for a device that is rendering, connected and
 * checked. On a match it selects that device, shows it on the main surface and emits the old and
 * new index. It then waits that item's duration in seconds before the next pass.
 */
package com.calvovel.multicast.ui.features.main

import com.calvovel.multicast.constants.bean.CyviTorParams
import com.calvovel.multicast.ui.jni.CameraDevice
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * 自动导播监听器，循环查找设备，设置有效画面
 */
suspend fun MainViewModel.cyviTorCoroutine(scope: CoroutineScope) {
    // False only on the first pass, so the current picture is rechecked. Every later pass starts
    // one past it.
    var select = false
    while (true) {
        // Checked once per pass; the delay at the end of the loop also suspends, which is where
        // cancellation usually lands.
        if (scope.coroutineContext[Job]?.isActive == false) {
            break
        }
        val deviceList = DeviceManager.getDeviceBundles()
        val sceneDevices = deviceList.map { it.cameraDevice.cameraId }.toList()
        val cyviTorParam = settingsRepository.mergeItemStates(sceneDevices)
        val curIndex = DeviceManager.getSelectedIndex()
        var nextIndex: Int? = null
        var nextDevice: DeviceBundle? = null
        var itemState: CyviTorParams.ItemState? = null

        // Mode 1 uses the per-device singleStates; any other mode uses unifyStates.
        val itemStates = when (cyviTorParam.mode) {
            1 -> cyviTorParam.singleStates
            else -> cyviTorParam.unifyStates
        }
        // 第一次进入，以当前选中的画面作为起始检查位置，因为当前画面未必有效
        // 而非第一次进入，起始点为下一个画面，因为当前画面已开始播放，需要播放满一定时间后才能切换到下一个
        val start = if (select) curIndex + 1 else curIndex
        // 最多遍历循环一次
        for (i in start until start + deviceList.size) {
            // For example, with four devices and four states, curIndex 2 on a later pass gives i =
            // 3..6, so the indices visited are 3, 0, 1, 2.
            val index = i % itemStates.size
            val device = deviceList[index]
            val state = itemStates.firstOrNull { it.deviceId == device.cameraDevice.cameraId }
            // A device with no matching state counts as unchecked, because null?.isChecked is not
            // true.
            if (device.mediaPlayer.renderState && device.cameraDevice.connectState == CameraDevice.ConnectState.CONNECTED
                && state?.isChecked == true) {
                nextIndex = index
                nextDevice = device
                itemState = state
                break
            }
        }

        // With no eligible device, the selection and main surface stay as they are and nothing is
        // emitted.
        if (nextIndex == null) {
            nextDevice = null
            itemState = null
        }
        if (nextIndex != null) {
            DeviceManager.setSelectedIndex(nextIndex)
        }

        nextDevice?.mediaPlayer?.showAtMainSurface()
        if (nextIndex != null) {
            // The pair is emitted even when the new index equals the old one.
            recordingResultFlow.emit(IntPair(curIndex, nextIndex))
        }
        // With no match this becomes 1, so the loop polls again after one second. A duration of 5
        // gives a 5000 ms wait.
        val duration = itemState?.duration ?: 1
        delay(duration * 1000L)
        select = true
    }
}
