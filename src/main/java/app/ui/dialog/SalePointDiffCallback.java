/*
 * DiffUtil callback over an old and a new list that compares items under one of two rules, picked
 * by mode.
 */
package app.ui.dialog;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SalePointDiffCallback extends DiffUtil.Callback {
    /**
     * Mode 0 treats elements as SalePoint values; any other mode compares elements by reference
     * only.
     */
    public final int mode;
    public final List newItems;
    public final List oldItems;

    public SalePointDiffCallback(List list, List list2, int i) {
        this.mode = i;
        this.oldItems = list;
        this.newItems = list2;
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        switch (this.mode) {
            case 0:
                SalePoint oldItem = (SalePoint) this.oldItems.get(oldItemPosition);
                SalePoint newItem = (SalePoint) this.newItems.get(newItemPosition);
                // Same name means same row, so flipping only the selected flag is reported as a
                // content change rather than a removal plus insertion, and the row updates in
                // place.
                return Intrinsics.areEqual(oldItem.name, newItem.name);
            default:
                return this.oldItems.get(oldItemPosition) == this.newItems.get(newItemPosition);
        }
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        switch (this.mode) {
            case 0:
                return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
            default:
                // With reference equality for both checks, any new object counts as a different
                // item, even when its content is identical.
                return this.oldItems.get(oldItemPosition) == this.newItems.get(newItemPosition);
        }
    }

    @Override
    public final int getNewListSize() {
        switch (this.mode) {
            case 0:
                return this.newItems.size();
            default:
                return this.newItems.size();
        }
    }

    @Override
    public final int getOldListSize() {
        switch (this.mode) {
            case 0:
                return this.oldItems.size();
            default:
                return this.oldItems.size();
        }
    }
}
