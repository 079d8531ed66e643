/*
 * Keeps a one-shot completion outcome, either an exception in result or a value in owner, guarded
 * by the lock object. It also runs a reachability probe on a background thread and opens a TLS
 * socket to a device. The same fields serve different roles in different methods: lock is the
 * monitor for the completion methods but is cast to the host String in createTlsSocket. owner is
 * the value getResult returns and is also bound as a Network, and done both records completion and
 * picks the trust managers. The Int constructor leaves lock null, so lock must be set before any
 * synchronized method or createTlsSocket runs.
 */
package app.network

import android.net.Network
import android.util.Log
import keystore.ClientKeyStore
import okhttp3.Response
import okhttp3.Response as x_2
import okhttp3.internal.http.RealResponseBody
import okhttp3.internal.http.RealResponseBody as z_2
import okio.buffer
import trust.LenientTrustManager
import app.ui.ServerAvailabilityCallback
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory

/**
 * Shared state holder: completion state of a task, failure tracking of an HTTP exchange
 * and creation of the TLS socket to the device.
 */
class SecureConnectTask {

    companion object {

        const val FLAG_NONE = 0

        // Starts a background thread for the host kept in [notifier], unless nothing is set and the task is not done.
        @JvmStatic
        fun runningJobAsync(task: SecureConnectTask, code: Int) {
            // The empty-host check applies only while done is false; once done is true, the probe
            // starts whatever notifier holds.
            if (!task.done) {
                val host = task.notifier as String?
                if (host == null || host.isEmpty()) {
                    return
                }
            }
            val host = task.notifier as String?
            val callback = ServerAvailabilityCallback(task, code)
            Thread {
                val reachable = try {
                    // Waits at most 1000 ms. An IOException, which includes an unknown host,
                    // counts as unreachable instead of ending the thread.
                    java.net.InetAddress.getByName(host).isReachable(1000)
                } catch (e: IOException) {
                    false
                }
                // The callback receives the outcome on the new thread, not on the caller's thread,
                // so it must not assume it runs on the main thread.
                callback.compareTo(reachable)
            }.start()
        }
    }

    /**
     * Holds the host name that runningJobAsync probes, read through a cast to String.
     */
    @JvmField
    var notifier: Any? = null

    @JvmField
    var lock: Any? = null

    /**
     * Set once by trySetException and never cleared in this class; createTlsSocket also reads it
     * to choose between LenientTrustManager and the embedded trust store.
     */
    @JvmField
    var done = false

    /**
     * Holds the failure exception; null means no failure has been recorded.
     */
    @JvmField
    var result: Any? = null

    /**
     * Returned by getResult on success; createTlsSocket casts it to Network to bind the socket.
     */
    @JvmField
    var owner: Any? = null

    constructor() {
        lock = Any()
    }

    /**
     * Unlike the no-argument constructor, this one leaves lock null, so lock!! throws
     * NullPointerException until a caller assigns lock.
     */
    constructor(@Suppress("UNUSED_PARAMETER") variant: Int)

    fun getException(): Exception? {
        // Returns null both before completion and after a completion without failure.
        synchronized(lock!!) { return result as Exception? }
    }

    fun getResult(): Any? {
        synchronized(lock!!) {
            // Throws IllegalStateException if called before completion.
            com.google.android.gms.common.internal.Preconditions.checkState(done, "Task is not yet complete")
            val failure = result as Exception?
            if (failure != null) {
                // A recorded failure is rethrown wrapped, so callers never receive owner after a
                // failure.
                throw com.google.android.gms.tasks.RuntimeExecutionException(failure)
            }
            return owner
        }
    }

    fun isSuccessful(): Boolean {
        synchronized(lock!!) {
            return done && (result as Exception?) == null
        }
    }

    fun trySetException(exception: Exception) {
        synchronized(lock!!) {
            // A second completion throws here before anything is written, so the first outcome is
            // kept. Java monitors are reentrant, so the nested lock inside checkNotComplete does
            // not deadlock.
            checkNotComplete()
            done = true
            result = exception
        }
    }

    fun checkNotComplete() {
        // done is read without the lock as a fast path and then read again under the lock before
        // the message is built.
        if (done) {
            val complete = synchronized(lock!!) { done }
            val error: IllegalStateException
            if (complete) {
                val failure = getException()
                val outcome = if (failure == null) {
                    // Example: done is true and result is null, so isSuccessful is true and the
                    // message becomes "result " followed by owner's toString.
                    if (isSuccessful()) "result " + getResult().toString() else "unknown issue"
                } else {
                    "failure"
                }
                error = IllegalStateException("Complete with: $outcome", failure)
            } else {
                // Reached only if the locked re-read sees done as false.
                error = IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.")
            }
            throw error
        }
    }

    fun flushIfComplete() {
        synchronized(lock!!) {
            if (!done) {
                return
            }
        }
    }

    @Throws(
        IOException::class,
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    fun createTlsSocket(): SSLSocket {
        // Builds a TLS context whose key managers come from the client BKS store opened by
        // ClientKeyStore, with the same fixed password for the store and for its key.
        val sslContext = SSLContext.getInstance("TLS")
        val keyManagerFactory =
            KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())

        // use closes the key store stream once the key manager factory is initialised, even if
        // loading fails.
        ClientKeyStore.open().use { caInput ->
            val keyStore = KeyStore.getInstance("BKS")
            val keyPassword = "client".toCharArray()
            keyStore.load(caInput, keyPassword)
            keyManagerFactory.init(keyStore, "client".toCharArray())
        }

        // Load trusted server certificate
        val trustManagers: Array<TrustManager> = if (done) {
            // When done is true, LenientTrustManager replaces the trust managers built from the
            // embedded store.
            arrayOf<TrustManager>(LenientTrustManager())
        } else {
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // The embedded bytes are loaded as an in-memory BKS trust store with the fixed
            // password, and the default-algorithm factory builds its trust managers from that
            // store's entries.
            ByteArrayInputStream(
                byteArrayOf(
                    0, 0, 0, 2, 0, 0, 0, 20, -14, -46,
                    -94,
                    90, 98, -98, -120, 96, -20, 76, 78, 38, -55, -38, 108, -1, -87, -27, -89, 62, 0, 0, 5, -3, 1, 0, 6,
                    99, 108, 105, 101, 110, 116, 0, 0, 1, -125, 84, -72, 115, -87, 0, 0, 0, 0, 0, 5, 88, 46, 53, 48, 57,
                    0, 0, 3, 113, 48, -126, 3, 109, 48, -126, 2, 85, 2, 20, 15, 80, -13, 42, 91, 100, 89, 41, -83, -111,
                    34, 24, 121, -71, 0, 39, -27, -57, -61, -10, 48, 13, 6, 9, 42, -122, 72, -122, -9, 13, 1, 1, 11, 5,
                    0, 48, 113, 49, 11, 48, 9, 6, 3, 85, 4, 6, 19, 2, 67, 78, 49, 11, 48, 9, 6, 3, 85, 4, 8, 12, 2, 71,
                    68, 49, 11, 48, 9, 6, 3, 85, 4, 7, 12, 2, 83, 90, 49, 12, 48, 10, 6, 3, 85, 4, 10, 12, 3, 67, 79,
                    77, 49, 12, 48, 10, 6, 3, 85, 4, 11, 12, 3, 78, 83, 80, 49, 11, 48, 9, 6, 3, 85, 4, 3, 12, 2, 67,
                    65, 49, 31, 48, 29, 6, 9, 42, -122, 72, -122, -9, 13, 1, 9, 1, 22, 16, 121, 111, 117, 114, 101, 109,
                    97, 105, 108, 64, 113, 113, 46, 99, 111, 109, 48, 30, 23, 13, 50, 50, 48, 57, 48, 50, 48, 56, 52,
                    49, 48, 50, 90, 23, 13, 50, 50, 49, 48, 48, 50, 48, 56, 52, 49, 48, 50, 90, 48, 117, 49, 11, 48, 9,
                    6, 3, 85, 4, 6, 19, 2, 67, 78, 49, 11, 48, 9, 6, 3, 85, 4, 8, 12, 2, 71, 68, 49, 11, 48, 9, 6, 3,
                    85, 4, 7, 12, 2, 83, 90, 49, 12, 48, 10, 6, 3, 85, 4, 10, 12, 3, 67, 79, 77, 49, 12, 48, 10, 6, 3,
                    85, 4, 11, 12, 3, 78, 83, 80, 49, 15, 48, 13, 6, 3, 85, 4, 3, 12, 6, 83, 69, 82, 86, 69, 82, 49, 31,
                    48, 29, 6, 9, 42, -122, 72, -122, -9, 13, 1, 9, 1, 22, 16, 121, 111, 117, 114, 101, 109, 97, 105,
                    108, 64, 113, 113, 46, 99, 111, 109, 48, -126, 1, 34, 48, 13, 6, 9, 42, -122, 72, -122, -9, 13, 1,
                    1, 1, 5, 0, 3, -126, 1, 15, 0, 48, -126, 1, 10, 2, -126, 1, 1, 0, -50, -16, 105, 56, 15, 106, 127,
                    -100, 1, 53, 124, -113, 0, 109, -98, -51, 89, 25, -111, -30, -86, -66, -61, -45, 5, -13, -121, -113,
                    -38, -24, 48, 72, -102, 5, 30, 41, -98, 67, -77, -85, 60, 26, -68, -100, 17, -56, 55, 74, 127, 124,
                    -25, 30, -64, 52, 61, 47, 18, 51, -6, 16, 62, -32, 88, 67, 88, 97, -26, 12, 48, 76, -3, -72, 115,
                    13, -61, -17, 34, 21, 69, -3, 108, -111, -46, -11, 120, -111, -18, 2, 28, 62, 91, 115, 98, -82,
                    -109, 2, 52, -101, -100, -52, 111, -101, -5, -59, -71, -88, 92, -6, -28, -80, -53, 26, 49, 65, -116,
                    -96, 71, -106, 11, 103, 63, 2, 76, -3, -23, -107, -63, -48, -126, -58, 124, 81, -108, -31, 60, -87,
                    3, -58, -49, -22, -29, 102, -103, -110, 73, 41, -14, -75, -31, -12, -127, 120, 88, 57, 59, -41, 87,
                    78, 8, -123, 92, 92, 123, -44, 50, -74, 14, 115, -98, 87, 61, -69, -77, 11, -31, 56, -73, -14, 26,
                    -99, 88, -124, 16, 67, 5, -127, -11, 99, 119, 39, -7, -94, -89, 73, 71, -70, -41, -99, -127, 100,
                    63, 92, 70, 89, -69, -67, 5, 27, 37, 2, -96, 119, 121, -96, -83, -108, -122, -54, 35, -125, -33,
                    -110, 46, -56, -95, 92, 127, 105, 43, -45, -22, -69, 40, -16, -95, 115, -40, -7, -122, 36, 1, 15,
                    32, 29, 68, -94, -51, 58, -86, 18, -33, -24, 54, -17, 43, -33, 2, 3, 1, 0, 1, 48, 13, 6, 9, 42,
                    -122, 72, -122, -9, 13, 1, 1, 11, 5, 0, 3, -126, 1, 1, 0, -121, 69, 74, -113, -111, 72, -12, 109,
                    -84, 77, -29, 81, 29, -106, 118, 125, 97, 60, 120, 55, -32, -64, -110, 38, -36, 100, 10, 70, 7, -49,
                    17, -72, -50, 77, 39, -30, 84, 78, -115, 17, -87, -30, -92, 91, 94, 34, 19, -80, -11, -128, -8,
                    -109, 13, -33, 14, 119, 105, -15, -63, 40, 62, 112, 83, 87, 116, -12, -62, -91, 33, 23, 93, -84,
                    -40, -54, -88, -1, -123, -120, -72, 37, -1, 8, 45, 105, 120, -68, -115, -68, 35, 90, 70, 126, 2,
                    -101, 20, -84, 25, -34, 36, -73, 67, -64, -121, 95, -36, 105, 90, -111, 14, 1, -60, -86, -120, -90,
                    -2, 82, -101, -16, -119, 88, -31, 25, 11, -65, 64, -46, -70, 39, -96, -128, -104, 28, 66, -49, 102,
                    -108, 97, 77, -76, 17, -76, -39, -32, 13, 94, 47, 69, 19, 49, -24, 66, -59, 29, -23, -91, 34, -90,
                    108, -31, 17, 81, 27, -19, 51, 80, -43, -79, 54, -18, -41, -58, 64, -9, -100, -17, 44, 88, -96,
                    -104, 5, -99, -97, 89, 9, 47, -36, 45, -124, 44, -42, -120, 59, 45, -30, -22, 114, 14, -11, -118,
                    -70, -112, -49, 94, -25, 122, 118, 27, 116, -118, 116, 126, 45, 75, 117, -70, -51, 66, 4, 95, -68,
                    -114, 95, 73, 82, 23, 87, -47, -22, -105, 44, 8, 120, -45, -38, -86, -34, -98, -116, 68, -99, 75,
                    -27, -11, -62, 66, 50, -125, 125, -75, -45, 85, 127, 36, -94, 69, 38, 0, 25, -121, 3, 109, 5, -104,
                    -22, 51, -63, 62, -71, 63, -36, -56, -52, -65, -94, -13, 91, 105
                )
            ).use { caInput ->
                val trustStore = KeyStore.getInstance("BKS")
                val trustStorePassword = "client".toCharArray()
                trustStore.load(caInput, trustStorePassword)
                tmf.init(trustStore)
            }
            tmf.trustManagers
        }


        // A null SecureRandom makes JSSE use its default randomness source.
        sslContext.init(keyManagerFactory.keyManagers, trustManagers, null)
        // The socket is created unconnected so that it can be bound to a Network before connect.
        val socket = sslContext.socketFactory.createSocket() as SSLSocket


        // When owner is null the binding is skipped; a bind failure is only logged, and the socket
        // then connects over the default route.
        try {
            (owner as Network?)?.bindSocket(socket)
        } catch (e: Exception) {
            Log.e(android.support.v4.media.session.b_2.j(this), "bindSocket: ${e.message}")
        }

        try {
            // Connects to the host held in lock on port 2023 with a 2000 ms timeout. Protocol and
            // cipher suite are restricted after connect but before startHandshake, so the
            // handshake offers only TLS 1.2 with one ECDHE-RSA AES-256-GCM suite. The 2000 ms read
            // timeout also bounds the handshake.
            socket.connect(InetSocketAddress(lock as String, 2023), 2000)
            socket.enabledProtocols = arrayOf("TLSv1.2")
            socket.enabledCipherSuites = arrayOf("TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384")
            socket.soTimeout = 2000
            socket.startHandshake()
        } catch (e: Exception) {
            // Any failure during connect or handshake closes the socket before the original
            // exception is rethrown, so no half-open socket escapes.
            socket.close()
            throw e
        }
        socket.soTimeout = 2000

        // The caller receives a connected socket that has finished its handshake, and must close
        // it.
        return socket
    }
}
