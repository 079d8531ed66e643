/*
 * Drives a BLE Wi-Fi setup exchange with one device over a queued GATT session. negotiateKey runs
 * first: it connects, raises the MTU, discovers services and reads the device info characteristic,
 * which may install the aes cipher that encodePacket and readStatus then rely on. The request
 * methods build a length-prefixed byte payload, frame it with encodePacket and pass it to
 * sendRequest. sendRequest turns notifications on, writes, waits for one notified reply within a
 * timeout, and turns notifications off again. Replies are parsed from raw bytes, and most parsers
 * turn a short or malformed reply into null, false or an empty list.
 */
package app.ble.gatt

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattDescriptor
import androidx.recyclerview.widget.SessionHolder
import com.calvovel.emffmpegcommon.BleAes
import com.calvovel.multicast.connectivity.ble.setup.AccessPointState
import com.calvovel.multicast.connectivity.ble.setup.BleBroadcastParser
import com.calvovel.multicast.connectivity.ble.setup.WifiItem
import com.calvovel.multicast.connectivity.ble.setup.WifiSetupState
import kotlinx.coroutines.flow.callbackFlow
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class BleSetupSession(application: Application, device: BluetoothDevice) {

    /**
     * connection and sessionHolder point at the same holder. Every GATT call below casts its b
     * member to BleDeviceSession, so the holder must keep wrapping that type.
     */
    val connection = SessionHolder(BleDeviceSession(application, device))

    @JvmField
    val sessionHolder: SessionHolder = connection

    @JvmField
    var aes: BleAes? = null

    /**
     * The payload is encrypted only when uuid is non-empty, is listed in BleUuids.SERVICE_UUIDS
     * and a cipher exists; otherwise key goes out unchanged. Encryption zero-pads to whole 16-byte
     * blocks. For example, a 20-byte key gives size 2, a 32-byte buffer and a 36-byte frame.
     */
    fun encodePacket(key: ByteArray, uuid: String): ByteArray {
        val payload = if (uuid == "" || uuid !in BleUuids.SERVICE_UUIDS || aes == null) {
            key
        } else {
            // pad to a whole number of 16-byte blocks before encrypting in place
            val size = (key.size / 16) + if (key.size % 16 == 0) 0 else 1
            val buffer = ByteBuffer.allocate(size * 16)
            buffer.put(key)
            aes?.encrypt(buffer.array())
            buffer.array()
        }
        val frame = ByteBuffer.allocate(payload.size + 4)
        frame.order(ByteOrder.LITTLE_ENDIAN)
        // The header is two little-endian shorts: a fixed marker, then the unpadded key length. A
        // 20-byte key therefore still reports 20 even though 32 encrypted bytes follow.
        frame.putShort(48042.toShort())
        frame.putShort(key.size.toShort())
        frame.put(payload)
        return frame.array()
    }

    /**
     * The steps must run in order: connect, MTU request, a two-second pause, service discovery,
     * then the device info read. Later steps look up characteristics that only exist after
     * discovery.
     */
    suspend fun negotiateKey(): Boolean {
        val result = suspendCancellableCoroutine<BleResult> { cont ->
            val session = connection.b as BleDeviceSession
            session.enqueue({ session.connect() }, GattErrorRetryHandler(), { cont.resume(it) })
        }
        // A failed connect returns false without enqueuing a disconnect. The two later failures
        // both enqueue one before returning.
        if (!result.isSuccess()) return false

        val authorize = suspendCancellableCoroutine<BleResult> { cont ->
            val session = connection.b as BleDeviceSession
            session.enqueue({ session.requestMtu(517) }, { it is GattRetryCommand }, { cont.resume(it) })
        }
        if (!authorize.isSuccess()) {
            val session = connection.b as BleDeviceSession
            session.enqueue({ session.disconnect() }, null, null)
            return false
        }

        delay(2000)
        val start = suspendCancellableCoroutine<BleResult> { cont ->
            val session = connection.b as BleDeviceSession
            session.enqueue({ session.discoverServices() }, { it is GattIndexCommand }, { cont.resume(it) })
        }
        if (!start.isSuccess()) {
            val session = connection.b as BleDeviceSession
            session.enqueue({ session.disconnect() }, null, null)
            return false
        }

        // A missing or unparsable info record still returns true and leaves aes as it was.
        val info = readDeviceInfo()
        info?.let {
            if (it.encryptMode != 0) {
                aes = BleAes(it.keyIndex, it.keyMode, it.keyIv)
            }
        }
        return true
    }

    /**
     * Expects four unsigned bytes (encryptMode, bookIndex, keyIndex, keyMode) and treats any
     * remaining bytes as keyIv. With exactly four bytes, keyIv is empty; with fewer, the underflow
     * is caught and the result is null.
     */
    suspend fun readDeviceInfo(): EncryptParam? {
        val target = UUID.fromString(BleSetupUuids.DEVICE_INFO)
        val handle = (connection.b as BleDeviceSession).services()
            .firstNotNullOfOrNull { it.getCharacteristic(target) } ?: return null
        val response = connection.s(handle) as? BleValueResult
        val raw = response?.value ?: return null
        return runCatching {
            val buf = ByteBuffer.wrap(raw)
            val encryptMode = buf.get().toInt() and 0xFF
            val bookIndex = buf.get().toInt() and 0xFF
            val keyIndex = buf.get().toInt() and 0xFF
            val keyMode = buf.get().toInt() and 0xFF
            val keyIv = sequenceOf(buf)
                .filter { it.hasRemaining() }
                .map { ByteArray(it.remaining()).also { bytes -> buf.get(bytes) } }
                .firstOrNull() ?: ByteArray(0)
            EncryptParam(
                encryptMode = encryptMode,
                bookIndex = bookIndex,
                keyIndex = keyIndex,
                keyMode = keyMode,
                keyIv = keyIv,
            )
        }.getOrNull()
    }

    /**
     * Returns null when the characteristic is missing or the read fails. Decryption mirrors
     * encodePacket's padding: a 5-byte value is copied into a 16-byte zeroed buffer, decrypted in
     * place, then trimmed back to 5 bytes before parsing.
     */
    suspend fun readStatus(): WifiSetupState? {
        val target = UUID.fromString(BleSetupUuids.STATUS)
        val handle = (connection.b as BleDeviceSession).services()
            .firstNotNullOfOrNull { it.getCharacteristic(target) } ?: return null
        val response = connection.s(handle) as BleResult
        if (!response.isSuccess()) return null
        var data = (response as BleValueResult).value
        aes?.let { a ->
            val size = (data.size / 16) + if (data.size % 16 == 0) 0 else 1
            val buffer = ByteBuffer.allocate(size * 16)
            buffer.put(data)
            a.decrypt(buffer.array())
            data = buffer.array().copyOf(data.size)
        }
        return BleBroadcastParser.parseWifiSetupState(data)
    }

    /**
     * Notifications are enabled before the write so the reply cannot arrive unobserved. They are
     * disabled afterwards whether or not a reply came, and output is returned even if disabling
     * fails.
     */
    suspend fun sendRequest(uuid: String, payload: ByteArray, timeoutMs: Long): ByteArray? {
        val target = UUID.fromString(uuid)
        val handle = (connection.b as BleDeviceSession).services()
            .firstNotNullOfOrNull { it.getCharacteristic(target) } ?: return null
        suspendCancellableCoroutine<BleResult> { cont ->
            (connection.b as BleDeviceSession).enableNotification(handle) { cont.resume(it) }
        }
        val output = writeCharacteristic(uuid, payload, timeoutMs) as ByteArray?
        suspendCancellableCoroutine<BleResult> { cont ->
            val session = connection.b as BleDeviceSession
            // The characteristic must carry the CCCD descriptor, or this throws after the request
            // has already been written.
            val descriptor = handle.getDescriptor(UUID.fromString(BleSetupUuids.CCCD))!!
            val value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
            session.enqueue(
                { session.writeDescriptor(descriptor) },
                { it is DescriptorCommand && it.descriptor == descriptor },
                { result ->
                    if (result.isSuccess()) {
                        // The session's cached notification state changes only when the descriptor
                        // write succeeds. The coroutine resumes with the result either way.
                        session.setNotificationValue(handle, descriptor, value)
                    }
                    cont.resume(result)
                },
            )
        }
        return output
    }

    /**
     * The write's own result is awaited but not inspected. The returned value is the first array
     * emitted through CharacteristicObserver, or null if none arrives within timeoutMs. It is also
     * null when the characteristic is not found.
     */
    suspend fun writeCharacteristic(uuid: String, data: ByteArray, timeoutMs: Long): Any? {
        val target = UUID.fromString(uuid)
        val handle = (connection.b as BleDeviceSession).services()
            .firstNotNullOfOrNull { it.getCharacteristic(target) } ?: return null
        suspendCancellableCoroutine<BleResult> { cont ->
            (connection.b as BleDeviceSession).write(handle, data) { cont.resume(it) }
        }
        return flow {
            emit(withTimeoutOrNull(timeoutMs) {
                callbackFlow<ByteArray> { CharacteristicObserver(this@BleSetupSession, handle, uuid, timeoutMs, this) }.first()
            })
        }.first()
    }

    suspend fun getAccessPointState(
        ssid: String,
        psk: String,
        wifiMode: Int,
        rawStorage: String?,
        firmwareVersion: Int
    ): AccessPointState? {
        // rawStorage must be non-null even for firmware 25 or lower, where it is not sent.
        val storageValue = requireNotNull(rawStorage)
        val ssidBytes = ssid.toByteArray(Charsets.UTF_8)
        val pskBytes = psk.toByteArray(Charsets.UTF_8)
        val storageBytes = if (firmwareVersion > 25) storageValue.toByteArray(Charsets.UTF_8) else null
        val storageLength = if (firmwareVersion > 25) storageBytes!!.size + 1 else 0
        // The four fixed bytes are wifiMode, a zero byte and the two length prefixes. Storage adds
        // its length plus one prefix byte. Example: ssid "abc", psk "12345678" and a 1-byte
        // storage value on firmware 26 give 3 + 8 + 4 + 2 = 17 bytes. Each length must fit in one
        // byte.
        val buffer = ByteBuffer.allocate(ssidBytes.size + pskBytes.size + 4 + storageLength)
        buffer.put(wifiMode.toByte())
        buffer.put(0.toByte())
        buffer.put(ssidBytes.size.toByte())
        buffer.put(ssidBytes)
        buffer.put(pskBytes.size.toByte())
        buffer.put(pskBytes)
        if (storageBytes != null) {
            buffer.put(storageBytes.size.toByte())
            buffer.put(storageBytes)
        }
        val payload = encodePacket(buffer.array(), BleSetupUuids.ACCESS_POINT)
        val response = sendRequest(BleSetupUuids.ACCESS_POINT, payload, 20000L) ?: return null
        // Any underflow while reading the reply makes the whole result null, so a truncated reply
        // never yields a partial AccessPointState.
        return runCatching {
            val buf = ByteBuffer.wrap(response)
            val enabled = (buf.get().toInt() and 0xFF) == 1
            val maxClients = buf.get().toInt() and 0xFF
            val radioState = buf.get().toInt() and 0xFF
            val mac = sequenceOf(ByteArray(6)).map { buf.get(it); it }.first()
            val hexText = sequenceOf(buf)
                .filter { it.hasRemaining() }
                .map { ByteArray(it.get().toInt() and 0xFF).also { bytes -> buf.get(bytes) } }
                .flatMap { it.asIterable() }
                .map { (it.toInt() and 0xFF).toString() }
                .joinToString(".")
            // ssidText and pskText are each one length-prefixed UTF-8 string. Either is "" when
            // the buffer is already exhausted.
            val ssidText = sequenceOf(buf)
                .filter { it.hasRemaining() }
                .map { it.get().toInt() and 0xFF }
                .map { length -> ByteArray(length).also { bytes -> buf.get(bytes) } }
                .map { String(it, Charsets.UTF_8) }
                .firstOrNull() ?: ""
            val pskText = sequenceOf(buf)
                .filter { it.hasRemaining() }
                .map { it.get().toInt() and 0xFF }
                .map { length -> ByteArray(length).also { bytes -> buf.get(bytes) } }
                .map { String(it, Charsets.UTF_8) }
                .firstOrNull() ?: ""
            AccessPointState(enabled, ssidText, pskText, maxClients, radioState, mac, hexText)
        }.getOrNull()
    }

    /**
     * page and perPage are each sent as a single byte. A missing characteristic or a timeout
     * yields an empty list.
     */
    suspend fun scanWifiList(page: Int, perPage: Int): List<WifiItem> {
        val payload = encodePacket(byteArrayOf(page.toByte(), perPage.toByte()), BleSetupUuids.WIFI_LIST)
        val response = sendRequest(BleSetupUuids.WIFI_LIST, payload, 20000L) ?: return emptyList()
        val buffer = ByteBuffer.wrap(response)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        val list = mutableListOf<WifiItem>()
        while (buffer.remaining() > 0) {
            try {
                // Each record is a length byte followed by quality, encrypted, channel, a band
                // flag, a 6-byte BSSID and the SSID. The length covers everything after itself.
                val length = buffer.get().toInt() and 0xFF
                val quality = buffer.get()
                val encrypted = buffer.get().toInt() != 0
                val channel = buffer.get().toInt() and 0xFF
                val band5ghz = (buffer.get().toInt() and 0xFF) == 1
                val bssid = ByteArray(6).also { buffer.get(it) }
                val bssidText = sequenceOf(bssid)
                    .flatMap { it.asIterable() }
                    .map { it.toInt() and 0xFF }
                    .map { "%02X".format(it) }
                    .joinToString("")
                // The ten fixed bytes after the length byte are subtracted to get the SSID size.
                // For example, a length of 14 leaves a 4-byte SSID.
                val ssidLength = length - 10
                val ssidBytes = ByteArray(ssidLength).also { buffer.get(it) }
                val ssid = String(ssidBytes, Charsets.UTF_8)
                list.add(
                    WifiItem(
                        ssid = ssid,
                        bssid = bssidText,
                        bssid,
                        encrypted,
                        band5ghz,
                        quality.toInt(),
                        channel,
                        null,
                        false,
                    )
                )
            } catch (_: Exception) {
                // A truncated or inconsistent record ends parsing, and the records read so far are
                // kept.
                break
            }
        }
        return list
    }

    suspend fun readFlag(forceMulticast: Boolean): Boolean {
        // With an empty key, the frame is only the 4 header bytes, whether encrypted or not.
        val payload = encodePacket(ByteArray(0), BleSetupUuids.WIFI_APPLY)
        val response = sendRequest(BleSetupUuids.WIFI_APPLY, payload, 20000L) ?: return false
        return runCatching { response.size > 0 && (response[0].toInt() and 0xFF) == 1 }
            .getOrDefault(false)
    }

    /**
     * The value is encoded in the platform default charset with a one-byte length prefix. It
     * passes only when the reply's first byte is 1; an empty reply, a timeout or a missing
     * characteristic gives false.
     */
    suspend fun verifyPassword(value: String): Boolean {
        val valueBytes = value.toByteArray(Charset.defaultCharset())
        val buffer = ByteBuffer.allocate(valueBytes.size + 1)
        buffer.put(valueBytes.size.toByte())
        buffer.put(valueBytes)
        val payload = encodePacket(buffer.array(), BleSetupUuids.ACCESS_PASSWORD)
        val response = sendRequest(BleSetupUuids.ACCESS_PASSWORD, payload, 20000L) ?: return false
        return runCatching { response.size > 0 && (response[0].toInt() and 0xFF) == 1 }
            .getOrDefault(false)
    }

    suspend fun connectWifi(
        forceMulticast: Boolean,
        region: ByteArray,
        ssid: String,
        password: String,
        firmwareVersion: Int?
    ): WifiSetupState? {
        // A firmwareVersion of 0 omits the leading flag byte; otherwise the flag is included only
        // above 22. A null firmwareVersion throws.
        val includeForceFlag = when {
            firmwareVersion == 0 -> false
            else -> firmwareVersion!! > 22
        }
        // Space is reserved for the two strings plus eight fixed bytes, or nine with the flag.
        // Region and the two length prefixes must fit within that fixed part.
        val buffer = ByteBuffer.allocate(
            ssid.toByteArray(Charset.defaultCharset()).size + password.toByteArray(Charset.defaultCharset()).size +
                    if (includeForceFlag) 9 else 8
        )
        if (includeForceFlag) {
            buffer.put(if (forceMulticast) 1.toByte() else 0.toByte())
        }
        buffer.put(region)
        buffer.put(ssid.toByteArray(Charset.defaultCharset()).size.toByte())
        buffer.put(ssid.toByteArray(Charset.defaultCharset()))
        buffer.put(password.toByteArray().size.toByte())
        buffer.put(password.toByteArray())
        val payload = encodePacket(buffer.array(), BleSetupUuids.CONNECT_WIFI)
        // No null check is made here, so a missing reply is passed to the parser as null.
        val response = sendRequest(BleSetupUuids.CONNECT_WIFI, payload, 20000L)
        return BleBroadcastParser.parseWifiSetupState(response)
    }
}
