/*
 * Rebuilds a LiveStreamBean from a Parcel by reading each field in the exact order writeToParcel
 * wrote it. One read out of order would shift every later field.
 */
package beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvovel.multicast.ui.activity.RtmpPlatformSearchActivity;
import com.calvovel.multicast.ui.adapter.bean.LiveStreamBean;

/** Reads a LiveStreamBean back in the order its writeToParcel writes it. */
public final class LiveStreamBeanCreator implements Parcelable.Creator<LiveStreamBean> {
    @Override
    public LiveStreamBean createFromParcel(Parcel parcel) {
        LiveStreamBean bean = new LiveStreamBean();
        // Parcel.readString returns null for a string written as null, so absent texts come back
        // as null.
        bean.name = parcel.readString();
        bean.rtmpUrl = parcel.readString();
        bean.streamKey = parcel.readString();
        // A 0 flag means no platform bean follows.
        bean.platformInfoBean = parcel.readInt() == 0 ? null
                : RtmpPlatformSearchActivity.PlatformInfoBean.CREATOR.createFromParcel(parcel);
        bean.selectedServerIndex = parcel.readInt();
        bean.token = parcel.readString();
        bean.refreshToken = parcel.readString();
        bean.userName = parcel.readString();
        // Any nonzero int reads as true, so a writer that stores 1 and 0 round-trips the flag.
        bean.isUsePresetParams = parcel.readInt() != 0;
        return bean;
    }

    @Override
    public LiveStreamBean[] newArray(int size) {
        // The Parcelable array hook: an array of the requested size whose entries all start null.
        return new LiveStreamBean[size];
    }
}
