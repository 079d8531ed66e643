/*
 * Logs a failed YouTube user-info request under the manager's tag. When the manager still has an
 * activity, it shows the error's string form there, and no account is handed over.
 */
package app.auth;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** A failed YouTube user request ends the sign-in with its error. */
public final class YoutubeAccountErrorCallback implements Consumer<Throwable> {
    public final PlatformAuthManager authManager;

    public YoutubeAccountErrorCallback(PlatformAuthManager manager) {
        this.authManager = manager;
    }

    @Override
    public void accept(Throwable error) {
        Log.e(authManager.logTag, "getYoutubeUserInfo error: " + error);
        if (authManager.activity != null) {
            authManager.activity.showError("getYoutubeUserInfo error: " + error);
        }
    }
}
