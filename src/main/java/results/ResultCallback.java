package results;

import androidx.activity.result.ActivityResult;

import com.calvovel.multicast.ui.features.videolibrary.VideoLibraryItemsActivity;

import java.util.ArrayList;

/**
 * How a screen opened for its result came back (owner, kind, payload). Kind 8: the video library
 * hears that its clip's replay screen deleted the clip (result 4660), and drops that clip (the
 * payload) from its list.
 */
public final class ResultCallback implements result.ResultCallback {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public ResultCallback(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onResult(Object result) {
        if (kind == 8 && result instanceof ActivityResult && ((ActivityResult) result).getResultCode() == 4660) {
            VideoLibraryItemsActivity activity = (VideoLibraryItemsActivity) owner;
            ArrayList<Object> items = new ArrayList<>(activity.adapter.items);
            items.remove(payload);
            activity.adapter.replaceItemsWithCallback(items, null);
        }
    }
}
