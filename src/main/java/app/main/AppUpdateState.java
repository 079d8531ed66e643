/*
 * Wraps one AppUpdateInfo in a final field and rejects a null argument at construction by
 * throwing.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateState {
    public final AppUpdateInfo appUpdateInfo;

    public AppUpdateState(AppUpdateInfo appUpdateInfo) {
        Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
        this.appUpdateInfo = appUpdateInfo;
    }
}
