/*
 * Rebuilds a RtmpPlatformSearchActivity.PlatformInfoBean from a Parcel for Android's Parcelable
 * mechanism, reading fields strictly in the order they were written.
 */
package com.calvovel.multicast.ui.activity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformInfoBeanCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String firstText = parcel.readString();
        // Booleans travel as ints; any nonzero value reads as true.
        boolean firstFlag = parcel.readInt() != 0;
        String secondText = parcel.readString();
        String thirdText = parcel.readString();
        // The server list is prefixed with its count; a count of 2 reads exactly two ServerBean
        // records before the string list.
        int serverCount = parcel.readInt();
        ArrayList servers = new ArrayList(serverCount);
        int index = 0;
        while (index != serverCount) {
            index++;
            servers.add(RtmpPlatformSearchActivity.ServerBean.CREATOR.createFromParcel(parcel));
        }
        ArrayList<String> stringList = parcel.createStringArrayList();
        // Java evaluates arguments left to right, so the trailing reads stay in order: a marker
        // int where 0 means no RecommandConfBean, then an int, a boolean int and a final int.
        return new RtmpPlatformSearchActivity.PlatformInfoBean(firstText, firstFlag, secondText, thirdText, servers, stringList,
                parcel.readInt() == 0 ? null
                        : (RtmpPlatformSearchActivity.RecommandConfBean) RtmpPlatformSearchActivity.RecommandConfBean.CREATOR.createFromParcel(parcel),
                parcel.readInt(), parcel.readInt() != 0, parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new RtmpPlatformSearchActivity.PlatformInfoBean[size];
    }
}
