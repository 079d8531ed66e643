/*
 * RxJava error consumer that casts the incoming object to Throwable and passes it to
 * handleTwitchApiError on the manager it was built with.
 */
package app.auth;

import io.reactivex.rxjava3.functions.Consumer;

public final class TwitchLoginErrorForwarder implements Consumer {

    public final PlatformAuthManager authManager;

    public TwitchLoginErrorForwarder(PlatformAuthManager manager) {
        this.authManager = manager;
    }

    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
        this.authManager.handleTwitchApiError(error);
    }
}
