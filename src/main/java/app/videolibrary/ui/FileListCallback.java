/*
 * Kotlin function callback that receives a file-list response and hands it to
 * VideoLibraryItemsActivity. It posts a VideoListUpdater to the activity's mainHandler, so the
 * list update runs on that handler's thread rather than the caller's. type chooses which of two
 * VideoListUpdater constructors is used.
 */
package app.videolibrary.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.calvovel.multicast.connectivity.tcp.model.GetFileListResp;
import com.calvovel.multicast.ui.features.videolibrary.VideoLibraryItemsActivity;

public final class FileListCallback implements Function1 {
    // selects which update task invoke posts
    public final int type;
    public final VideoLibraryItemsActivity activity;

    public FileListCallback(VideoLibraryItemsActivity videoLibraryItemsActivity, int i) {
        this.type = i;
        this.activity = videoLibraryItemsActivity;
    }

    /**
     * obj must be a GetFileListResp or null, otherwise the cast throws ClassCastException.
     * Unit.INSTANCE is returned because Function1 must yield a value.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        GetFileListResp getFileListResp = (GetFileListResp) obj;
        switch (i) {
            case 0:
                VideoLibraryItemsActivity videoLibraryItemsActivity = this.activity;
                videoLibraryItemsActivity.mainHandler.post(new VideoListUpdater(videoLibraryItemsActivity, getFileListResp));
                return Unit.INSTANCE;
            default:
                VideoLibraryItemsActivity videoLibraryItemsActivity2 = this.activity;
                videoLibraryItemsActivity2.mainHandler.post(new VideoListUpdater(getFileListResp, videoLibraryItemsActivity2));
                return Unit.INSTANCE;
        }
    }
}
