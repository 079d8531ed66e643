/*
 * Rebuilds a Recommended from a Parcel in the same field order as Recommended.writeToParcel. Each
 * presence flag becomes either null or a boxed value, and each BitrateMatrix entry is built
 * through its creator.
 */
package com.calvovel.multicast.ui.features.devicepush.platforminfo;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class RecommendedCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each flag read and its optional value read must stay paired, because reading one int too
        // few or too many shifts every later field.
        Integer keyint = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer maxVideoBitrate = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer maxAudioBitrate = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String x264opts = parcel.readString();
        String profile = parcel.readString();
        ArrayList<String> supportedResolutions = parcel.createStringArrayList();
        Integer maxFps = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        ArrayList<PlatformInfo.Recommended.BitrateMatrix> bitrateMatrix;
        // The flag is separate from the count, so a null list and an empty list stay distinct: 0
        // alone means null, while 1 followed by 0 gives an empty list.
        if (parcel.readInt() == 0) {
            bitrateMatrix = null;
        } else {
            int matrixCount = parcel.readInt();
            bitrateMatrix = new ArrayList<>(matrixCount);
            for (int index = 0; index != matrixCount; index++) {
                bitrateMatrix.add(PlatformInfo.Recommended.BitrateMatrix.CREATOR.createFromParcel(parcel));
            }
        }
        String output = parcel.readString();
        Integer bframes = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        return new PlatformInfo.Recommended(keyint, maxVideoBitrate, maxAudioBitrate, x264opts, profile,
                supportedResolutions, maxFps, bitrateMatrix, output, bframes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlatformInfo.Recommended[size];
    }
}
