/*
 * Value holder that pairs a device bundle with whether it is the selected picture-in-picture
 * source. Equality and hashing cover both fields.
 */
package app.graphic;

import com.calvovel.multicast.ui.jni.DeviceBundle;

import kotlin.jvm.internal.Intrinsics;

public final class PipSourceItem {
    public final DeviceBundle bundle;
    /**
     * This field is mutable, so changing it alters equals and hashCode. An item held in a hash set
     * or used as a map key must not be changed in place.
     */
    public boolean isSelected;

    public PipSourceItem(DeviceBundle deviceBundle, boolean z) {
        this.bundle = deviceBundle;
        this.isSelected = z;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PipSourceItem)) {
            return false;
        }
        PipSourceItem pipSourceItem = (PipSourceItem) obj;
        DeviceBundle deviceBundle = pipSourceItem.bundle;
        if (!Intrinsics.areEqual(this.bundle, deviceBundle)) {
            return false;
        }
        return this.isSelected == pipSourceItem.isSelected;
    }
    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (this.bundle.hashCode() * 31) + (this.isSelected ? 1231 : 1237);
    }
    @Override
    public final String toString() {
        boolean selected = this.isSelected;
        return "Item(bundle=" + this.bundle + ", isSelected=" + selected + ")";
    }
}
