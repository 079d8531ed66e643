/*
 * Holds a mode, a shared duration and two lists of per-device states, serialized by Gson under the
 * annotated names and by Parcelable for Android. Each ItemState pairs a device id with a checked
 * flag and its own duration. The mask constructor and the copy$default helpers supply default
 * arguments: each mask bit picks a default or a stored value instead of the one passed in.
 * Equality and hashing cover every field, including list contents.
 */
package com.calvovel.multicast.constants.bean;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import text.StringConcat;

/**
 * The parcel layout is mode, unifyDuration, then the unifyStates count and items, then the
 * singleStates count and items. CyviTorParamsCreator reads the parcel in exactly this order.
 */
public final class CyviTorParams implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<CyviTorParams> CREATOR = new CyviTorParamsCreator();
    @SerializedName("mode")
    private int mode;
    @SerializedName("unifyDuration")
    private final int unifyDuration;
    @SerializedName("unifyStates")
    private final List<ItemState> unifyStates;
    @SerializedName("singleStates")
    private final List<ItemState> singleStates;

    /**
     * One device's entry: its id, whether it is checked, and its duration, parceled as a string,
     * an int flag and an int.
     */
    public static final class ItemState implements Parcelable {
        public static final Parcelable.Creator<ItemState> CREATOR = new ItemStateCreator();
        @SerializedName("deviceId")
        private final String deviceId;
        @SerializedName("duration")
        private final int duration;
        @SerializedName("isChecked")
        private final boolean isChecked;

        /**
         * deviceId must be non-null or Intrinsics throws; note that the parameter order is
         * deviceId, isChecked, duration.
         */
        public ItemState(String deviceId, boolean isChecked, int duration) {
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
            this.isChecked = isChecked;
            this.duration = duration;
        }

        /**
         * Only bit 2 of mask is honoured: when set, isChecked keeps the old value, while deviceId
         * is always kept and duration is always taken from the argument. Example: mask 2 with
         * duration 10 yields the same device and flag with duration 10.
         */
        public static ItemState copy$default(ItemState itemState, boolean isChecked, int duration, int mask) {
            String deviceId = itemState.deviceId;
            if ((mask & 2) != 0) {
                isChecked = itemState.isChecked;
            }
            itemState.getClass();
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            return new ItemState(deviceId, isChecked, duration);
        }

        public final String getDeviceId() {
            return this.deviceId;
        }

        public final int getDuration() {
            return this.duration;
        }

        public final boolean isChecked() {
            return this.isChecked;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ItemState)) {
                return false;
            }
            ItemState itemState = (ItemState) obj;
            if (!Intrinsics.areEqual(this.deviceId, itemState.deviceId)) {
                return false;
            }
            return this.isChecked == itemState.isChecked && this.duration == itemState.duration;
        }

        public int hashCode() {
            // Combines the fields with multiplier 31, using 1231 and 1237 for true and false as
            // Boolean.hashCode does; for example, deviceId "a" (hash 97), true and duration 5 give
            // (97*31+1231)*31+5 = 131383.
            return (((this.deviceId.hashCode() * 31) + (this.isChecked ? 1231 : 1237)) * 31) + this.duration;
        }

        public String toString() {
            String deviceId = this.deviceId;
            boolean isChecked = this.isChecked;
            int duration = this.duration;
            StringBuilder sb = new StringBuilder("ItemState(deviceId=");
            sb.append(deviceId);
            sb.append(", isChecked=");
            sb.append(isChecked);
            sb.append(", duration=");
            return StringConcat.finish(sb, duration, ")");
        }

        /**
         * Field order here is the wire format, so any reordering must be mirrored in
         * ItemStateCreator.
         */
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.deviceId);
            parcel.writeInt(this.isChecked ? 1 : 0);
            parcel.writeInt(this.duration);
        }
    }

    /**
     * Mask 15 sets all four bits 1, 2, 4 and 8, so every field takes its default from the mask
     * constructor.
     */
    public CyviTorParams() {
        this(0, 0, null, null, 15, null);
    }

    /**
     * Both lists must be non-null or Intrinsics throws; they are kept by reference.
     */
    public CyviTorParams(int mode, int unifyDuration, List<ItemState> unifyStates, List<ItemState> singleStates) {
        Intrinsics.checkNotNullParameter(unifyStates, "unifyStates");
        Intrinsics.checkNotNullParameter(singleStates, "singleStates");
        this.mode = mode;
        this.unifyDuration = unifyDuration;
        this.unifyStates = unifyStates;
        this.singleStates = singleStates;
    }

    // Bits of mask select defaults: mode 0, unifyDuration 30, empty state lists
    public CyviTorParams(int mode, int unifyDuration, List unifyStates, List singleStates, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 with unifyDuration 99 keeps the passed mode and lists but sets
        // unifyDuration to 30; a null list is accepted wherever its bit is set, since it gets
        // replaced.
        this((mask & 1) != 0 ? 0 : mode,
                (mask & 2) != 0 ? 30 : unifyDuration,
                (mask & 4) != 0 ? EmptyList.INSTANCE : unifyStates,
                (mask & 8) != 0 ? EmptyList.INSTANCE : singleStates);
    }

    /**
     * Here a set mask bit means keep this instance's field, not take a default as in the mask
     * constructor; bits 1, 2, 4 and 8 map to mode, unifyDuration, unifyStates and singleStates.
     * Example: mask 14 with mode 2 copies everything except mode, which becomes 2.
     */
    public static CyviTorParams copy$default(CyviTorParams cyviTorParams, int mode, int unifyDuration, List unifyStates, List singleStates, int mask) {
        List singleStateList = singleStates;
        if ((mask & 1) != 0) {
            mode = cyviTorParams.mode;
        }
        if ((mask & 2) != 0) {
            unifyDuration = cyviTorParams.unifyDuration;
        }
        if ((mask & 4) != 0) {
            unifyStates = cyviTorParams.unifyStates;
        }
        if ((mask & 8) != 0) {
            singleStateList = cyviTorParams.singleStates;
        }
        cyviTorParams.getClass();
        // Lists kept from the source are shared, not copied, so the copy and the original hold the
        // same list objects when bit 4 or 8 is set.
        Intrinsics.checkNotNullParameter(unifyStates, "unifyStates");
        Intrinsics.checkNotNullParameter(singleStateList, "singleStates");
        return new CyviTorParams(mode, unifyDuration, unifyStates, singleStateList);
    }

    public final int getMode() {
        return this.mode;
    }

    public final List<ItemState> getSingleStates() {
        return this.singleStates;
    }

    public final int getUnifyDuration() {
        return this.unifyDuration;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CyviTorParams)) {
            return false;
        }
        CyviTorParams cyviTorParams = (CyviTorParams) obj;
        // Intrinsics.areEqual defers to List.equals, which compares elements in order using
        // ItemState.equals.
        return this.mode == cyviTorParams.mode && this.unifyDuration == cyviTorParams.unifyDuration && Intrinsics.areEqual(this.unifyStates, cyviTorParams.unifyStates) && Intrinsics.areEqual(this.singleStates, cyviTorParams.singleStates);
    }

    public final List<ItemState> getUnifyStates() {
        return this.unifyStates;
    }

    public int hashCode() {
        // Folds mode, unifyDuration, unifyStates and singleStates in that order with multiplier
        // 31; for example, mode 1, duration 30 and two empty lists (hash 1 each) give
        // ((1*31+30)*31+1)*31+1 = 58653.
        return this.singleStates.hashCode() + ((this.unifyStates.hashCode() + (((this.mode * 31) + this.unifyDuration) * 31)) * 31);
    }

    public String toString() {
        int mode = this.mode;
        int unifyDuration = this.unifyDuration;
        List list = this.unifyStates;
        List list2 = this.singleStates;
        StringBuilder builder = StringConcat.start("CyviTorParams(mode=", mode, ", unifyDuration=", unifyDuration, ", unifyStates=");
        builder.append(list);
        builder.append(", singleStates=");
        builder.append(list2);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Each list's size is written before its items so the reader knows how many ItemStates to read
     * before moving on; each item is written with the same flags.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.mode);
        parcel.writeInt(this.unifyDuration);
        List list = this.unifyStates;
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        // Elements are cast to ItemState, so a list holding any other type fails here with
        // ClassCastException.
        while (it.hasNext()) {
            ((ItemState) it.next()).writeToParcel(parcel, flags);
        }
        List list2 = this.singleStates;
        parcel.writeInt(list2.size());
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            ((ItemState) it2.next()).writeToParcel(parcel, flags);
        }
    }
}
