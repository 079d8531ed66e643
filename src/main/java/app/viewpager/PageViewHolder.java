/*
 * RecyclerView holder wrapping a page's item view; its static viewType is fixed at 0.
 */
package app.viewpager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PageViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType;

    static {
        viewType = 0;
    }

    public PageViewHolder(View view) {
        super(view);
    }
}
