/*
 * A Runnable whose constructor picks one of two jobs. In mode 0 it fetches JSON from a URL, stores
 * the field named keyId in holder, and signals a waiting thread whether or not the fetch worked.
 * In mode 1 it sends keyId as a framed message over the config's socket. If that send cannot
 * happen, it removes the pending request, cancels the request's scheduled future and reports a
 * SendException to the request's callback. The fields hold different types in each mode, so run
 * casts them to match.
 */
package net

import android.util.Log
import app.ble.gatt.JsonResponseHandler
import app.startup.SendException
import com.calvovel.multicast.connectivity.tcp.service.Callback
import device.session.ResultHandler
import device.session.SocketConfig
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.net.ssl.SSLSocket

class NetworkTask : Runnable {
    /**
     * 0 for the URL constructor and 1 for the socket constructor; run chooses its branch from this
     * value alone.
     */
    private val mode: Int
    private val target: Any
    private val keyId: String
    private val lock: Any
    private val holder: kotlin.jvm.internal.Ref.ObjectRef<Any?>
    private val callback: Any

    /**
     * The waiting thread should hold lock while it awaits callback, because run takes lock only to
     * signal.
     */
    constructor(url: URL, holder: kotlin.jvm.internal.Ref.ObjectRef<Any?>, keyId: String, lock: ReentrantLock, callback: Condition) {
        this.mode = 0
        this.target = url
        this.keyId = keyId
        this.lock = lock
        this.holder = holder
        this.callback = callback
    }

    /**
     * In this mode holder holds the request's ScheduledFuture or null, and lock is the key that
     * identifies the request in pendingRequests.
     */
    constructor(target: SocketConfig, keyId: String, lock: JsonResponseHandler, holder: kotlin.jvm.internal.Ref.ObjectRef<Any?>, callback: ResultHandler) {
        this.mode = 1
        this.target = target
        this.keyId = keyId
        this.lock = lock
        this.holder = holder
        this.callback = callback
    }

    override fun run() {
        if (mode == 0) {
            val condition = callback as Condition
            val url = target as URL
            val reentrantLock = lock as ReentrantLock
            val openConnection = url.openConnection() as HttpURLConnection
            try {
                try {
                    val inputStreamReader = InputStreamReader(openConnection.inputStream, Charsets.UTF_8)
                    val text = BufferedReader(inputStreamReader, 8192).readText()
                    openConnection.inputStream.close()
                    // Invalid JSON throws and is logged below, which leaves holder unchanged;
                    // optString does not throw when keyId is absent.
                    holder.element = JSONObject(text).optString(keyId)
                } catch (e2: Exception) {
                    Log.d(
                        U3.b_2::class.java.name,
                        e2.message ?: "Error getting public key"
                    )
                }
                // The finally block still runs after this return, so the connection is closed and
                // the waiter is signalled on success and on failure alike.
                return
            } finally {
                openConnection.disconnect()
                reentrantLock.lock()
                try {
                    condition.signal()
                } finally {
                    reentrantLock.unlock()
                }
            }
        }
        val config = target as SocketConfig
        val task = config.client
        val bytes = keyId.toByteArray(Charsets.UTF_8)
        // 4-byte length prefix plus one type byte
        val allocate = ByteBuffer.allocate(bytes.size + 5)
        // Frame layout is a little-endian length, then a 0 type byte, then the text; for keyId
        // "ping" the bytes are 04 00 00 00, 00, 70 69 6E 67, nine in all.
        allocate.order(ByteOrder.LITTLE_ENDIAN)
        allocate.putInt(bytes.size)
        allocate.put(0.toByte())
        allocate.put(bytes)
        Log.e("SocketClient", "send: $keyId")
        if (task != null) {
            val bs = allocate.array()
            // A read lock lets several senders write at once while still excluding any holder of
            // the write lock.
            val rwLock = task.lock as ReentrantReadWriteLock
            rwLock.readLock().lock()
            var written = false
            try {
                val outputStream: OutputStream? = (task.socket as SSLSocket?)?.outputStream
                if (outputStream != null) {
                    outputStream.write(bs)
                    written = true
                }
            } catch (e3: Exception) {
                Log.e(
                    android.support.v4.media.session.b_2.j(task),
                    "sendBytes: ${e3.message}"
                )
            } finally {
                rwLock.readLock().unlock()
            }
            // Only a finished write returns here; a null client, a null socket or a write error
            // goes on to the failure handling below.
            if (written) return
        }
        // remove returns true only while the request is still pending, so the failure is reported
        // at most once.
        if (config.pendingRequests.remove(lock as JsonResponseHandler)) {
            val future = holder.element as ScheduledFuture<*>?
            future?.cancel(false)
            val error = Result.failure<Any>(SendException()).exceptionOrNull()!!
            ((callback as ResultHandler).resultCallback as Callback<*>).onFailure(error)
        }
    }
}
