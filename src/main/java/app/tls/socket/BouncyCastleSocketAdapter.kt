/*
 * Maps OkHttp's socket adapter hooks onto Bouncy Castle JSSE sockets, reading and writing ALPN
 * through the BCSSLSocket API. isSupported defers to BouncyCastlePlatform, and
 * configureTlsExtensions writes protocol names only after matchesSocket accepts the socket.
 */
package app.tls.socket

import okhttp3.internal.platform.BouncyCastlePlatform
import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean = false

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        when (val protocol = (sslSocket as BCSSLSocket).applicationProtocol) {
            null, "" -> null
            else -> protocol
        }

    override fun isSupported() = BouncyCastlePlatform.isSupported

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (!matchesSocket(sslSocket)) return

        val bcSocket = sslSocket as BCSSLSocket

        bcSocket.parameters = bcSocket.parameters.apply {
            applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
        }
    }

    companion object
}
