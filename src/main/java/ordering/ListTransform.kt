package ordering

import netstate.NetworkEntry

/** Orders lists for the flows that show them; kind 2 puts the phone's Wi-Fi networks first. */
class ListTransform(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        2 -> rank(a) - rank(b)
        else -> 0
    }

    private fun rank(entry: Any?) = if ((entry as? NetworkEntry)?.wifiInfo != null) 0 else 1
}
