package app.devicesetup2

/*
 * The one-shot events of a device search (DeviceSetupViewModel.operationEvents): the screens
 * react to the search ending with results, failing, or finding nothing.
 */

/** An event of the device search. */
interface ScanResult

/** The search has started. */
object ScanStarted : ScanResult

/** The search state was set to finished. */
object ScanFinished : ScanResult

/** The search failed (Bluetooth or the network search broke off). */
object ScanFailure : setup.ScanFailed

/** The search ended without finding a camera. */
object ScanNotFound : setup.ScanTimeout

/** The search was given up by the user. */
object ScanCancelled : ScanResult

typealias SearchErrorEvent = ScanFailure
typealias ScanFailed = ScanFailure
typealias ScanTimeout = ScanNotFound

/** A search step that ended with its result list (see [ScanSuccess]). */
abstract class DeviceWaitStep : setup.ScanCompleted
