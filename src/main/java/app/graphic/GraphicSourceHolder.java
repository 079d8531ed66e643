package app.graphic;

import com.calvovel.multicast.ui.fragment.GraphicSourceFragment;

/**
 * Holds only a reference to its fragment and has no behaviour of its own.
 */
public final class GraphicSourceHolder {
    public final GraphicSourceFragment fragment;

    public GraphicSourceHolder(GraphicSourceFragment graphicSourceFragment) {
        this.fragment = graphicSourceFragment;
    }
}
