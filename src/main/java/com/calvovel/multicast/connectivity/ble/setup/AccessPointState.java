/*
 * Immutable, parcelable record of an access point setup result: success flag, SSID, PSK,
 * frequency, channel, BSSID bytes and IP, plus a text form of the BSSID built once in the
 * constructor. equals and hashCode use the seven constructor values. writeToParcel writes them in
 * constructor order, so reading them back in that order rebuilds the object; the derived text is
 * not written.
 */
package com.calvovel.multicast.connectivity.ble.setup;

import android.os.Parcel;
import android.os.Parcelable;

import app.ble.gatt.ParcelCreator;
import app.popup.ActionFunction;


import util.HashingUtil;

import java.util.Arrays;
import kotlin.sequences.SequencesKt;

public final class AccessPointState implements Parcelable {
    /**
     * Rebuilds instances from a parcel and has to read fields in the order writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator<AccessPointState> CREATOR = new ParcelCreator(0);
    public final byte[] bssidArray;
    public final String setupIp;
    public final int setupChannel;
    public final int setupFrequency;
    public final String setupPsk;
    public final String setupSsid;
    public final boolean setupSuccess;
    public final String ssidText;

    /**
     * A null SSID, PSK, BSSID array or IP throws an exception that names the parameter; frequency
     * and channel are stored unchecked.
     */
    public AccessPointState(boolean setupSuccess, String setupSsid, String setupPsk, int setupFrequency, int setupChannel, byte[] bssidArray, String setupIp) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setupSsid, "setupSsid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setupPsk, "setupPsk");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bssidArray, "bssidArray");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setupIp, "setupIp");
        this.setupSuccess = setupSuccess;
        this.setupSsid = setupSsid;
        this.setupPsk = setupPsk;
        this.setupFrequency = setupFrequency;
        this.setupChannel = setupChannel;
        // The array is kept by reference, so later changes by the caller show up in this object
        // and its hash.
        this.bssidArray = bssidArray;
        this.setupIp = setupIp;
        // Wraps the BSSID array in a one-element sequence, expands and maps it through the helper
        // functions, and joins the pieces with empty separator, prefix and postfix; a limit of -1
        // means nothing is truncated, so "..." is never appended.
        this.ssidText = SequencesKt.joinToString(SequencesKt.map(SequencesKt.flatMapIterable(SequencesKt.sequenceOf(new byte [][] { bssidArray }), new ActionFunction(18)), new ActionFunction(19)), "", "", "", -1, "...", null);
    }

    @Override
    public int hashCode() {
        // 1231 for true and 1237 for false match Boolean.hashCode; each later field is folded in
        // with multiplier 31 in constructor order.
        int result = (((HashingUtil.addHash(HashingUtil.addHash((this.setupSuccess ? 1231 : 1237) * 31, 31, this.setupSsid), 31, this.setupPsk) + this.setupFrequency) * 31) + this.setupChannel) * 31;
        return this.setupIp.hashCode() + ((Arrays.hashCode(this.bssidArray) + result) * 31);
    }

    public String toString() {
        String string = Arrays.toString(this.bssidArray);
        StringBuilder sb = new StringBuilder("AccessPointState(setupSuccess=");
        sb.append(this.setupSuccess);
        sb.append(", setupSsid=");
        sb.append(this.setupSsid);
        sb.append(", setupPsk=");
        sb.append(this.setupPsk);
        sb.append(", setupFrequency=");
        sb.append(this.setupFrequency);
        sb.append(", setupChannel=");
        sb.append(this.setupChannel);
        sb.append(", bssidArray=");
        sb.append(string);
        sb.append(", setupIp=");
        return HashingUtil.appendAndBuild(sb, this.setupIp, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessPointState)) {
            return false;
        }
        AccessPointState accessPointState = (AccessPointState) obj;
        // areEqual on the arrays uses the array's own equals, which is identity: two states
        // holding equal bytes in different arrays compare unequal.
        return this.setupSuccess == accessPointState.setupSuccess && kotlin.jvm.internal.Intrinsics.areEqual(this.setupSsid, accessPointState.setupSsid) && kotlin.jvm.internal.Intrinsics.areEqual(this.setupPsk, accessPointState.setupPsk) && this.setupFrequency == accessPointState.setupFrequency && this.setupChannel == accessPointState.setupChannel && kotlin.jvm.internal.Intrinsics.areEqual(this.bssidArray, accessPointState.bssidArray) && kotlin.jvm.internal.Intrinsics.areEqual(this.setupIp, accessPointState.setupIp);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.setupSuccess ? 1 : 0);
        parcel.writeString(this.setupSsid);
        parcel.writeString(this.setupPsk);
        parcel.writeInt(this.setupFrequency);
        parcel.writeInt(this.setupChannel);
        parcel.writeByteArray(this.bssidArray);
        parcel.writeString(this.setupIp);
    }
}
