/*
 * Android calls createFromParcel with a parcel positioned at a GraphicItem's data, and newArray
 * when it needs a typed array of them.
 */
package creators;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.calvovel.multicast.ui.adapter.bean.GraphicItem;

import java.util.UUID;

/**
 * Parcel creator of the app's overlay item (variant 6, GraphicItem): reads the fields back in the
 * order GraphicItem.writeToParcel writes them.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int variant;

    public ParcelCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Java evaluates arguments left to right, so these reads must stay in writeToParcel's
        // order. The boolean travels as an int, non-zero meaning true, and the Uri is read with
        // its own class loader.
        return new GraphicItem(parcel.readInt(), (UUID) parcel.readSerializable(), parcel.readInt(),
                parcel.readInt(), parcel.readString(), (Uri) parcel.readParcelable(Uri.class.getClassLoader()),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readFloat(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0,
                parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readString(), parcel.readLong(), parcel.readLong());
    }

    @Override
    public Object[] newArray(int size) {
        // A GraphicItem array, not Object[], so callers can cast the result to GraphicItem[].
        return new GraphicItem[size];
    }
}
