/*
 * Immutable list row pairing a sale point name with a selected flag, compared and hashed by both
 * fields.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class SalePoint {
    public final String name;
    public final boolean selected;

    public SalePoint(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    /**
     * Builds a new instance with the same name and the given flag, leaving the original unchanged.
     */
    public static SalePoint withSelected(SalePoint salePoint, boolean z) {
        String name = salePoint.name;
        return new SalePoint(name, z);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SalePoint)) {
            return false;
        }
        SalePoint salePoint = (SalePoint) other;
        return Intrinsics.areEqual(this.name, salePoint.name) && this.selected == salePoint.selected;
    }

    @Override
    public final int hashCode() {
        // A Boolean hashes to 1231 for true and 1237 for false, so name "A" selected gives 65 * 31
        // + 1231 = 3246. This method needs a non-null name, while equals compares names
        // null-safely.
        return (this.name.hashCode() * 31) + (this.selected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SalePoint(name=" + this.name + ", selected=" + this.selected + ")";
    }
}
