package app.tls.socket

import app.tls.platform.ConscryptSupport
import app.tls.support.PlatformSupport
import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {

    override fun isSupported(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        if (isSupported(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null

    override fun isAvailable() = ConscryptSupport.isSupported

    override fun configureSocket(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Sockets from other providers are left untouched, since the Conscrypt calls below need a
        // Conscrypt socket.
        if (!isSupported(sslSocket)) return

        // Enable session tickets.
        Conscrypt.setUseSessionTickets(sslSocket, true)

        // The protocols are turned into ALPN names in the order the caller listed them.
        val names = PlatformSupport
            .alpnProtocolNames(protocols).toTypedArray()
        Conscrypt.setApplicationProtocols(sslSocket, names)
    }

    companion object
}
