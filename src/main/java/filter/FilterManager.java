package filter;

import com.calvovel.emffmpegcommon.components.NativeGraphicItem;

import app.jni.JniHolder;

/**
 * The overlay filters of the native programme renderer: each shown graphic item is one filter,
 * added and deleted by item id.
 */
public final class FilterManager {
    private static final FilterManager INSTANCE = new FilterManager();

    private FilterManager() {
    }

    public static FilterManager getInstance() {
        return INSTANCE;
    }

    public void addFilter(NativeGraphicItem item) {
        JniHolder.getInstance();
        JniHolder.commonJni.addFilter(item);
    }

    public void deleteFilter(int itemId) {
        JniHolder.getInstance();
        JniHolder.commonJni.deleteFilter(itemId);
    }
}
