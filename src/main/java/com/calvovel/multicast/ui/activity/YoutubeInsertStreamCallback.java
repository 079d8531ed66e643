/*
 * Handles the YouTube insert-stream response for one account. With at least one item, the first
 * item's ingestion address and stream name form the push URL, which is added to the activity's
 * selected URLs and, as a PushBean, to the shared list. With no items, the account is flagged with
 * an error, deselected and a warning is shown. The latch is counted down exactly once on either
 * path.
 */
package com.calvovel.multicast.ui.activity;

import android.os.Handler;
import android.util.Log;

import com.calvovel.common.model.YoutubeInsertStreamBean;
import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.auth.ToastUtil;
import app.collections.FirmwareCallback;

public final class YoutubeInsertStreamCallback implements FirmwareCallback {
    public final LiveActivity activity;
    public final LivePlatformBean.AccountBean account;
    public final CountDownLatch latch;
    public final ArrayList pushBeans;

    public YoutubeInsertStreamCallback(LiveActivity liveActivity, LivePlatformBean.AccountBean accountBean, ArrayList arrayList, CountDownLatch countDownLatch) {
        this.activity = liveActivity;
        this.account = accountBean;
        this.latch = countDownLatch;
        this.pushBeans = arrayList;
    }

    @Override // app.collections.FirmwareCallback
    public final void onResult(Object obj) {
        YoutubeInsertStreamBean youtubeInsertStreamBean = (YoutubeInsertStreamBean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(youtubeInsertStreamBean, "it");
        List<YoutubeInsertStreamBean.Item> list = youtubeInsertStreamBean.itemList;
        if (list != null && list.size() > 0) {
            YoutubeInsertStreamBean.CdnBean.IngestionInfoBean ingestionInfoBean = youtubeInsertStreamBean.itemList.get(0).cdnBean.ingestionInfo;
            // Address and name are joined with a slash: "A" and "k" give "A/k".
            String pushUrl = ingestionInfoBean.ingestionAddress + "/" + ingestionInfoBean.streamName;
            LiveActivity.LOG_TAG.getClass();
            this.activity.getSelectedPushUrls().add(pushUrl);
            this.pushBeans.add(new LiveActivity.PushBean(false, null, pushUrl, this.account.getAccountId(), 2));
            this.latch.countDown();
            return;
        }
        LiveActivity.LOG_TAG.getClass();
        Log.e(this.activity.getTAG(), "getYoutubeRtmpUrl failed: itemList isNullOrEmpty");
        Handler mainHandler = ToastUtil.mainHandler;
        // The warning text is the account's user name followed directly by the stream-unavailable
        // string, with no separator.
        ToastUtil.showWarningText(this.account.getUserName() + this.activity.getString(R.string.stream_unavailable_content));
        // These two calls change the shared account bean itself: its error flag is set and it
        // leaves the selection.
        this.account.setShowError(true);
        this.account.setSelected(false);
        this.latch.countDown();
    }
}
