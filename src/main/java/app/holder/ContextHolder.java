package app.holder;

import android.app.Application;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * What the app-update check works from (app.update.AppUpdateRepository is this class under the name
 * the check's steps use): the Application it reads the installed package's version from, the Play
 * in-app update manager, and the dispatcher the lookups run on.
 */
public final class ContextHolder {
    public final Application application;
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    private AppUpdateManager manager;

    public ContextHolder(Application application) {
        this.application = application;
    }

    /** Google Play's in-app update manager, made on first use. */
    public synchronized AppUpdateManager getManager() {
        if (manager == null) {
            manager = AppUpdateManagerFactory.create(application);
        }
        return manager;
    }
}
