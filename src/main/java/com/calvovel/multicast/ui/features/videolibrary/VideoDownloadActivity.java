package com.calvovel.multicast.ui.features.videolibrary;

import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.LinearLayoutManager;

import download.DownloadSource;
import app.video.DownloadAdapter;

import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityVideoDownloadBinding;
import kotlin.collections.ArraysKt;

public final class VideoDownloadActivity extends BaseActivity<ActivityVideoDownloadBinding> {
    public static final int DEFAULT_INDEX;
    public final DownloadAdapter downloadAdapter = new DownloadAdapter();
    public final DownloadSource downloadSource = DownloadSource.INSTANCE;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void initView() {
        DownloadAdapter downloadAdapter2 = this.downloadAdapter;
        // Set before the items arrive, so clicks on the first rows already reach this activity.
        downloadAdapter2.listener = this;
        // Lists the static DownloadSource.items, so the rows are fixed for the life of the screen.
        downloadAdapter2.updateItems(ArraysKt.asList(DownloadSource.items));
        ((ActivityVideoDownloadBinding) getBinding()).rvVideoDownload.setLayoutManager(new LinearLayoutManager(1));
        ((ActivityVideoDownloadBinding) getBinding()).rvVideoDownload.setAdapter(downloadAdapter2);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Detaching the adapter lets RecyclerView drop its observer and view holders along with
        // the window.
        super.onDetachedFromWindow();
        ((ActivityVideoDownloadBinding) getBinding()).rvVideoDownload.setAdapter(null);
    }
}
