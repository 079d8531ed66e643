/*
 * Handles clicks on the graphic background settings screen, choosing an action from the switch
 * code fixed at construction and acting directly on the given fragment. Codes 0 and 1 switch the
 * background tab, 2 and 3 start the image permission request, and 4 restores the bundled
 * background. Any other code opens the palette dialog.
 */
package app.graphic

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.auth.EventBus
import app.seekbar.util.DialogActionListener
import com.bumptech.glide.Glide
import com.calvovel.multicast.R
import com.calvovel.multicast.databinding.DialogCustomPalatteBinding
import com.calvovel.multicast.databinding.FragmentGraphicBgSetBinding
import com.calvovel.multicast.ui.dialog.CustomDialog
import com.calvovel.multicast.ui.fragment.GraphicBgSetFragment

class GraphicBgClickListener(
    private val graphicBgSetFragment: GraphicBgSetFragment,
    private val switch: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (switch) {
            0 -> {
                // Clicking the tab already shown does nothing. setBgMode reads currentMode after
                // updateTabStyle has run, so it gets whatever value updateTabStyle left.
                if (graphicBgSetFragment.currentMode != 0) {
                    graphicBgSetFragment.updateTabStyle(0)
                    graphicBgSetFragment.setBgMode(graphicBgSetFragment.currentMode)
                }
            }

            1 -> {
                if (graphicBgSetFragment.currentMode != 1) {
                    graphicBgSetFragment.updateTabStyle(1)
                    graphicBgSetFragment.setBgMode(graphicBgSetFragment.currentMode)
                }
            }

            // Codes 2 and 3 share one path, so both views trigger the same permission request.
            2, 3 -> {
                graphicBgSetFragment.requestImagePermission()
            }

            // Shows the bundled background drawable in the preview icon, reveals contentFrame and
            // hides bottomLayout, then sends event 2 with the value -1 through EventBus.
            4 -> {
                Glide.with(graphicBgSetFragment.requireContext())
                    .load(R.drawable.camera_scenes_pic_background_main)
                    .into((graphicBgSetFragment.binding as FragmentGraphicBgSetBinding).iconImage)

                (graphicBgSetFragment.binding as FragmentGraphicBgSetBinding).contentFrame.visibility =
                    View.VISIBLE
                (graphicBgSetFragment.binding as FragmentGraphicBgSetBinding).bottomLayout.visibility =
                    View.GONE
                EventBus.sendSerializableEvent(graphicBgSetFragment.requireContext(), 2, -1)
            }

            else -> {
                // The palette dialog is tied to the fragment through action code 16. It is sized
                // to the display's real width in pixels, which includes system bars.
                CustomDialog.BindingBuilder(
                    graphicBgSetFragment.requireContext(),
                    DialogCustomPalatteBinding::class.java
                )
                    .setActionListener(
                        DialogActionListener(
                            16,
                            graphicBgSetFragment
                        )
                    )
                    .setScreenWidthP(
                        (graphicBgSetFragment.requireContext()
                            .getSystemService(Context.WINDOW_SERVICE) as WindowManager).let {
                            DisplayMetrics().also { dm ->
                                it.defaultDisplay.getRealMetrics(
                                    dm
                                )
                            }
                        }.widthPixels
                    )
                    .setDimAmount(android.view.Gravity.BOTTOM)
                    .build()
                    .show()
            }
        }
    }
}
