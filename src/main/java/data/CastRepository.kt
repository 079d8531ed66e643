package data

import app.director.CyviTorSync

/**
 * Where the auto-director page reads and keeps its parameters: the saved preferences, read merged
 * with the cameras present (itemStates) and written back when the page pauses (paramsStore).
 */
class CastRepository(@JvmField val itemStates: CyviTorSync = CyviTorSync()) {
    val paramsStore: CyviTorSync get() = itemStates
}
