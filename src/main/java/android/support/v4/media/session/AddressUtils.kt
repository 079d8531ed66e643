package android.support.v4.media.session

import java.net.InetAddress

/** Address helpers of the app (R8 placed them in this package). */
object AddressUtils {
    /**
     * Whether [address] lies in the subnet of [hostAddress] with [prefixLength] network bits (IPv4
     * and IPv6 alike; addresses of different families never match).
     */
    @JvmStatic
    fun isInSubnet(address: String, prefixLength: Int, hostAddress: String): Boolean {
        val a = runCatching { InetAddress.getByName(address).address }.getOrNull() ?: return false
        val b = runCatching { InetAddress.getByName(hostAddress).address }.getOrNull() ?: return false
        if (a.size != b.size || prefixLength < 0 || prefixLength > a.size * 8) return false
        for (bit in 0 until prefixLength) {
            val mask = 0x80 ushr (bit % 8)
            if ((a[bit / 8].toInt() and mask) != (b[bit / 8].toInt() and mask)) return false
        }
        return true
    }
}
