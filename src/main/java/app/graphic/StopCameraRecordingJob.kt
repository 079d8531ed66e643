package app.graphic

import com.calvovel.multicast.connectivity.tcp.model.enums.RecordState
import com.calvovel.multicast.ui.activity.ResponseHandler
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.SourcesManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.ProducerScope

/**
 * A stop request is sent only while the camera is recording; otherwise close(null) is called on the
 * scope directly.
 */
suspend fun stopCameraRecordingJob(scope: ProducerScope<Any?>, deviceBundle: DeviceBundle) {
    if (SourcesManager.isCameraRecording(deviceBundle)) {
        deviceBundle.socketClient.setSdRecordState(RecordState.OFF)
            .call(ResponseHandler(scope, 3))
    } else {
        scope.close(null)
    }
    scope.awaitClose()
}
