/*
 * Rebuilds GraphicBgSetFragment.Picture objects from a Parcel and creates typed Picture arrays for
 * Android's Parcelable machinery.
 */
package com.calvovel.multicast.ui.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class PictureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Class cls = GraphicBgSetFragment.Picture.class;
        // Fields must be read in the order they were written: long, Uri, string, two ints, string,
        // then Bitmap.
        return new GraphicBgSetFragment.Picture(parcel.readLong(), (Uri) parcel.readParcelable(cls.getClassLoader()), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), (Bitmap) parcel.readParcelable(cls.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new GraphicBgSetFragment.Picture[i];
    }
}
