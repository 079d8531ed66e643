/*
 * Splits the spacing between neighbouring items of a RecyclerView list or grid so that every
 * column gets the same total inset. Each item's column comes from its adapter position modulo the
 * span. The two insets that meet between neighbours always add up to exactly the rounded spacing.
 */
package app.seekbar.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing (in px) between the items of a list or grid of spanCount columns (0: the grid's own
 * span count, 1 for a plain list). With includeEdge the outer edges get the spacing too.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final float spacing;
    public final int spanCount;
    public final boolean includeEdge;

    public SpacingItemDecoration(float spacing, int spanCount, boolean includeEdge) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    public SpacingItemDecoration(float spacing, int spanCount) {
        this(spacing, spanCount, false);
    }

    public SpacingItemDecoration(float spacing) {
        this(spacing, 0, false);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int span = spanCount;
        // Zero or a negative span count asks the layout manager instead, and anything other than a
        // GridLayoutManager counts as one column.
        if (span <= 0) {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            span = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        }
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            // A view with no adapter position keeps whatever offsets it came in with.
            return;
        }
        int column = position % span;
        int space = Math.round(spacing);
        if (includeEdge) {
            // With span 3 and space 12, columns 0, 1 and 2 get left/right insets of 12/4, 8/8 and
            // 4/12, so each column totals 16.
            outRect.left = space - column * space / span;
            outRect.right = (column + 1) * space / span;
            outRect.top = position < span ? space : 0;
            outRect.bottom = space;
        } else {
            // With span 3 and space 12, the insets are 0/8, 4/4 and 8/0, so each gap between
            // columns is 12.
            outRect.left = column * space / span;
            outRect.right = space - (column + 1) * space / span;
            outRect.top = position >= span ? space : 0;
        }
    }
}
