package setup

import app.devicesetup2.ScanResult

/** The search ended and found cameras; the list screen shows them. */
interface ScanCompleted : ScanResult

/** The search failed. */
interface ScanFailed : ScanResult

/** The search timed out without finding a camera. */
interface ScanTimeout : ScanResult
