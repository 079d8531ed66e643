/*
 * Carries one streaming destination: a name, RTMP URL and stream key, an optional platform info
 * bean, a selected server index, an access token and a refresh token, a user name and a
 * preset-parameters flag. No constructor is declared, so the fields start at Java defaults and are
 * set directly. equals and hashCode cover all nine fields, toString prints them all, and
 * writeToParcel writes them for LiveStreamBeanCreator to read back in the same order.
 */
package com.calvovel.multicast.ui.adapter.bean;

import util.HashingUtil;

import beans.LiveStreamBeanCreator;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvovel.multicast.ui.activity.RtmpPlatformSearchActivity;

public final class LiveStreamBean implements Parcelable {

    public final static Creator<LiveStreamBean> CREATOR = new LiveStreamBeanCreator();
    public String name;
    public String rtmpUrl;
    public String streamKey;
    public RtmpPlatformSearchActivity.PlatformInfoBean platformInfoBean;
    public int selectedServerIndex;
    public String token;
    public String refreshToken;
    public String userName;
    public boolean isUsePresetParams;

    @Override
    public final int hashCode() {
        // name.hashCode() is called directly, so hashing needs a non-null name. The other strings
        // are folded in through HashingUtil.e.
        int hash = HashingUtil.e(HashingUtil.e((this.name.hashCode() * 31), 31, this.rtmpUrl), 31, this.streamKey);
        RtmpPlatformSearchActivity.PlatformInfoBean platformInfoBean = this.platformInfoBean;
        // A null platformInfoBean adds 0, selectedServerIndex is added as is, and the preset flag
        // adds 1231 or 1237 as Boolean.hashCode does.
        return HashingUtil.e(HashingUtil.e(HashingUtil.e((((hash + (platformInfoBean == null ? 0 : platformInfoBean.hashCode())) * 31) + this.selectedServerIndex) * 31, 31, this.token), 31, this.refreshToken), 31, this.userName) + (this.isUsePresetParams ? 1231 : 1237);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveStreamBean)) {
            return false;
        }
        LiveStreamBean liveStreamBean = (LiveStreamBean) obj;
        // Intrinsics.areEqual treats two nulls as equal. Two fresh instances with no fields set
        // therefore compare equal, yet hashing either of them throws because name is null.
        if (!Intrinsics.areEqual(this.name, liveStreamBean.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rtmpUrl, liveStreamBean.rtmpUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamKey, liveStreamBean.streamKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platformInfoBean, liveStreamBean.platformInfoBean)) {
            return false;
        }
        if (this.selectedServerIndex != liveStreamBean.selectedServerIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, liveStreamBean.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, liveStreamBean.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, liveStreamBean.userName)) {
            return false;
        }
        return this.isUsePresetParams == liveStreamBean.isUsePresetParams;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveStreamBean(name=");
        sb.append(this.name);
        sb.append(", rtmpUrl=");
        sb.append(this.rtmpUrl);
        sb.append(", streamKey=");
        sb.append(this.streamKey);
        sb.append(", platformInfoBean=");
        sb.append(this.platformInfoBean);
        sb.append(", selectedServerIndex=");
        sb.append(this.selectedServerIndex);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", isUsePresetParams=");
        sb.append(this.isUsePresetParams);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeString also accepts null, so unset strings can be written.
        dest.writeString(this.name);
        dest.writeString(this.rtmpUrl);
        dest.writeString(this.streamKey);
        RtmpPlatformSearchActivity.PlatformInfoBean platformInfoBean = this.platformInfoBean;
        // The bean is written inline after a presence flag: a lone 0 when it is null, or 1
        // followed by the bean's own fields. The reader must check the flag before reading the
        // bean.
        if (platformInfoBean == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            platformInfoBean.writeToParcel(dest, flags);
        }
        dest.writeInt(this.selectedServerIndex);
        dest.writeString(this.token);
        dest.writeString(this.refreshToken);
        dest.writeString(this.userName);
        // The flag is stored as the int 1 or 0.
        dest.writeInt(this.isUsePresetParams ? 1 : 0);
    }
}
