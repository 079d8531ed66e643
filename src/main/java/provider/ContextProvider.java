package provider;

import android.content.Context;

import com.calvovel.multicast.base.BaseApplication;

/** The application context: the BaseApplication instance, set first thing in its onCreate. */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context get() {
        return BaseApplication.instance;
    }
}
