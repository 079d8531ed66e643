/*
 * Rebuilds a Mc2Device.NetworkState from a parcel: an int, a string, another int, then an optional
 * WifiItem.
 */
package com.calvovel.multicast.connectivity.ble.setup;

import android.os.Parcel;
import android.os.Parcelable;

public final class NetworkStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        // An int flag precedes the WifiItem; 0 means null, any other value means an item follows.
        return new Mc2Device.NetworkState(parcel.readInt(), parcel.readString(), parcel.readInt(), (WifiItem) (parcel.readInt() == 0 ? null : WifiItem.CREATOR.createFromParcel(parcel)));
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return new Mc2Device.NetworkState[size];
    }
}
