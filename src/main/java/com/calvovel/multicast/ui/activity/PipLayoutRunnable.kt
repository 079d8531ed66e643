/*
 * Runnable for PipGraphicsActivity with two jobs, chosen by flag. With 0 it moves the position
 * selector to the current graphic item's position, posts a PipPositionTask to the surface view and
 * registers the activity's device listener. With any other value it measures the frame container
 * and writes the container size, the margins and the preview size onto the activity, then resizes
 * the surface view to match.
 */
package com.calvovel.multicast.ui.activity

import android.view.ViewGroup
import com.calvovel.multicast.databinding.ActivityPipGraphicsBinding
import com.calvovel.multicast.databinding.FragmentGraphicPositionSetBinding
import com.calvovel.multicast.ui.fragment.GraphicPositionSetFragment
import app.auth.EventBus
import app.ui.tasks.PipPositionTask as PipDisplaySetupCoroutine

class PipLayoutRunnable(val activity: PipGraphicsActivity, val flag: Int) : Runnable {

    override fun run() {
        // The flag-0 branch returns early, so it never touches the size fields below.
        if (flag == 0) {
            val paramGraphicItem = activity.graphicItem
            val imgSet = (activity.lazyViewModel.value as GraphicPositionSetFragment).binding
            val position = paramGraphicItem.position
            (imgSet as FragmentGraphicPositionSetBinding).positionSelector.setSelectPosition(position)
            (activity.binding as ActivityPipGraphicsBinding).surfaceView.post(
                PipDisplaySetupCoroutine(
                    activity,
                    18,
                    paramGraphicItem
                )
            )
            // The device listener is registered only on the flag-0 path.
            EventBus.registerCallback(activity.deviceListener)

            return
        }
        // margins are 1/24 and the surface view 1/3 of the container size
        activity.containerWidth =
            (activity.binding as ActivityPipGraphicsBinding).frameContainer.getWidth().toFloat()
        // getWidth and getHeight return 0 before the container has been laid out, which would make
        // every derived size 0. The measuring path must therefore run after layout.
        activity.containerHeight =
            (activity.binding as ActivityPipGraphicsBinding).frameContainer.getHeight()
                .toFloat()

        // For example, a 1080x720 container gives margins of 45 and 30 and a surface view of
        // 360x240.
        activity.leftMargin = activity.containerWidth.toFloat() * 0.041666668f
        activity.topMargin = activity.containerHeight * 0.041666668f
        activity.viewWidth = activity.containerWidth.toFloat() * 0.33333334f
        activity.viewHeight = activity.containerHeight * 0.33333334f

        val surfaceView = (activity.binding as ActivityPipGraphicsBinding).surfaceView
        val params = surfaceView.getLayoutParams() as ViewGroup.LayoutParams
        // toInt truncates, so a width of 1000 gives 333.33 and then 333 pixels.
        params.width = activity.viewWidth.toInt()
        params.height = activity.viewHeight.toInt()
        surfaceView.setLayoutParams(params)
    }
}
