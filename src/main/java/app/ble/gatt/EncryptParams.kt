package app.ble.gatt

/**
 * The encryption parameters as BleSetupSession reads them off the camera, named by their place in
 * the read: the key mode byte is the AES key size in bits.
 */
fun EncryptParam(
    encryptMode: Int,
    bookIndex: Int,
    keyIndex: Int,
    keyMode: Int,
    keyIv: ByteArray,
    @Suppress("UNUSED_PARAMETER") inReadOrder: Boolean = true,
) = EncryptParam(encryptMode, keyMode, bookIndex, keyIndex, keyIv)

/** The key mode byte is the AES key size in bits. */
val EncryptParam.keyMode: Int get() = encryptBits
