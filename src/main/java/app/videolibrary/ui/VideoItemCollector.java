/*
 * Kotlin callback for one item's device response. On success it records the item in a shared list
 * and releases one count of a shared CountDownLatch. The list and latch come from the caller, so
 * one pair can serve callbacks built for different items, and a thread awaiting the latch wakes
 * once every item has succeeded.
 */
package app.videolibrary.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.calvovel.multicast.connectivity.tcp.model.CommonResp;
import com.calvovel.multicast.ui.features.videolibrary.VideoLibraryItemsActivity;
import com.calvovel.multicast.ui.features.videolibrary.VideoReplayActivity;
import com.calvovel.multicast.ui.features.videolibrary.adapter.VideoLibraryItemAdapter$VideoItem;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class VideoItemCollector implements Function1 {
    /**
     * The two type values read different activity constants but otherwise behave the same.
     */
    public final int type;
    public final ArrayList list;
    public final VideoLibraryItemAdapter$VideoItem item;
    public final CountDownLatch latch;

    public VideoItemCollector(ArrayList arrayList, VideoLibraryItemAdapter$VideoItem videoItem, CountDownLatch countDownLatch, int i) {
        this.type = i;
        this.list = arrayList;
        this.item = videoItem;
        this.latch = countDownLatch;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final CountDownLatch countDownLatch = this.latch;
        final VideoLibraryItemAdapter$VideoItem videoItem = this.item;
        final ArrayList list = this.list;
        int i = this.type;
        CommonResp commonResp = (CommonResp) obj;
        switch (i) {
            case 0:
                int i2 = VideoLibraryItemsActivity.INITIAL_INDEX;
                // A null or failed response neither adds the item nor counts down, so a thread
                // awaiting the latch stays blocked or times out. Example: with a latch of 3 and
                // responses ok, ok, failed, the list holds two items and the count stays at 1.
                if (commonResp != null && commonResp.isSuccess()) {
                    // Added before countDown, so a thread released by the final countDown sees
                    // this item in the list.
                    list.add(videoItem);
                    countDownLatch.countDown();
                }
                return unit;
            default:
                int i3 = VideoReplayActivity.INITIAL_INDEX;
                if (commonResp != null && commonResp.isSuccess()) {
                    list.add(videoItem);
                    countDownLatch.countDown();
                }
                return unit;
        }
    }
}
