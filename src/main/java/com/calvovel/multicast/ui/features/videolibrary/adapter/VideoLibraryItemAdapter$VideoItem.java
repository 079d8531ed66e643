/*
 * Parcelable, Gson-mapped record of one library video: its length, file name, width and height,
 * file size, MP4 and JPEG URLs, download progress and a mutable selection flag. equals, hashCode
 * and toString all use all nine fields. writeToParcel writes them in declaration order.
 */
package com.calvovel.multicast.ui.features.videolibrary.adapter;

import util.HashingUtil;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.CreatorFactory;

public final class VideoLibraryItemAdapter$VideoItem implements Parcelable {
    public static final Parcelable.Creator<VideoLibraryItemAdapter$VideoItem> CREATOR = new CreatorFactory(27);
    /**
     * Gson reads and writes these fields under the quoted keys, so the Java names can change but
     * the keys must match the JSON.
     */
    @SerializedName("duration")
    private final long duration;
    @SerializedName("fileName")
    private final String fileName;
    @SerializedName("width")
    private final int width;
    @SerializedName("height")
    private final int height;
    @SerializedName("fileSize")
    private final long fileSize;
    @SerializedName("mp4Url")
    private final String mp4Url;
    @SerializedName("jpegUrl")
    private final String jpegUrl;
    public final int downloadProgress;
    /**
     * This is the only mutable field. Because it is part of equals and hashCode, flipping it while
     * the item is held in a hash set or used as a map key makes the item unfindable there.
     */
    public boolean isSelected;

    public VideoLibraryItemAdapter$VideoItem(long duration, String fileName, int width, int height, long fileSize,
            String mp4Url, String jpegUrl, int downloadProgress, boolean isSelected) {
        this.duration = duration;
        this.fileName = fileName;
        this.width = width;
        this.height = height;
        this.fileSize = fileSize;
        this.mp4Url = mp4Url;
        this.jpegUrl = jpegUrl;
        this.downloadProgress = downloadProgress;
        this.isSelected = isSelected;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getMp4Url() {
        return this.mp4Url;
    }

    @Override
    public final int hashCode() {
        long duration = this.duration;
        // Each long is folded to an int as (int)(x ^ x >>> 32); for example, a fileSize of 2^32 +
        // 7 gives 7 ^ 1 = 6. The running value is multiplied by 31 between fields.
        int result = ((HashingUtil.combine((int) (duration ^ duration >>> 32) * 31, 31, this.fileName) + this.width) * 31 + this.height) * 31;
        long fileSize = this.fileSize;
        // isSelected adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        return (HashingUtil.combine(HashingUtil.combine((result + (int) (fileSize ^ fileSize >>> 32)) * 31, 31, this.mp4Url), 31, this.jpegUrl) + this.downloadProgress) * 31
                + (this.isSelected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "VideoItem(duration=" + this.duration + ", fileName=" + this.fileName + ", width=" + this.width + ", height=" + this.height + ", fileSize=" + this.fileSize + ", mp4Url=" + this.mp4Url + ", jpegUrl=" + this.jpegUrl + ", downloadProgress=" + this.downloadProgress + ", isSelected=" + this.isSelected + ")";
    }

    @Override
    public final int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoLibraryItemAdapter$VideoItem)) {
            return false;
        }
        VideoLibraryItemAdapter$VideoItem videoItem = (VideoLibraryItemAdapter$VideoItem) obj;
        // Strings are compared with Intrinsics.areEqual, so two null fileNames count as equal.
        return this.duration == videoItem.duration && Intrinsics.areEqual(this.fileName, videoItem.fileName) && this.width == videoItem.width && this.height == videoItem.height && this.fileSize == videoItem.fileSize && Intrinsics.areEqual(this.mp4Url, videoItem.mp4Url) && Intrinsics.areEqual(this.jpegUrl, videoItem.jpegUrl) && this.downloadProgress == videoItem.downloadProgress && this.isSelected == videoItem.isSelected;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The reading side must take the values in exactly this order and with these types, since
        // a Parcel stores no field names.
        parcel.writeLong(this.duration);
        parcel.writeString(this.fileName);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeLong(this.fileSize);
        parcel.writeString(this.mp4Url);
        parcel.writeString(this.jpegUrl);
        parcel.writeInt(this.downloadProgress);
        // The boolean is written as an int, 1 or 0.
        parcel.writeInt(this.isSelected ? 1 : 0);
    }
}
