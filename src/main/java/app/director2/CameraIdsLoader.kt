package app.director2

import com.calvovel.multicast.ui.jni.DeviceManager

class CameraIdsLoader(private val owner: DirectorViewModel) {
    suspend fun load() {
        val deviceBundles = DeviceManager.getDeviceBundles()
        // One id per device bundle, kept in bundle order; no bundles gives an empty list.
        val ids = deviceBundles.map { it.cameraDevice.cameraId }
        owner.paramsState.value = owner.repository.itemStates.mergeItemStates(ids.toMutableList())
    }
}
