/*
 * A Parcelable value that pairs a platform name with its IRtmpPlatform implementation, so both can
 * be passed through a Parcel together.
 */
package com.calvovel.multicast.ui.features.devicepush.platforminfo;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvovel.multicast.ui.features.devicepush.platforms.IRtmpPlatform;

import app.parcel.ParcelableCreator;

public final class LivePlatform implements Parcelable {
    public static final Creator<LivePlatform> CREATOR = new ParcelableCreator(27);

    public final String platformName;
    public final IRtmpPlatform platformImpl;

    /**
     * Both arguments must be non-null, and a null fails at once through Kotlin's parameter checks.
     */
    public LivePlatform(String platformName, IRtmpPlatform platformImpl) {
        Intrinsics.checkNotNullParameter(platformName, "platformName");
        Intrinsics.checkNotNullParameter(platformImpl, "platformImpl");
        this.platformName = platformName;
        this.platformImpl = platformImpl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal only when both the names and the implementations are equal, with the
     * implementation compared through its own equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LivePlatform)) {
            return false;
        }
        LivePlatform platform = (LivePlatform) o;
        String platformName = this.platformName;
        String otherPlatformName = platform.platformName;
        if (!Intrinsics.areEqual(platformName, otherPlatformName)) {
            return false;
        }
        IRtmpPlatform platformImpl = this.platformImpl;
        IRtmpPlatform otherPlatformImpl = platform.platformImpl;
        if (!Intrinsics.areEqual(platformImpl, otherPlatformImpl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields in step with equals. For the name "A", whose hash is 65, the result
        // is 65 × 31 = 2015 plus the implementation's hash.
        return (this.platformName.hashCode() * 31) + this.platformImpl.hashCode();
    }

    @Override
    public final String toString() {
        return "LivePlatform(platformName=" + this.platformName + ", platformImpl=" + this.platformImpl + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Fields are written name first, then implementation, so reading must follow the same
        // order, and platformImpl must itself be Parcelable.
        dest.writeString(this.platformName);
        dest.writeParcelable(this.platformImpl, flags);
    }
}
