package androidx.recyclerview.widget;

import android.app.Activity;
import android.content.Intent;

import app.auth.EventBus;
import app.seekbar.util.FacebookSettingListener;
import com.calvovel.multicast.ui.activity.PipGraphicsActivity;
import com.calvovel.multicast.ui.adapter.bean.GraphicItem;
import storage.GraphicStore;

/**
 * The app's holder of one screen object (R8 put it in this package), chosen by kind; b is the
 * object held. As a title bar listener: kind 6, the RTMP overlay screen (back leaves); kind 7, the
 * picture-in-picture overlay editor (back leaves; done saves the overlay as the other overlay
 * editors do: an edited one goes back to the graphics page as the result, with its list position,
 * a new one is announced as event 11, and either way it is stored); kind 8, a web page screen (back
 * steps back through the page's history first); kind 29, the NDI overlay screen (back and done
 * both leave as the back key does). Kind 19 holds the splash screen for its privacy dialog.
 */
public final class b_2 implements FacebookSettingListener {
    public final int kind;
    public final Object b;

    public b_2(int kind, Object b) {
        this.kind = kind;
        this.b = b;
    }

    @Override
    public void onBackClick() {
        switch (kind) {
            case 8:
            case 29:
                ((Activity) b).onBackPressed();
                return;
            default:
                ((Activity) b).finish();
        }
    }

    @Override
    public void onDoneClick() {
        if (kind == 29) {
            ((Activity) b).onBackPressed();
            return;
        }
        if (kind != 7) {
            return;
        }
        PipGraphicsActivity activity = (PipGraphicsActivity) b;
        GraphicItem item = activity.graphicItem;
        if (activity.isEditMode()) {
            Intent result = new Intent();
            result.putExtra("key_event_info", item);
            result.putExtra("key_graphic_edit_position", activity.getEditPosition());
            activity.setResult(105, result);
        } else {
            EventBus.sendParcelableEvent(activity, 11, item);
        }
        GraphicStore.persist(item);
        activity.finish();
    }

    @Override
    public void onRightIconClick() {
    }
}
