package com.calvovel.multicast.constants.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a CyviTorParams.ItemState in the order its writeToParcel wrote it: deviceId, isChecked (1 or 0), duration. */
public final class ItemStateCreator implements Parcelable.Creator<CyviTorParams.ItemState> {
    @Override
    public CyviTorParams.ItemState createFromParcel(Parcel parcel) {
        return new CyviTorParams.ItemState(parcel.readString(), parcel.readInt() != 0, parcel.readInt());
    }

    @Override
    public CyviTorParams.ItemState[] newArray(int size) {
        return new CyviTorParams.ItemState[size];
    }
}
