/*
 * Parcelable creator that rebuilds RtmpPlatformSearchActivity.ServerBean from a parcel.
 */
package com.calvovel.multicast.ui.activity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ServerBeanCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads two strings, then an int where any non-zero value means true. The read order must
      // match the order in which the bean was written.
      RtmpPlatformSearchActivity.ServerBean serverBean = new RtmpPlatformSearchActivity.ServerBean(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
      return serverBean;
   }

   @Override
   public final Object[] newArray(int size) {
      // The returned array's entries start as null.
      return new RtmpPlatformSearchActivity.ServerBean[size];
   }
}
