package bytes

/** Hexadecimal text of bytes. */
object HexUtils {
    /** Two uppercase hex digits per byte, in order, with nothing between them. */
    @JvmStatic
    fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02X".format(it.toInt() and 0xFF) }
}
