/*
 * Rebuilds a PlatformInfo from a Parcel in the order PlatformInfo.writeToParcel writes its fields.
 * Each nested Server and Recommended record is handed to its own creator.
 */
package com.calvovel.multicast.ui.features.devicepush.platforminfo;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PlatformInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String name = parcel.readString();
        // A 0 flag means null; otherwise a second int holds the value, and any nonzero value reads
        // as true.
        Boolean common = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String streamKeyLink = parcel.readString();
        int serverCount = parcel.readInt();
        // A negative count from a malformed parcel makes the ArrayList constructor throw before
        // the loop runs.
        ArrayList<PlatformInfo.Server> servers = new ArrayList<>(serverCount);
        for (int index = 0; index != serverCount; index++) {
            servers.add(PlatformInfo.Server.CREATOR.createFromParcel(parcel));
        }
        // The flag is consumed here, so Recommended.CREATOR starts reading at the record's first
        // field.
        PlatformInfo.Recommended recommended = parcel.readInt() == 0 ? null
                : PlatformInfo.Recommended.CREATOR.createFromParcel(parcel);
        ArrayList<String> altNames = parcel.createStringArrayList();
        String moreInfoLink = parcel.readString();
        Integer customUrl = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        return new PlatformInfo(name, common, streamKeyLink, servers, recommended, altNames, moreInfoLink, customUrl);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlatformInfo[size];
    }
}
