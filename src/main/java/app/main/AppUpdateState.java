package app.main;

import app.collections.KotlinIntrinsics;

public final class AppUpdateState {
    public final AppUpdateInfo appUpdateInfo;

    /**
     * appUpdateInfo is checked for null before it is stored.
     */
    public AppUpdateState(AppUpdateInfo appUpdateInfo) {
        KotlinIntrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
        this.appUpdateInfo = appUpdateInfo;
    }
}
