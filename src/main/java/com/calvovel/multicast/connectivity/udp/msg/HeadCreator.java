/*
 * Turns parcelled search-reply heads back into SearchCalvovelDeviceResp.Head objects; the
 * Parcelable machinery calls createFromParcel once per head and newArray for arrays of them.
 */
package com.calvovel.multicast.connectivity.udp.msg;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a search reply's head back in the order SearchCalvovelDeviceResp.Head.writeToParcel wrote it.
 */
public final class HeadCreator implements Parcelable.Creator<SearchCalvovelDeviceResp.Head> {
    @Override
    public SearchCalvovelDeviceResp.Head createFromParcel(Parcel p) {
        // Java evaluates these arguments left to right, so the reads follow the parameter order:
        // seven strings and nine ints interleaved. Moving one read shifts every value after it.
        return new SearchCalvovelDeviceResp.Head(p.readString(), p.readString(), p.readInt(), p.readString(),
                p.readInt(), p.readString(), p.readString(), p.readInt(), p.readString(), p.readString(),
                p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt());
    }

    @Override
    public SearchCalvovelDeviceResp.Head[] newArray(int size) {
        return new SearchCalvovelDeviceResp.Head[size];
    }
}
