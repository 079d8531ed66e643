package app.seekbar.util

import com.calvovel.multicast.ui.custom.CustomSingleRadioPreferenceGroup

/** The row divider inset of CustomSingleRadioPreferenceGroup, 8dp in pixels (SwitchSupplier's code 3). */
class DividerInsetSupplier(
    val targetObj: Any
) : () -> Any {

    override fun invoke(): Any = run {
        val view = targetObj as CustomSingleRadioPreferenceGroup
        val metrics = view.context.resources.displayMetrics
        8f * metrics.density
    }
}
