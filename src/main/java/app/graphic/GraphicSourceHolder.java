package app.graphic;

import android.view.View;

import com.calvovel.multicast.ui.fragment.GraphicSourceFragment;

/**
 * Holds only a reference to its fragment and has no behaviour of its own.
 */
public final class GraphicSourceHolder {
    public final GraphicSourceFragment fragment;

    public GraphicSourceHolder(GraphicSourceFragment graphicSourceFragment) {
        this.fragment = graphicSourceFragment;
    }

    /** The row callbacks of the graphics page's list, by adapter position. */
    public interface Listener {
        void onEditClicked(int position);

        void onCheckedChanged(boolean isChecked, int position);

        /** False refuses the check (the selection limit is reached). */
        boolean onCheckClicked(int position, View view);

        void onItemClicked(int position);

        void onDeleteClicked(int position);
    }
}
