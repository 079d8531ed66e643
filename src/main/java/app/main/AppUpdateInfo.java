/*
 * Bundles the current app version, a GAppUpdateInfo result and a server update result into one
 * value, with equality and hash over all three. ShowDialogCoroutine reads the isUpdatable flags of
 * gAppInfo and serverAppInfo to decide whether to offer an update.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateInfo {
    public final AppInfo curAppInfo;
    public final GAppUpdateInfo gAppInfo;
    public final ServerAppUpdateInfo serverAppInfo;

    public AppUpdateInfo(AppInfo appInfo, GAppUpdateInfo appInfo2,
            ServerAppUpdateInfo serverAppUpdateInfo) {
        // Only gAppInfo is null-checked. hashCode treats a null curAppInfo or serverAppInfo
        // as 0.
        Intrinsics.checkNotNullParameter(appInfo2, "gAppInfo");
        this.curAppInfo = appInfo;
        this.gAppInfo = appInfo2;
        this.serverAppInfo = serverAppUpdateInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateInfo)) {
            return false;
        }
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        // Fields are compared in declaration order. areEqual is null-safe, so curAppInfo and
        // serverAppInfo may be null on either side.
        return Intrinsics.areEqual(this.curAppInfo,
                appUpdateInfo.curAppInfo) &&
                Intrinsics.areEqual(
                        this.gAppInfo, appUpdateInfo.gAppInfo) &&
                Intrinsics.areEqual(
                        this.serverAppInfo, appUpdateInfo.serverAppInfo);
    }

    @Override
    public final int hashCode() {
        // Folds the hashes as (cur * 31 + g) * 31 + server. If each hash were 1, this gives (31 +
        // 1) * 31 + 1 = 993.
        return (this.serverAppInfo == null ? 0 : this.serverAppInfo.hashCode()) +
                ((this.gAppInfo.hashCode() + ((this.curAppInfo == null ? 0 : this.curAppInfo.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AppUpdateInfo(curAppInfo=" + this.curAppInfo + ", gAppInfo=" + this.gAppInfo + ", serverAppInfo=" + this.serverAppInfo + ")";
    }
}
