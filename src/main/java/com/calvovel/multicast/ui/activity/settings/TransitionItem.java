/*
 * Holds one selectable transition option made of an image resource id, a description and a mutable
 * selected flag, and builds equality, hash code and text form from those three fields.
 */
package com.calvovel.multicast.ui.activity.settings;

import util.HashingUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionItem {
    public final int imgResId;
    public final String desc;
    /**
     * This flag is mutable and takes part in equals and hashCode, so flipping it on an item
     * already stored in a hash-based collection changes the item's hash.
     */
    public boolean selected;

    public TransitionItem(String desc, boolean selected, int imgResId) {
        Intrinsics.checkNotNullParameter(desc, "desc");


        this.imgResId = imgResId;
        this.desc = desc;
        this.selected = selected;
    }

    @Override
    public final int hashCode() {
        // The hash starts from imgResId times 31 and folds desc in through HashingUtil.e. It then
        // adds 1231 when selected and 1237 otherwise, the pair Boolean.hashCode uses.
        int hashCode = (imgResId * 31);
        int hashCode2 = HashingUtil.e(hashCode, 31, desc);
        int selectedHash = selected ? 1231 : 1237;
        return hashCode2 + selectedHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionItem)) {
            return false;
        }
        TransitionItem transitionItem = (TransitionItem) obj;
        if (this.imgResId != transitionItem.imgResId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, transitionItem.desc)) {
            return false;
        }
        return this.selected == transitionItem.selected;
    }

    @Override
    public final String toString() {
        int resId = imgResId;
        String text = desc;
        boolean isSelected = selected;
        // For example, imgResId 7, desc "Slide" and selected true give Item(imgResId=7,
        // desc=Slide, isSelected=true).
        StringBuilder sb = new StringBuilder("Item(imgResId=");
        sb.append(resId);
        sb.append(", desc=");
        sb.append(text);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(")");
        return sb.toString();
    }
}
