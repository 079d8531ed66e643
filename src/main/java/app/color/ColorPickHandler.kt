package app.color

import androidx.fragment.app.Fragment
import app.auth.EventBus
import app.auth.FormatUtils
import app.seekbar.util.ResultCallback
import com.calvovel.multicast.ui.dialog.CustomDialog

/**
 * The colour palette dialog of an overlay editor: a colour dragged out (onCodeReceived) or a saved
 * one tapped (onMessageReceived) becomes the overlay's background colour (mode 24, event 3) or text
 * colour (mode 25, event 6), and the preset colour rows drop their selection (event 38).
 */
class ColorPickHandler(
    private val fragment: Fragment,
    private val mode: Int,
    private val dialog: CustomDialog<*>,
) : ResultCallback {

    override fun onCodeReceived(i: Int) {
        onMessageReceived(FormatUtils.colorToHex(i))
    }

    override fun onMessageReceived(str: String) {
        val context = fragment.requireContext()
        EventBus.sendSerializableEvent(context, if (mode == 24) 3 else 6, str)
        EventBus.sendSerializableEvent(context, 38, -1)
    }
}
