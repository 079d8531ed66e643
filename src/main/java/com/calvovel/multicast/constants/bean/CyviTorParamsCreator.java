/*
 * Rebuilds a CyviTorParams from a parcel by reading mode and unifyDuration, then each
 * count-prefixed ItemState list through ItemState.CREATOR. newArray makes typed arrays of the
 * requested size.
 */
package com.calvovel.multicast.constants.bean;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class CyviTorParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int mode = parcel.readInt();
        int unifyDuration = parcel.readInt();
        int unifyCount = parcel.readInt();
        // The count pre-sizes the list; a negative count makes the ArrayList constructor throw
        // IllegalArgumentException.
        ArrayList arrayList = new ArrayList(unifyCount);
        // The loop runs exactly count times, so a count of 0 yields an empty list.
        for (int index = 0; index != unifyCount; index++) {
            arrayList.add(CyviTorParams.ItemState.CREATOR.createFromParcel(parcel));
        }
        int singleCount = parcel.readInt();
        ArrayList arrayList2 = new ArrayList(singleCount);
        for (int index = 0; index != singleCount; index++) {
            arrayList2.add(CyviTorParams.ItemState.CREATOR.createFromParcel(parcel));
        }
        return new CyviTorParams(mode, unifyDuration, arrayList, arrayList2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CyviTorParams[i];
    }
}
