/*
 * Keeps the app-wide list of device bundles and which one is selected, and publishes changes
 * through deviceLiveData for state and deviceLiveEvent for one-off events. Bundles join through
 * addDevice, which hooks each wrapper's listeners. They leave through removeDevice, which releases
 * them on a single background thread. Whenever the selected bundle is missing or cannot be shown,
 * the selection moves cyclically to the next connected, rendering bundle and shows it on the main
 * surface. If there is none, the index becomes -1, images are cleared and audio and video
 * recording are switched off.
 */
package com.calvovel.multicast.ui.jni

import android.os.Handler
import android.os.Looper

import app.jni.JniHolder

import java.util.concurrent.Executors

object DeviceManager {

    /**
     * A selectedIndex of -1 means nothing is selected, and getSelectedIndex also maps any index
     * outside the list to -1.
     */
    private val deviceState = DeviceBundleLiveData.DeviceBundleState(
        ArrayList(),
        -1
    )

    val deviceLiveData = DeviceBundleLiveData(deviceState)

    val deviceLiveEvent = DeviceBundleLiveEvent()

    /**
     * Posts selection checks to the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * A single thread, so wrapper releases run one at a time and away from the caller's thread.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Turns wrapper events into bundle events. Only ShutdownNotice changes state: it tears down
     * the player and the socket, marks the camera as disconnected and re-selects before observers
     * hear about the event.
     */
    private fun onDeviceEvent(deviceBundle: DeviceBundle, deviceEvent: DeviceWrapper.DeviceEvent) {
        when (deviceEvent) {
            DeviceWrapper.DeviceEvent.DeviceOnlineEvent -> {
                deviceLiveEvent.notifyEvent(
                    DeviceBundleLiveEvent.DeviceBundleEvent.DeviceOnlineEvent(deviceBundle)
                )
            }

            DeviceWrapper.DeviceEvent.ReconnectFailed -> {
                deviceLiveEvent.notifyEvent(
                    DeviceBundleLiveEvent.DeviceBundleEvent.ReconnectFailed(deviceBundle)
                )
            }

            is DeviceWrapper.DeviceEvent.SdCardStateChanged -> {
                deviceLiveEvent.notifyEvent(
                    DeviceBundleLiveEvent.DeviceBundleEvent.SdCardStateChanged(deviceEvent.sdcardExist)
                )
            }

            is DeviceWrapper.DeviceEvent.ShutdownNotice -> {
                deviceBundle.mediaPlayer.unRefRelease()
                deviceBundle.socketClient.close()
                deviceBundle.cameraDevice.apply {
                    this.deviceState = this.deviceState.copy(false, false, false)
                    // DISCONNECTED makes isDeviceSelectable reject this bundle, so
                    // trySelectNextDevice below moves past it if it was the selected one.
                    this.connectState = CameraDevice.ConnectState.DISCONNECTED
                }
                trySelectNextDevice()
                deviceLiveData.notifyState()
                deviceLiveEvent.notifyEvent(
                    DeviceBundleLiveEvent.DeviceBundleEvent.ShutdownNotice(
                        deviceBundle,
                        deviceEvent.shutdownType
                    )
                )
            }
        }
    }

    fun connectDevice(
        deviceBundle: DeviceBundle,
        needVerify: Boolean = false,
        volume: Long = 0,
        callback: (Boolean) -> Any?
    ) {
        deviceBundle.deviceWrapper.connect(needVerify, volume) { success ->
            onConnectResult(callback, success)
        }
    }

    /**
     * On success, a selection check is posted to the main thread and picks a device only if
     * nothing is selected yet. The caller's callback runs straight away on whatever thread
     * delivered the result, so it runs before that posted check.
     */
    private fun onConnectResult(onConnectFinished: (Boolean) -> Any?, success: Boolean) {
        if (success) {
            handler.post {
                if (getSelectedBundle() == null) {
                    trySelectNextDevice()
                    deviceLiveData.notifyState()
                }
            }
        }
        onConnectFinished(success)
    }

    // Searches the following bundles cyclically when the current selection cannot be shown
    private fun trySelectNextDevice() {
        val deviceBundles = getDeviceBundles()
        val selectedIndex = getSelectedIndex()
        val selectedDeviceBundle = getSelectedBundle()
        var nextDeviceBundle: DeviceBundle? = null
        var actualNextIndex = -1
        // Does nothing while the selected bundle is still selectable. Example: with 4 bundles and
        // index 2 not selectable, indices 3, 0, 1 and 2 are tried in that order. With index -1 the
        // loop tries 0 to size-1, and on an empty list the range is empty.
        if (!isDeviceSelectable(selectedDeviceBundle)) {
            for (i in selectedIndex + 1..selectedIndex + deviceBundles.size) {
                val index = i % deviceBundles.size
                val deviceBundle = deviceBundles[index]
                if (isDeviceSelectable(deviceBundle)) {
                    nextDeviceBundle = deviceBundles[index]
                    actualNextIndex = index
                    break
                }
            }
            if (nextDeviceBundle != null && actualNextIndex != -1) {
                setSelectedIndex(actualNextIndex)
                nextDeviceBundle.mediaPlayer.showAtMainSurface()
            } else {
                setSelectedIndex(-1)
                SourcesManager.clearAllImages()
            }
            val curSelectedDeviceBundle = getSelectedBundle()
            val curIsPlaying = curSelectedDeviceBundle != null
            // Recording follows the selection and is enabled only while some bundle is selected.
            JniHolder.jni.setRecordAudioEnable(curIsPlaying)
            JniHolder.jni.setRecordVideoEnable(curIsPlaying)
        }
    }

    // Searches cyclically starting at the current index itself
    private fun trySelectNextFromCurSelectedIndex() {
        val deviceBundles = getDeviceBundles()
        var selectedIndex = getSelectedIndex()
        var nextDeviceBundle: DeviceBundle? = null
        var actualNextIndex = -1
        // Always runs the search, even when the current bundle is selectable. Example: after the
        // last of 3 bundles is removed at index 2, the index is out of range and reads -1, so the
        // search starts at 0.
        selectedIndex = if (selectedIndex == -1) 0 else selectedIndex
        for (i in selectedIndex until selectedIndex + deviceBundles.size) {
            val index = i % deviceBundles.size
            val deviceBundle = deviceBundles[index]
            if (isDeviceSelectable(deviceBundle)) {
                nextDeviceBundle = deviceBundles[index]
                actualNextIndex = index
                break
            }
        }
        if (nextDeviceBundle != null && actualNextIndex != -1) {
            setSelectedIndex(actualNextIndex)
            nextDeviceBundle.mediaPlayer.showAtMainSurface()
        } else {
            setSelectedIndex(-1)
            SourcesManager.clearAllImages()
        }
        val curSelectedDeviceBundle = getSelectedBundle()
        val curIsPlaying = curSelectedDeviceBundle != null
        JniHolder.jni.setRecordAudioEnable(curIsPlaying)
        JniHolder.jni.setRecordVideoEnable(curIsPlaying)
    }

    /**
     * What a bundle's state-changed listener runs (see addDevice): the selection moves on if the
     * current one cannot be shown, then observers are told. Callable from Java as a lambda body.
     */
    @JvmStatic
    fun trySelectAndNotify(): Any {
        trySelectNextDevice()
        deviceLiveData.notifyState()
        return Unit
    }

    /**
     * Returns false and changes nothing when a bundle with the same camera id is already present.
     * Otherwise it sets the listeners before adding, then posts a check that selects a bundle only
     * if none is selected yet.
     */
    fun addDevice(deviceBundle: DeviceBundle): Boolean {
        if (deviceState.deviceBundles.firstOrNull { it.cameraDevice.cameraId == deviceBundle.cameraDevice.cameraId } != null) {
            return false
        }
        deviceBundle.deviceWrapper.setOnStateChangedListener {
            trySelectNextDevice()
            deviceLiveData.notifyState()
        }
        deviceBundle.deviceWrapper.setOnEventNotifiedListener {
            onDeviceEvent(deviceBundle, it)
        }
        deviceState.deviceBundles.add(deviceBundle)
        deviceLiveData.notifyState()
        handler.post {
            if (getSelectedBundle() == null) {
                trySelectNextDevice()
                deviceLiveData.notifyState()
            }
        }
        return true
    }

    fun getDeviceBundle(deviceId: String): DeviceBundle? {
        return deviceState.deviceBundles.firstOrNull {
            val tVal = it.cameraDevice.cameraId == deviceId
            tVal
        }
    }

    fun getDeviceBundles(): List<DeviceBundle> {
        return deviceState.deviceBundles
    }

    /**
     * A bundle is selectable only when it is connected and its player's renderState is true; null
     * is never selectable.
     */
    fun isDeviceSelectable(deviceBundle: DeviceBundle?): Boolean {
        return deviceBundle != null && deviceBundle.cameraDevice.connectState == CameraDevice.ConnectState.CONNECTED && deviceBundle.mediaPlayer.renderState
    }

    /**
     * Gives null for -1 or any index outside the list, because getOrNull checks the bounds.
     */
    fun getSelectedBundle(): DeviceBundle? {
        val indexOf = deviceState.deviceBundles.getOrNull(
            deviceState.selectedIndex
        )
        return indexOf
    }

    /**
     * Ignores bundles whose camera id is not in the list. The selection is captured before removal
     * so the index can be corrected afterwards.
     */
    fun removeDevice(deviceBundle: DeviceBundle) {
        val toBeRemoveBundle =
            deviceState.deviceBundles.firstOrNull { it.cameraDevice.cameraId == deviceBundle.cameraDevice.cameraId }
                ?: return
        val selectedDeviceBundle = getSelectedBundle()
        val isRemovedBundle = selectedDeviceBundle == toBeRemoveBundle
        deviceState.deviceBundles.remove(toBeRemoveBundle)
        // The release runs on the executor; if the list is empty by then, images are cleared and
        // the volume is reset there too.
        executor.execute {
            toBeRemoveBundle.deviceWrapper.release()
            if (deviceState.deviceBundles.isEmpty()) {
                SourcesManager.clearAllImages()
                SourcesManager.resetVolume()
            }
        }
        // Clearing the listeners stops later events from the removed wrapper from touching the
        // selection.
        toBeRemoveBundle.deviceWrapper.setOnStateChangedListener(null)
        toBeRemoveBundle.deviceWrapper.setOnEventNotifiedListener(null)
        // If the selected bundle was removed, the same index now points to its successor, and the
        // search starts there. Otherwise the selected bundle is looked up again by position.
        // Example: selected index 3 with the bundle at 1 removed becomes index 2.
        if (isRemovedBundle) {
            trySelectNextFromCurSelectedIndex()
        } else {
            setSelectedIndex(getDeviceBundles().indexOf(selectedDeviceBundle))
        }
        deviceLiveData.notifyState()
    }

    /**
     * Notifies observers on every call, so callers that also call notifyState send more than one
     * notification.
     */
    fun setSelectedIndex(index: Int) {
        deviceState.selectedIndex = index
        deviceLiveData.notifyState()
    }

    fun getSelectedIndex(): Int {
        val size = deviceState.deviceBundles.size
        val index = deviceState.selectedIndex
        return if (index < 0 || index >= size) -1 else index
    }

}
