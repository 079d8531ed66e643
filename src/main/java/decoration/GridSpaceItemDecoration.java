package decoration;

import android.content.Context;

import app.seekbar.util.SpacingItemDecoration;

/** Even gaps of the given size in dp between the cells of a grid (the video library's clips). */
public final class GridSpaceItemDecoration extends SpacingItemDecoration {
    public GridSpaceItemDecoration(Context context, int spaceDp) {
        super(spaceDp * context.getResources().getDisplayMetrics().density, 0);
    }
}
