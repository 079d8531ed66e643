package com.calvovel.multicast.constants.bean;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Arguments are evaluated left to right, so the reads follow the written order of
        // deviceId, isChecked and duration. Any nonzero int reads as true.
        return new CyviTorParams.ItemState(parcel.readString(), parcel.readInt() != 0, parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
        return new CyviTorParams.ItemState[i];
    }
}
