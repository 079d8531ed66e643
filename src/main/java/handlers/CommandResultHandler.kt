package handlers

import com.calvovel.multicast.connectivity.tcp.model.CommonResp
import com.calvovel.multicast.connectivity.tcp.service.Callable
import com.calvovel.multicast.ui.jni.DeviceBundle
import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.internal.Ref

/**
 * Counts the replies to a batch of camera commands sent at once (kind 2: an image state copied to
 * a camera). [finished] is shared by every reply; when the last one is in, the producer gets true
 * and closes. A missing or failed reply closes it with an error at once.
 */
class CommandResultHandler(
    private val finished: Ref.IntRef,
    private val commands: List<Callable<*>>,
    private val scope: ProducerScope<*>,
    private val bundle: DeviceBundle,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val reply = result as CommonResp?
        if (reply == null || !reply.isSuccess) {
            scope.close(IllegalStateException("camera ${bundle.cameraDevice.cameraId} refused a setting"))
            return
        }
        finished.element++
        if (finished.element == commands.size) {
            @Suppress("UNCHECKED_CAST")
            (scope as ProducerScope<Boolean>).trySend(true)
            scope.close()
        }
    }
}
