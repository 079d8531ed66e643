/*
 * Marker type that makes every RTMP platform Parcelable and adds no members of its own.
 */
package com.calvovel.multicast.ui.features.devicepush.platforms;

import android.os.Parcelable;

public interface IRtmpPlatform extends Parcelable {
}
