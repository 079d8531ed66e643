/*
 * Converts a fixed gap from dp to pixels once, using the real metrics of the default display, and
 * adds it below each item whose adapter position comes before the last one. Both draw hooks are
 * empty, so the decoration only reserves space.
 */
package app.decoration

import util.DimensionUtils
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds an 8dp gap below every item except the last one.
 */
class BottomSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
    @JvmField
    val spacing: Int

    init {
        val displayMetrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getRealMetrics(displayMetrics)
        spacing = DimensionUtils.toPixelInt(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8F, displayMetrics
            )
        )
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {}

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter attached, the method returns without setting outRect.
        val itemCount = parent.adapter?.itemCount ?: return

        // For example, with 5 items, positions 0 to 3 get the gap and position 4 gets none.
        if (position < itemCount - 1) {
            outRect.set(0, 0, 0, spacing)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {}
}
