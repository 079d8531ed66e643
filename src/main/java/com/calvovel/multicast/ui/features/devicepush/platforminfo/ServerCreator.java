/*
 * Rebuilds a Server by reading name then url, as Server.writeToParcel writes them. A null in
 * either string makes the Server constructor throw.
 */
package com.calvovel.multicast.ui.features.devicepush.platforminfo;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ServerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new PlatformInfo.Server(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlatformInfo.Server[size];
    }
}
