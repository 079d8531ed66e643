/*
 * Finishes a connection attempt when the media player reports preparation, under a lock on this
 * listener. A failure closes the socket client and reports false; a success starts playback and
 * reports true. After release it does nothing.
 */
package com.calvovel.multicast.ui.jni

class ConnectPreparedListener(
    private val wrapper: DeviceWrapper,
    private val onConnectFinished: (Boolean) -> Unit
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(prepared: Boolean) {
        synchronized(this) {
            if (wrapper.isReleased.get()) {
                // Nothing to do once the wrapper has been released.
                return
            }
            if (!prepared) {
                wrapper.socketClient.close()
                onConnectFinished(false)
                return
            }
            wrapper.mediaPlayer.start()
            onConnectFinished(true)
        }
    }
}
