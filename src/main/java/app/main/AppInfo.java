/*
 * Holds an app's version code and version name as a value object. equals, hashCode and toString
 * all use both fields, and either field may be null.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo {
    public final Long versionCode;
    public final String versionName;

    public AppInfo(Long l, String str) {
        this.versionCode = l;
        this.versionName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfo)) {
            return false;
        }
        AppInfo appInfo = (AppInfo) obj;
        // areEqual is null-safe, so two instances whose fields are both null compare equal.
        return Intrinsics.areEqual(
                this.versionCode, appInfo.versionCode) &&
                Intrinsics.areEqual(
                        this.versionName, appInfo.versionName);
    }

    @Override
    public final int hashCode() {
        Long l = this.versionCode;
        int i = 0;
        // A null field hashes as 0, so (null, null) gives 0 * 31 + 0 = 0.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.versionName;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "AppInfo(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ")";
    }
}
