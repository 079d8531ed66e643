/*
 * Click handler for the three tabs of the animation settings page: mode is the tab index passed to
 * setSelectedTab along with the fragment's current selectedIndex.
 */
package app.graphic;

import android.view.View;

import com.calvovel.multicast.ui.fragment.GraphicAnimSetFragment;

public final class GraphicAnimClickListener implements View.OnClickListener {
    public final int mode;
    public final GraphicAnimSetFragment fragment;

    public GraphicAnimClickListener(GraphicAnimSetFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View it) {
        // Modes 0 and 1 select tabs 0 and 1. Any other mode, including negatives, selects tab 2.
        switch (this.mode) {
            case 0:
                GraphicAnimSetFragment f = this.fragment;
                f.setSelectedTab(f.selectedIndex, 0);
                break;
            case 1:
                GraphicAnimSetFragment f1 = this.fragment;
                f1.setSelectedTab(f1.selectedIndex, 1);
                break;
            default:
                GraphicAnimSetFragment f2 = this.fragment;
                f2.setSelectedTab(f2.selectedIndex, 2);
                break;
        }
    }
}
