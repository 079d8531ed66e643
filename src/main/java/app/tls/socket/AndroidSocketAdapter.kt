/*
 * Adapts OkHttp's socket hooks to the Android platform TLS stack through SSLSockets, which
 * isSupported limits to Android API 29 and later. matchesSocket claims sockets that SSLSockets
 * supports, configureTlsExtensions turns on session tickets and sets ALPN names before the
 * handshake, and getSelectedProtocol reads the agreed name afterwards.
 */
package app.tls.socket

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.Platform as PlatformSupport
import okhttp3.internal.platform.android.SocketAdapter

class AndroidSocketAdapter : SocketAdapter {

    override fun matchesSocket(
        sslSocket: SSLSocket
    ): Boolean = SSLSockets.isSupportedSocket(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        when (val protocol = sslSocket.applicationProtocol) {
            // An empty protocol string is reported as null, so callers get one value for "nothing
            // agreed".
            null, "" -> null
            else -> protocol
        }

    override fun isSupported() = Platform.isAndroid && Build.VERSION.SDK_INT >= 29

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)

            // The parameters are read, given the ALPN names and written back through the setter,
            // which is what applies them to the socket.
            sslSocket.sslParameters = sslSocket.sslParameters.apply {
                applicationProtocols = PlatformSupport.alpnProtocolNames(protocols).toTypedArray()
            }
        } catch (iae: IllegalArgumentException) {
            // Argument errors from the platform calls are rethrown as IOException.
            throw IOException("Android internal error", iae)
        }
    }
}
