package com.calvovel.multicast.ui.activity

import camera.setBrightness
import camera.setContrast
import camera.setHue
import camera.setLightCompensation
import camera.setSaturation
import camera.setSharpness
import camera.setWhiteBalance
import com.calvovel.multicast.connectivity.tcp.service.Callable
import com.calvovel.multicast.ui.jni.CameraDevice
import com.calvovel.multicast.ui.jni.DeviceBundle
import forwarders.ResultForwarder
import handlers.CommandResultHandler
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull
import com.calvovel.multicast.ui.jni.DeviceManager

/**
 * Pushes every field of img to the device, then suspends in awaitClose until the producer channel
 * closes. The caller's flow stays open while replies arrive.
 */
private suspend fun applyImageStateCoroutine(
    scope: ProducerScope<*>,
    bundle: DeviceBundle,
    img: CameraDevice.ImageState
) {

    // send every setting of the image state to the device
    val obs = listOf<Callable<*>>(
            bundle.socketClient.setHdr(img.hdr, 6),
            bundle.socketClient.setAutoFlip(img.autoFlip, 6),
            bundle.socketClient.setExposureMetering(img.metering, 6),
            bundle.socketClient.setHorizontalFlip(img.horizontalFlip, 6),
            bundle.socketClient.setVerticalFlip(img.verticalFlip, 6),
            bundle.socketClient.setPowerLineFrequency(img.powerLineFrequency, 6),
            bundle.socketClient.setFilter(img.filterType, 6),
            bundle.socketClient.setBrightness(img.brightness.value),
            bundle.socketClient.setContrast(img.contrast.value),
            bundle.socketClient.setHue(img.hue.value),
            bundle.socketClient.setSaturation(img.saturation.value),
            bundle.socketClient.setSharpness(img.sharpness.value),
            bundle.socketClient.setLightCompensation(img.blackLight.value),
            bundle.socketClient.setWhiteBalance(img.whiteBalance.value),
            bundle.socketClient.setWhiteBalanceMode(img.whiteBalanceMode, 6),
    )
    // A mutable Int box lets one handler keep a single count across all 15 replies. The handler
    // also gets the obs list.
    val finished = Ref.IntRef()
    val onResult = CommandResultHandler(finished, obs, scope, bundle, 2)
    // All commands are sent at once without waiting for each other. Every reply goes through the
    // same onResult handler.
    for (callable in obs) {
        callable.call(ResultForwarder(1, onResult))
    }
    scope.awaitClose()
}

/** The producer block that copies [img] to the camera of [bundle]; it yields true once all took it. */
class ApplyImageStateCoroutine(
    private val bundle: DeviceBundle,
    private val img: CameraDevice.ImageState,
    completion: Continuation<*>?,
) : suspend (ProducerScope<Boolean>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Boolean>) = applyImageStateCoroutine(scope, bundle, img)
}

/**
 * Copies [imageState] to this camera over its control link: every image setting is sent at once,
 * and this returns true when the camera took them all. A refused setting throws; a camera that is
 * no longer in DeviceManager takes nothing and gives false.
 */
suspend fun CameraDevice.applyImageState(imageState: CameraDevice.ImageState): Boolean {
    val bundle = DeviceManager.getDeviceBundle(cameraId) ?: return false
    return callbackFlow(ApplyImageStateCoroutine(bundle, imageState, null)).firstOrNull() ?: false
}
