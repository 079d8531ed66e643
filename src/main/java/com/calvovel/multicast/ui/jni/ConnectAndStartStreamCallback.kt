/*
 * Retries connectAndStartStreamInternal on the wrapper, passing itself back as the callback and
 * sleeping three seconds on the calling thread between attempts. It reports true on the first
 * success, or false once the timeout since startTime has passed.
 */
package com.calvovel.multicast.ui.jni

class ConnectAndStartStreamCallback(
    private val onConnectFinished: (Boolean) -> Unit,
    private val startTime: Long,
    private val timeout: Long,
    private val wrapper: DeviceWrapper
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            onConnectFinished(true)
            return
        }
        val time = System.currentTimeMillis()
        if (time - startTime > timeout) {
            onConnectFinished(false)
            return
        }
        Thread.sleep(3000)
        wrapper.connectAndStartStreamInternal(this)
    }
}
