/*
 * Applies a file-list response to the video library screen as a Runnable, either replacing the
 * shown items after a pull-to-refresh or appending them after a load-more. Both paths accept the
 * response only when it is non-null, has a head, and the head code is 32; each file then becomes a
 * video item for the activity's adapter. The size of the new page compared with the activity's
 * pageSize decides whether load-more stays enabled. Any failed check shows an error toast. The
 * constructor chosen fixes the mode, and the two constructors differ only in argument order.
 */
package app.videolibrary.ui;

import app.seekbar.util.SwitchSupplier;

import app.ui.dialog.MultiTypeListAdapter;

import app.auth.ToastUtil;

import kotlin.collections.CollectionsKt;

import com.calvovel.multicast.connectivity.tcp.model.GetFileListResp;
import com.calvovel.multicast.databinding.ActivityVideoLibraryItemsBinding;
import com.calvovel.multicast.ui.features.videolibrary.VideoLibraryItemsActivity;
import com.calvovel.multicast.ui.features.videolibrary.adapter.VideoLibraryItemAdapter$VideoItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public final class VideoListUpdater implements Runnable {

    // 0 replaces the list with the response, any other value appends it
    public final int mode;
    public final GetFileListResp response;
    public final VideoLibraryItemsActivity activity;


    /**
     * Passing the response first and the activity second selects mode 1, the append path.
     */
    public VideoListUpdater(GetFileListResp response, VideoLibraryItemsActivity activity) {
        this.mode = 1;
        this.response = response;
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoLibraryItemsActivity activity = this.activity;
        GetFileListResp response = this.response;
        boolean fallback = false;
        switch (this.mode) {
            case 0: {
                int index = VideoLibraryItemsActivity.INITIAL_INDEX;
                // The refresh indicator is finished before the response is checked, so it stops on
                // failure as well as on success.
                SmartRefreshLayout refreshLayout = ((ActivityVideoLibraryItemsBinding) activity.getBinding()).refreshLayout;
                refreshLayout.finishRefresh(true);
                if (response != null) {
                    GetFileListResp.Head head = response.getHead();
                    boolean success = true;
                    // A missing head counts as failure, the same as any code other than 32.
                    if (head == null || head.getCode() != 32) {
                        success = false;
                    }

                    if (success) {
                        Iterable files = response.getFiles();
                        // collectionSizeOrDefault presizes the list with the collection's size, or
                        // with 10 when files is only an Iterable.
                        ArrayList videoItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));


                        for (GetFileListResp.File file : (Iterable<GetFileListResp.File>) files) {
                            long duration = file.getDuration();
                            String fileName = file.getFileName();
                            // The last two constructor arguments are 0 and false for every item
                            // built in this class.
                            videoItems.add(new VideoLibraryItemAdapter$VideoItem(duration, fileName, file.getWidth(), file.getHeight(), file.getFileSize(), file.getMp4Url(), file.getJpegUrl(), 0, false));

                        }
                        ArrayList itemsCopy = new ArrayList(videoItems);
                        // The adapter's items are replaced outright, and no completion callback is
                        // given.
                        activity.adapter.replaceItemsWithCallback(itemsCopy, null);
                        SmartRefreshLayout loadMoreLayout = ((ActivityVideoLibraryItemsBinding) activity.getBinding()).refreshLayout;
                        // A full page means more may follow. With pageSize 20, a page of 20 items
                        // enables load-more and a page of 7 disables it.
                        if (itemsCopy.size() >= activity.pageSize) {
                            fallback = true;
                        }

                        loadMoreLayout.setEnableLoadMore(fallback);
                        return;
                    }
                }

                // This is reached for a null response, a missing head or a wrong code. Only the
                // toast is needed because the refresh was already finished above.
                ToastUtil.showErrorResId(2131886957);
                return;
            }
            default: {
                int index = VideoLibraryItemsActivity.INITIAL_INDEX;
                if (response != null) {
                    GetFileListResp.Head head = response.getHead();
                    boolean success = true;
                    if (head != null) {
                        if (head.getCode() != 32) {
                            success = false;
                        }


                        if (success) {
                            Iterable files = response.getFiles();
                            ArrayList videoItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
                            for (GetFileListResp.File file : (Iterable<GetFileListResp.File>) files) {
                                long duration = file.getDuration();
                                String fileName = file.getFileName();
                                videoItems.add(new VideoLibraryItemAdapter$VideoItem(duration, fileName, file.getWidth(), file.getHeight(), file.getFileSize(), file.getMp4Url(), file.getJpegUrl(), 0, false));
                            }


                            ArrayList itemsCopy = new ArrayList(videoItems);
                            MultiTypeListAdapter adapter = activity.adapter;
                            // The current items are snapshotted with toList and the new page is
                            // appended after them, so earlier pages stay in place. The
                            // SwitchSupplier instance is passed as the completion callback.
                            adapter.replaceItemsWithCallback(CollectionsKt.plus(CollectionsKt.toList(adapter.items), itemsCopy), new SwitchSupplier(28, activity));
                            // A page shorter than pageSize is taken as the last one, so load-more
                            // is finished with no more data and then disabled.
                            if (itemsCopy.size() < activity.pageSize) {
                                SmartRefreshLayout refreshLayout = ((ActivityVideoLibraryItemsBinding) activity.getBinding()).refreshLayout;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                SmartRefreshLayout loadMoreLayout = ((ActivityVideoLibraryItemsBinding) activity.getBinding()).refreshLayout;

                                loadMoreLayout.setEnableLoadMore(false);
                                return;
                            }
                            SmartRefreshLayout delayedLayout = ((ActivityVideoLibraryItemsBinding) activity.getBinding()).refreshLayout;
                            // A full page finishes the load-more as successful and keeps it
                            // enabled for the next page.
                            delayedLayout.finishLoadMore(true);
                            SmartRefreshLayout loadMoreLayout = ((ActivityVideoLibraryItemsBinding) activity.getBinding()).refreshLayout;
                            loadMoreLayout.setEnableLoadMore(true);
                            return;
                        }
                    }
                }

                // Unlike the replace path, the load-more indicator has to be finished here with
                // false, because nothing earlier in this path finished it.
                ToastUtil.showErrorResId(2131886957);
                SmartRefreshLayout finalDelayedLayout = ((ActivityVideoLibraryItemsBinding) activity.getBinding()).refreshLayout;
                finalDelayedLayout.finishLoadMore(false);
                return;
            }
        }
    }

    /**
     * Passing the activity first and the response second selects mode 0, the replace path.
     */
    public VideoListUpdater(VideoLibraryItemsActivity activity, GetFileListResp response) {
        this.mode = 0;
        this.activity = activity;
        this.response = response;
    }
}
