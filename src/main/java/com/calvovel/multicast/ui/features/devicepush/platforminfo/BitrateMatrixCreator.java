/*
 * Rebuilds a BitrateMatrix from a Parcel. It reads the resolution string, the frame rate and the
 * maximum bitrate in the order BitrateMatrix.writeToParcel writes them. A null res makes the
 * BitrateMatrix constructor throw.
 */
package com.calvovel.multicast.ui.features.devicepush.platforminfo;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class BitrateMatrixCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new PlatformInfo.Recommended.BitrateMatrix(parcel.readString(), parcel.readInt(), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlatformInfo.Recommended.BitrateMatrix[size];
    }
}
