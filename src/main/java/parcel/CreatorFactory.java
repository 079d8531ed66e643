package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvovel.multicast.ui.features.videolibrary.adapter.VideoLibraryItemAdapter$VideoItem;

/**
 * The Parcelable creators of the app's beans, picked by kind. Kind 27: a clip of the video library
 * (VideoItem), read in the order its writeToParcel writes it.
 */
@SuppressWarnings("rawtypes")
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 27) throw new IllegalStateException("no creator of kind " + kind);
        long duration = parcel.readLong();
        String fileName = parcel.readString();
        int width = parcel.readInt();
        int height = parcel.readInt();
        long fileSize = parcel.readLong();
        String mp4Url = parcel.readString();
        String jpegUrl = parcel.readString();
        int downloadProgress = parcel.readInt();
        boolean isSelected = parcel.readInt() != 0;
        return new VideoLibraryItemAdapter$VideoItem(duration, fileName, width, height, fileSize, mp4Url, jpegUrl,
                downloadProgress, isSelected);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 27) throw new IllegalStateException("no creator of kind " + kind);
        return new VideoLibraryItemAdapter$VideoItem[size];
    }
}
