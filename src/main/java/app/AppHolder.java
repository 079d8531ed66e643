/*
 * Static access to BaseApplication.instance as an Application; the private constructor prevents
 * instances.
 */
package app;

import android.app.Application;

import com.calvovel.multicast.base.BaseApplication;

/** The BaseApplication instance (BaseApplication.Companion.getInstance()). */
public final class AppHolder {
    private AppHolder() {
    }

    public static Application getApplication() {
        return BaseApplication.instance;
    }
}
