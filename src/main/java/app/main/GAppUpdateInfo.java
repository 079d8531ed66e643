/*
 * Holds whether an update is available plus an optional version code, as a value object compared
 * and hashed on both fields.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class GAppUpdateInfo {
    public final boolean isUpdatable;
    public final Long versionCode;

    public GAppUpdateInfo(boolean z, Long l) {
        this.isUpdatable = z;
        this.versionCode = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GAppUpdateInfo)) {
            return false;
        }
        GAppUpdateInfo gAppUpdateInfo = (GAppUpdateInfo) obj;
        return this.isUpdatable == gAppUpdateInfo.isUpdatable &&
                Intrinsics.areEqual(
                        this.versionCode, gAppUpdateInfo.versionCode);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode returns for true and false, so (true, null)
        // hashes to 1231 * 31 + 0 = 38161.
        int i = this.isUpdatable ? 1231 : 1237;
        Long l = this.versionCode;
        return (i * 31) + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "GAppUpdateInfo(isUpdatable=" + this.isUpdatable + ", versionCode=" + this.versionCode + ")";
    }
}
