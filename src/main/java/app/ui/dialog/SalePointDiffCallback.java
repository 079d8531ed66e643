package app.ui.dialog;

import androidx.recyclerview.widget.r_2;

import app.collections.KotlinIntrinsics;

import java.util.List;

/**
 * In mode 0 the items are SalePoints: rows match by name and their contents compare with full
 * equality. Any other mode compares by reference in both checks.
 */
public final class SalePointDiffCallback extends r_2 {
    public final int mode;
    public final List newItems;
    public final List oldItems;

    public SalePointDiffCallback(List list, List list2, int i) {
        this.mode = i;
        this.oldItems = list;
        this.newItems = list2;
    }

    @Override
    public final boolean b(int oldItemPosition, int newItemPosition) {
        switch (this.mode) {
            case 0:
                SalePoint oldItem = (SalePoint) this.oldItems.get(oldItemPosition);
                SalePoint newItem = (SalePoint) this.newItems.get(newItemPosition);
                return KotlinIntrinsics.areEqual(oldItem.name, newItem.name);
            default:
                return this.oldItems.get(oldItemPosition) == this.newItems.get(newItemPosition);
        }
    }

    @Override
    public final boolean a(int oldItemPosition, int newItemPosition) {
        switch (this.mode) {
            case 0:
                return KotlinIntrinsics.areEqual(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
            default:
                return this.oldItems.get(oldItemPosition) == this.newItems.get(newItemPosition);
        }
    }

    @Override
    public final int g() {
        switch (this.mode) {
            case 0:
                return this.newItems.size();
            default:
                return this.newItems.size();
        }
    }

    @Override
    public final int h() {
        switch (this.mode) {
            case 0:
                return this.oldItems.size();
            default:
                return this.oldItems.size();
        }
    }
}
