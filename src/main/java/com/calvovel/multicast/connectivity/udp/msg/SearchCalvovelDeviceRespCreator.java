/*
 * Rebuilds a SearchCalvovelDeviceResp from a parcel by reading only its Head through Head.CREATOR
 * and wrapping it in a new response. newArray makes typed arrays of the requested size.
 */
package com.calvovel.multicast.connectivity.udp.msg;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchCalvovelDeviceRespCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new SearchCalvovelDeviceResp(SearchCalvovelDeviceResp.Head.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int i) {
        return new SearchCalvovelDeviceResp[i];
    }
}
