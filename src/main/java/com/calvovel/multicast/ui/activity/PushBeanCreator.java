/*
 * Rebuilds LiveActivity.PushBean objects from a Parcel in a fixed read order.
 */
package com.calvovel.multicast.ui.activity;

import android.os.Parcel;
import android.os.Parcelable;

public final class PushBeanCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int n) {
        return new LiveActivity.PushBean[n];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads a flag int, a presence int with an optional RecommandConfBean, then two strings; a
        // presence int of 0 means no bean was written, so nothing is read for it.
        return new LiveActivity.PushBean(parcel.readInt() != 0,
                (RtmpPlatformSearchActivity.RecommandConfBean) (parcel.readInt() == 0 ? null
                : RtmpPlatformSearchActivity.RecommandConfBean.CREATOR.createFromParcel(parcel)), parcel.readString(),
                parcel.readString());
    }
}
