/*
 * Models one RTMP streaming platform as a Parcelable: a required PlatformInfo plus mutable push
 * settings (baseUrl, pushUrl, streamKey, rank). Parceling hands off entirely to PlatformInfo, and
 * the push settings are not written.
 */
package com.calvovel.multicast.ui.features.devicepush.platforms;

import parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvovel.multicast.ui.features.devicepush.platforminfo.PlatformInfo;

public class CommonPlatform implements IRtmpPlatform {
    public final PlatformInfo platformInfo;
    public String baseUrl;
    public String pushUrl;
    public String streamKey;
    public Integer rank;

    public CommonPlatform(PlatformInfo platformInfo) {
        // Rejects a null platformInfo at construction, so the final field is non-null for the
        // object's whole lifetime.
        Intrinsics.checkNotNullParameter(platformInfo, "platformInfo");
        this.platformInfo = platformInfo;
    }

    public static final Parcelable.Creator<CommonPlatform> CREATOR = new ParcelCreator(1);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Passes the caller's flags through unchanged; baseUrl, pushUrl, streamKey and rank add
        // nothing to the parcel.
        this.platformInfo.writeToParcel(parcel, flags);
    }
}
