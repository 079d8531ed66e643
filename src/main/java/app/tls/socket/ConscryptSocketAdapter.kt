/*
 * Routes OkHttp's socket hooks through Conscrypt's static API for sockets that Conscrypt created.
 * getSelectedProtocol and configureTlsExtensions both check matchesSocket first, so any other
 * socket yields null or is left untouched.
 */
package app.tls.socket

import okhttp3.internal.platform.ConscryptPlatform
import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt
import okhttp3.Protocol
import okhttp3.internal.platform.Platform as PlatformSupport
import okhttp3.internal.platform.android.SocketAdapter

class ConscryptSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        if (matchesSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null

    override fun isSupported() = ConscryptPlatform.isSupported

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (!matchesSocket(sslSocket)) return

        // Enable session tickets.
        Conscrypt.setUseSessionTickets(sslSocket, true)

        // alpnProtocolNames turns the Protocol values into their wire names, which Conscrypt then
        // takes as an array.
        val names = PlatformSupport
            .alpnProtocolNames(protocols).toTypedArray()
        Conscrypt.setApplicationProtocols(sslSocket, names)
    }

    companion object
}
