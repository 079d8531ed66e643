/*
 * Pages the video library screen's clip list from the camera. A pull to refresh resets the page
 * counter held on the activity and asks the camera's control client for page 0. Each load-more
 * raises that same counter and asks for the page it now names. Both replies go to a
 * FileListCallback for the same activity, built with 0 for a refresh and 1 for a load-more.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.ui.features.videolibrary.VideoLibraryItemsActivity;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.videolibrary.ui.FileListCallback;
import device.session.ControlServiceWrapper;

/** The video library's refresh and load-more (kind 10). */
public final class VideoLibraryRefreshListener implements OnRefreshLoadMoreListener {

    public final int kind;
    public Object target;

    public VideoLibraryRefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 10: the video library's pull to refresh asks the camera for its first page of clips again. */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The target given to the constructor must be a VideoLibraryItemsActivity, or this cast
        // throws a ClassCastException.
        VideoLibraryItemsActivity videoLibraryItemsActivity = (VideoLibraryItemsActivity) this.target;
        // The counter is reset before the request, so later load-more pages count on from this
        // fresh first page.
        videoLibraryItemsActivity.selectedCount = 0;
        ((DeviceBundle) videoLibraryItemsActivity.deviceBundle.getValue()).getSocketClient().delegate.getFileList(0)
                .call(new FileListCallback(videoLibraryItemsActivity, 0));
    }

    /** Kind 10: loading more asks the camera for the next page of clips. */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        int initialIndex = VideoLibraryItemsActivity.INITIAL_INDEX;
        VideoLibraryItemsActivity videoLibraryItemsActivity = (VideoLibraryItemsActivity) this.target;
        ControlServiceWrapper socketClient = ((DeviceBundle) videoLibraryItemsActivity.deviceBundle.getValue()).getSocketClient();
        // The counter is raised before the request, not when the reply arrives. After a refresh
        // leaves it at 0, the first load-more asks for page 1 and the next for page 2.
        int page = ++videoLibraryItemsActivity.selectedCount;
        socketClient.delegate.getFileList(page).call(new FileListCallback(videoLibraryItemsActivity, 1));
    }
}
