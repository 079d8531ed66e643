/*
 * Holds a boolean flag and three nullable strings in final fields, with value equality: equals
 * compares all four fields, and hashCode mixes the same four so equal objects hash alike.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class ServerAppUpdateInfo {
    public final boolean isUpdatable;
    public final String versionName;
    public final String downloadUrl;
    public final String fileMd5;

    public ServerAppUpdateInfo(boolean isUpdatable, String versionName, String downloadUrl, String fileMd5) {
        this.isUpdatable = isUpdatable;
        this.versionName = versionName;
        this.downloadUrl = downloadUrl;
        this.fileMd5 = fileMd5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerAppUpdateInfo)) {
            return false;
        }
        ServerAppUpdateInfo serverAppUpdateInfo = (ServerAppUpdateInfo) obj;
        // Returns false at the first field that differs; Intrinsics.areEqual counts two nulls as
        // equal.
        if (this.isUpdatable != serverAppUpdateInfo.isUpdatable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, serverAppUpdateInfo.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadUrl, serverAppUpdateInfo.downloadUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.fileMd5, serverAppUpdateInfo.fileMd5);
    }

    public final int hashCode() {
        // The flag adds 1231 or 1237, as Boolean.hashCode does, and each string is folded in with
        // a factor of 31, a null counting as 0; with isUpdatable true and all strings null the
        // result is 1231*31*31*31 = 36672721. Int overflow wraps silently.
        int hashCode = (((this.isUpdatable ? 1231 : 1237) * 31) + (this.versionName == null ? 0 : this.versionName.hashCode())) * 31;
        String url = this.downloadUrl;
        int hashCodeWithUrl = (hashCode + (url == null ? 0 : url.hashCode())) * 31;
        String md5 = this.fileMd5;
        return hashCodeWithUrl + (md5 != null ? md5.hashCode() : 0);
    }

    public final String toString() {
        return "ServerAppUpdateInfo(isUpdatable=" + this.isUpdatable + ", versionName=" + this.versionName
                + ", downloadUrl=" + this.downloadUrl + ", fileMd5=" + this.fileMd5 + ")";
    }
}
