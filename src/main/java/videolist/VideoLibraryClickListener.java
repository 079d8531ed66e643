package videolist;

import app.seekbar.util.SpacingItemDecoration;

import com.calvovel.multicast.ui.features.videolibrary.VideoLibraryActivity;

/**
 * The video library's list of cameras: kind 0 spaces its rows (10 dp between two cameras).
 */
public final class VideoLibraryClickListener extends SpacingItemDecoration {
    public final VideoLibraryActivity activity;
    public final int kind;

    public VideoLibraryClickListener(VideoLibraryActivity activity, int kind) {
        super(10 * activity.getResources().getDisplayMetrics().density, 1);
        this.activity = activity;
        this.kind = kind;
    }
}
