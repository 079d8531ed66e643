package forwarders

/** Hands a command's reply (kind 1: a reply of an image-state copy) on to [target]. */
class ResultForwarder(
    private val kind: Int,
    private val target: (Any?) -> Unit,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        target(result)
    }
}
