package app.graphic

import com.calvovel.multicast.connectivity.tcp.model.enums.RecordState
import com.calvovel.multicast.ui.activity.ResponseHandler
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.SourcesManager
import k7.s_2
import k7.t_2
import z3.n_2

/**
 * A stop request is sent only while the camera is recording; otherwise W(null) is called on the
 * scope directly.
 */
suspend fun stopCameraRecordingJob(scope: t_2, deviceBundle: DeviceBundle) {
    if (SourcesManager.isCameraRecording(deviceBundle)) {
        deviceBundle.socketClient.setSdRecordState(RecordState.OFF)
            .call(ResponseHandler(scope, 3))
    } else {
        (scope as s_2).W(null)
    }
    n_2.e(scope)
}
