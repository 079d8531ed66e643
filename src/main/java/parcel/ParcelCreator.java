package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvovel.multicast.ui.features.devicepush.platforminfo.PlatformInfo;
import com.calvovel.multicast.ui.features.devicepush.platforms.CommonPlatform;

/** Parcel creator of the push platforms. Kind 1: a CommonPlatform, from its PlatformInfo. */
public final class ParcelCreator implements Parcelable.Creator<CommonPlatform> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public CommonPlatform createFromParcel(Parcel parcel) {
        return new CommonPlatform(PlatformInfo.CREATOR.createFromParcel(parcel));
    }

    @Override
    public CommonPlatform[] newArray(int size) {
        return new CommonPlatform[size];
    }
}
