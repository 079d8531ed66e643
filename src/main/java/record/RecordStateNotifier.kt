package record

/**
 * Tells the main screen that the programme's recording stopped; the main screen sets
 * [onRecordStopped] while it lives.
 */
object RecordStateNotifier {
    @JvmStatic
    var onRecordStopped: (() -> Unit)? = null
}
