/*
 * Supplies values for the graphics list page by kind. Kind 0 opens the add-graphics screen unless
 * the list is full, kind 1 builds the list adapter over graphicList, kind 2 the row listener
 * holder, and any other kind the event listener.
 */
package app.graphic;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.audio.source.GraphicAdapter;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.activity.AddGraphicsActivity;
import com.calvovel.multicast.ui.fragment.GraphicSourceFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class GraphicSourceLambda implements Function0 {
    public final int kind;
    public final GraphicSourceFragment fragment;

    public GraphicSourceLambda(GraphicSourceFragment graphicSourceFragment, int i) {
        this.kind = i;
        this.fragment = graphicSourceFragment;
    }
    @Override
    public final Object invoke() {
        GraphicSourceFragment graphicSourceFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // itemViewCacheSize also serves as the list limit. With a limit of 10 and 10
                // graphics, a short toast naming 10 appears instead of the screen opening.
                if (graphicSourceFragment.graphicList.size() >= graphicSourceFragment.itemViewCacheSize) {
                    Toast.makeText(graphicSourceFragment.requireContext(), graphicSourceFragment.getResources().getString(R.string.pleaseInputNumberLessThanSeq, Integer.valueOf(graphicSourceFragment.itemViewCacheSize)), 0).show();
                } else {
                    Context contextC = graphicSourceFragment.getContext();
                    // getContext is null once the fragment is detached, and then nothing opens.
                    if (contextC != null) {
                        contextC.startActivity(new Intent(graphicSourceFragment.getContext(), (Class<?>) AddGraphicsActivity.class));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                return new GraphicAdapter(graphicSourceFragment.graphicList);
            case 2:
                return new GraphicSourceHolder(graphicSourceFragment);
            default:
                return new GraphicSourceEventListener(graphicSourceFragment);
        }
    }
}
