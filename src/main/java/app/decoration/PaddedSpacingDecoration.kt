/*
 * Converts a dp spacing and a dp padding rectangle to pixels once, from the default display's real
 * metrics, then sets per-item offsets so the padding frames the whole list and the spacing
 * separates items. Every item gets the left and right padding, only the first gets the top
 * padding, and only the last gets the bottom padding, while each item before the last gets the
 * spacing below it. The draw hooks are empty, so nothing is painted.
 */
package app.decoration

import util.DimensionUtils
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Surrounds the list with the given padding and puts the given spacing between items.
 */
class PaddedSpacingDecoration(
    context: Context, spacingInDp: Float, paddingInDp: RectF
) : RecyclerView.ItemDecoration() {

    @JvmField
    val spacing: Int

    /**
     * Each side is converted separately from the matching side of paddingInDp.
     */
    @JvmField
    val padding: Rect

    init {
        val displayMetrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getRealMetrics(displayMetrics)
        spacing = DimensionUtils.toPixelInt(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, spacingInDp, displayMetrics
            )
        )
        padding = Rect(
            DimensionUtils.toPixelInt(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, paddingInDp.left, displayMetrics
                )
            ),
            DimensionUtils.toPixelInt(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, paddingInDp.top, displayMetrics
                )
            ),
            DimensionUtils.toPixelInt(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, paddingInDp.right, displayMetrics
                )
            ),
            DimensionUtils.toPixelInt(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, paddingInDp.bottom, displayMetrics
                )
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
        val rectPadding = padding

        when {
            // A lone item takes the full padding on all four sides.
            position == 0 && itemCount == 1 -> {
                outRect.set(rectPadding.left, rectPadding.top, rectPadding.right, rectPadding.bottom)
            }
            // The first of several items gets the top padding above it and the spacing below it,
            // in place of the bottom padding.
            position == 0 && itemCount > 1 -> {
                outRect.set(rectPadding.left, rectPadding.top, rectPadding.right, spacing)
            }
            // For example, with 4 items, positions 1 and 2 land here, each with no top offset and
            // the spacing below.
            position < itemCount - 1 -> {
                outRect.set(rectPadding.left, 0, rectPadding.right, spacing)
            }
            else -> {
                // This is the last item, so it carries the bottom padding; with 4 items, that is
                // position 3.
                outRect.set(rectPadding.left, 0, rectPadding.right, rectPadding.bottom)
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {}
}
