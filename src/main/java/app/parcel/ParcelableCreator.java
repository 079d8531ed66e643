package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvovel.multicast.ui.features.devicepush.platforminfo.LivePlatform;
import com.calvovel.multicast.ui.features.devicepush.platforms.IRtmpPlatform;

/**
 * Parcel creator of the push targets. Kind 27: a LivePlatform, its name first, then its
 * platform, as LivePlatform.writeToParcel writes them.
 */
public final class ParcelableCreator implements Parcelable.Creator<LivePlatform> {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public LivePlatform createFromParcel(Parcel parcel) {
        String name = parcel.readString();
        IRtmpPlatform platform = parcel.readParcelable(LivePlatform.class.getClassLoader());
        return new LivePlatform(name, platform);
    }

    @Override
    public LivePlatform[] newArray(int size) {
        return new LivePlatform[size];
    }
}
