/*
 * A value object for a selectable list row: a title, two descriptions, a selection flag, two
 * background resource ids and one extra object. Equality, hashing and the text form cover all
 * seven fields. Because of that, flipping the mutable isSelected changes equals and hashCode, so
 * an item stored as a hash key must not be toggled while it is stored.
 */
package app.seekbar.util;

import kotlin.jvm.internal.Intrinsics;
import com.calvovel.multicast.connectivity.tcp.model.enums.LatencyLevel;

public final class ListItem {

    public final String title;

    public final String firstDesc;

    public final String secondDesc;

    public boolean isSelected;

    public final int selectedBgResId;

    public final int unselectedBgResId;

    public final Object custom;

    // Each set bit in the mask replaces the matching argument with its default value.
    public ListItem(String str, String str2, String str3, boolean z, int i, int i2, LatencyLevel latencyLevel, int i3) {
        // Bit 2 gives an empty first description, bit 4 an empty second one, bits 16 and 32 give
        // -1 ids, and bit 64 drops the level. A mask of 6 empties both descriptions. The title and
        // the flag are never masked.
        this(str, (i3 & 2) != 0 ? "" : str2, (i3 & 4) != 0 ? "" : str3, z, (i3 & 16) != 0 ? -1 : i,
                (i3 & 32) != 0 ? -1 : i2, (i3 & 64) != 0 ? null : latencyLevel);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItem)) {
            return false;
        }
        ListItem listItem = (ListItem) obj;
        if (!Intrinsics.areEqual(this.title, listItem.title) || !Intrinsics.areEqual(this.firstDesc, listItem.firstDesc) || !Intrinsics.areEqual(this.secondDesc, listItem.secondDesc) || this.isSelected != listItem.isSelected || this.selectedBgResId != listItem.selectedBgResId || this.unselectedBgResId != listItem.unselectedBgResId || !Intrinsics.areEqual(this.custom, listItem.custom)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The title is dereferenced directly, so hashing needs a non-null title; the other
        // nullable fields add 0 when null.
        int hashCode = this.title.hashCode() * 31;
        String str = this.firstDesc;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.secondDesc;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Each field is folded in with the factor 31. The flag adds 1231 for true and 1237 for
        // false, the same values Boolean.hashCode uses.
        int i2 = ((((hashCode2 + i) * 31 + (this.isSelected ? 1231 : 1237)) * 31 + this.selectedBgResId) * 31 + this.unselectedBgResId) * 31;
        Object obj = this.custom;
        return i2 + (obj != null ? obj.hashCode() : 0);
    }

    public final String toString() {
        boolean z = this.isSelected;
        // The text form starts with Item( rather than the class name.
        StringBuilder sb = new StringBuilder("Item(title=");
        sb.append(this.title);
        sb.append(", firstDesc=");
        sb.append(this.firstDesc);
        sb.append(", secondDesc=");
        sb.append(this.secondDesc);
        sb.append(", isSelected=");
        sb.append(z);
        sb.append(", selectedBgResId=");
        sb.append(this.selectedBgResId);
        sb.append(", unselectedBgResId=");
        sb.append(this.unselectedBgResId);
        sb.append(", custom=");
        sb.append(this.custom);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores each argument as given, without null checks or copies; the masked constructor
     * delegates here.
     */
    public ListItem(String str, String str2, String str3, boolean z, int i, int i2, Object obj) {
        this.title = str;
        this.firstDesc = str2;
        this.secondDesc = str3;
        this.isSelected = z;
        this.selectedBgResId = i;
        this.unselectedBgResId = i2;
        this.custom = obj;
    }
}
