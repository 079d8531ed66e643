/*
 * Maps a click on the font settings screen to an action by the code fixed at construction. Codes 0
 * to 3 select that tab and pass along the fragment's current selectedIndex, and any other code
 * opens the palette dialog with action code 17, sized to the real display width.
 */
package app.graphic

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.seekbar.util.DialogActionListener
import com.calvovel.multicast.databinding.DialogCustomPalatteBinding
import com.calvovel.multicast.ui.dialog.CustomDialog
import com.calvovel.multicast.ui.fragment.GraphicFontSetFragment

class GraphicFontClickListener(
    private val graphicFontSetFragment: GraphicFontSetFragment,
    private val fontType: Int
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (fontType) {
            // selectedIndex is read at click time, so the fragment receives its previous selection
            // together with the new tab number.
            0 -> graphicFontSetFragment.selectTab(
                graphicFontSetFragment.selectedIndex, 0
            )

            1 -> graphicFontSetFragment.selectTab(
                graphicFontSetFragment.selectedIndex, 1
            )

            2 -> graphicFontSetFragment.selectTab(
                graphicFontSetFragment.selectedIndex, 2
            )

            3 -> graphicFontSetFragment.selectTab(
                graphicFontSetFragment.selectedIndex, 3
            )

            else -> CustomDialog.BindingBuilder(
                graphicFontSetFragment.requireContext(), DialogCustomPalatteBinding::class.java
            ).setActionListener(
                DialogActionListener(
                    17, graphicFontSetFragment
                )
            ).setScreenWidthP(
                (graphicFontSetFragment.requireContext()
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager).let {
                    // getRealMetrics fills the metrics with the full display size including system
                    // bars, and only widthPixels is used.
                    DisplayMetrics().also { dm -> it.defaultDisplay.getRealMetrics(dm) }
                }.widthPixels
            ).setDimAmount(Gravity.BOTTOM).build().show()
        }
    }
}
