/*
 * Reads the camera ID of every connected device bundle, merges those IDs into the repository's
 * item states, and publishes the merged result through the view model's paramsState.
 */
package app.director2

import com.calvovel.multicast.ui.jni.DeviceManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CameraIdsLoader(private val owner: DirectorViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deviceBundles = DeviceManager.getDeviceBundles()
        val ids = deviceBundles.map { it.cameraDevice.cameraId }
        owner.paramsState.value = owner.repository.itemStates.mergeItemStates(ids.toMutableList())
    }
}
