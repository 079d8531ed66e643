/*
 * Hands out BaseApplication.instance as a plain Application through a static method; the class has
 * no instances.
 */
package F3;

import android.app.Application;

import com.calvovel.multicast.base.BaseApplication;

/** The BaseApplication instance (BaseApplication.Companion.getInstance()). */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static Application getAppContext() {
        return BaseApplication.instance;
    }
}
