package app.tls.socket

import app.tls.platform.BouncyCastleSupport
import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupported(sslSocket: SSLSocket): Boolean = false

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        when (val protocol = (sslSocket as BCSSLSocket).applicationProtocol) {
            null, "" -> null
            else -> protocol
        }

    override fun isAvailable() = BouncyCastleSupport.isSupported

    override fun configureSocket(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (!isSupported(sslSocket)) return

        val bcSocket = sslSocket as BCSSLSocket

        // The modified parameters are assigned back so the new ALPN list is applied to the socket.
        bcSocket.parameters = bcSocket.parameters.apply {
            applicationProtocols = PlatformSupport.alpnProtocolNames(protocols).toTypedArray()
        }
    }

    companion object
}
