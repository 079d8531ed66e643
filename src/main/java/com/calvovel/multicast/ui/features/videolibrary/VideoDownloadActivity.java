/*
 * Screen that lists the video download tasks in a vertical RecyclerView. initView gives the
 * adapter this activity as its controlView, fills it with a copy of VideoDownloadManager.tasks and
 * attaches it. onDetachedFromWindow detaches the adapter again.
 */
package com.calvovel.multicast.ui.features.videolibrary;

import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.LinearLayoutManager;

import download.VideoDownloadManager;
import app.video.DownloadAdapter;

import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityVideoDownloadBinding;
import kotlin.collections.ArraysKt;

public final class VideoDownloadActivity extends BaseActivity<ActivityVideoDownloadBinding> {
    public static final int DEFAULT_INDEX;
    public final DownloadAdapter downloadAdapter = new DownloadAdapter();
    public final VideoDownloadManager downloadSource = VideoDownloadManager.INSTANCE;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void initView() {
        DownloadAdapter downloadAdapter2 = this.downloadAdapter;
        // Set before the adapter is attached, so the adapter already has its controlView when the
        // first row is bound.
        downloadAdapter2.controlView = this;
        // Lists the download tasks as they are now (VideoDownloadManager.tasks); the rows are fixed for the life of the screen.
        downloadAdapter2.updateItems(CollectionsKt.toList(VideoDownloadManager.tasks));
        ((ActivityVideoDownloadBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityVideoDownloadBinding) getBinding()).recyclerView.setAdapter(downloadAdapter2);
    }

    @Override
    public final void onDetachedFromWindow() {
        // The adapter is removed after the super call, which unhooks the list from the adapter.
        super.onDetachedFromWindow();
        ((ActivityVideoDownloadBinding) getBinding()).recyclerView.setAdapter(null);
    }
}
