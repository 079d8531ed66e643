package app.bluetooth2

import kotlinx.coroutines.channels.ProducerScope

/**
 * Ends the camera's install flow once the upgrade session is over: kind 0 when the camera reported
 * every part installed, any other kind (a refused start, a failure notice, no notice for 90 s) as a
 * failure.
 */
class DeviceWaitStep(private val scope: ProducerScope<*>, private val kind: Int) {
    fun complete() {
        if (kind == 0) {
            scope.channel.close()
        } else {
            scope.channel.close(IllegalStateException("camera firmware upgrade failed"))
        }
    }
}
