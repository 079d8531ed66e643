package app.holder;

import android.app.Application;

/** The Application a view model reads the installed package's version from. */
public final class ContextHolder {
    public final Application application;

    public ContextHolder(Application application) {
        this.application = application;
    }
}
