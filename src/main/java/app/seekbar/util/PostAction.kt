package app.seekbar.util

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide

/**
 * The layout step GraphicView posts once its content is in place: kind 0 settles the overlay on its
 * grid position after a drag; 1 to 4 size the content of a full-screen (1), text (2), small-picture
 * (3) or picture-in-picture (4) overlay within the parent, as the editors lay it out (a small
 * picture or a PiP takes a third of each side, margins of 1/24 of the width and 1/12 of the height
 * for text, 1/24 for the others), and place it.
 */
class PostAction(private val view: GraphicView, private val kind: Int) : Runnable {
    override fun run() {
        val parent = view.parent as? View ?: return
        val item = view.graphicItem
        if (kind == 0) {
            view.placeView(view, item.position, false)
            return
        }
        view.containerWidth = parent.width.toFloat()
        view.containerHeight = parent.height.toFloat()
        val binding = view.binding
        binding.frameLayout2.visibility = if (kind == 4) View.VISIBLE else View.GONE
        when (kind) {
            1 -> {
                view.contentWidth = view.containerWidth
                view.contentHeight = view.containerHeight
                showBackground(binding.frameLayout1, binding.imageView1)
            }
            2 -> {
                val text = binding.textView1
                text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                view.contentWidth = text.measuredWidth.toFloat()
                view.contentHeight = text.measuredHeight.toFloat()
            }
            else -> {
                view.contentWidth = view.containerWidth / 3
                view.contentHeight = view.containerHeight / 3
                if (kind == 3) showBackground(binding.frameLayout1, binding.imageView2)
            }
        }
        view.baseX = view.containerWidth / 24
        view.baseY = view.containerHeight / if (kind == 2) 12 else 24
        if (kind == 1) {
            sizeTo(binding.frameLayout1, view.containerWidth, view.containerHeight)
            sizeTo(binding.root, view.containerWidth, view.containerHeight)
        } else {
            view.layoutChildren()
        }
        val lp = binding.root.layoutParams
        view.childWidth = lp.width.toFloat()
        view.childHeight = lp.height.toFloat()
        view.initMagnetPoints()
        view.placeView(view, item.position, false)
    }

    /** bgMode 0 fills the frame with the item's colour; 1 shows its picture. */
    private fun showBackground(frame: View, image: android.widget.ImageView) {
        val item = view.graphicItem
        if (item.bgMode == 1) {
            frame.setBackgroundColor(Color.TRANSPARENT)
            image.visibility = View.VISIBLE
            Glide.with(image).load(item.imgUri).into(image)
        } else {
            image.visibility = View.GONE
            frame.setBackgroundColor(Color.parseColor(item.bgColor))
        }
    }

    private fun sizeTo(target: View, width: Float, height: Float) {
        val lp = target.layoutParams ?: ViewGroup.LayoutParams(0, 0)
        lp.width = width.toInt()
        lp.height = height.toInt()
        target.layoutParams = lp
    }
}
