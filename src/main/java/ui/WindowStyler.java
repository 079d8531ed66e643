package ui;

import android.view.Window;

/** Q+ window style of every BaseActivity: no scrim is drawn behind the navigation bar. */
public final class WindowStyler {
    private WindowStyler() {
    }

    public static void styleWindow(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
