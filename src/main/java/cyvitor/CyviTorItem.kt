package cyvitor

import com.calvovel.multicast.ui.jni.DeviceBundle

/**
 * One camera row of the auto-director pages: the camera's id, how many seconds it stays on the
 * programme and whether it takes part. The rows' adapters and click handlers read the same three
 * values under other names (title/deviceId, value/sourceIndex, enabled).
 */
class CyviTorItem(
    @JvmField val itemId: String,
    @JvmField var level: Int,
    @JvmField var selected: Boolean,
    @JvmField val device: DeviceBundle,
) {
    val title: String get() = itemId
    val deviceId: String get() = itemId
    val sourceIndex: Int get() = level
    val value: Float get() = level.toFloat()
    var enabled: Boolean
        get() = selected
        set(checked) {
            selected = checked
        }
}
