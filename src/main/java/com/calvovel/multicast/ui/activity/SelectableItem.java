/*
 * Mutable holder of one selection flag with value equality: two items are equal exactly when their
 * flags match.
 */
package com.calvovel.multicast.ui.activity;

public final class SelectableItem {
    public boolean isSelected;

    public SelectableItem(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableItem)) {
            return false;
        }
        return this.isSelected == ((SelectableItem) obj).isSelected;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses, so equal items hash alike. Changing
        // isSelected changes the hash, so an item's flag should not be changed while it is a key
        // in a hashed collection.
        return this.isSelected ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "Item(isSelected=" + this.isSelected + ")";
    }
}
