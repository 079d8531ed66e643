package actions

/** What a producer releases when its channel closes; kind 7 (the search timer) holds nothing. */
class CloseAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
