package qualano

/** Whether a camera may be updated now: not while it is the hotspot, nor on a low battery. */
enum class CameraUpdateState {
    UNKNOWN, UPDATABLE, LOW_BATTERY, AP_MODE
}
