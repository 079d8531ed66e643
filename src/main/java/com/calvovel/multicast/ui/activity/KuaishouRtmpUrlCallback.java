/*
 * Receives the Kuaishou push-URL result for one account. When a URL came back, it is added to the
 * activity's selected push URLs and, as a PushBean tagged with the account id, to the shared list;
 * an empty or missing URL is only logged. The latch is counted down on either path, so a thread
 * awaiting it is released whatever the outcome.
 */
package com.calvovel.multicast.ui.activity;

import android.util.Log;

import com.calvovel.common.model.KuaishouGetRtmpUrlResult;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import app.collections.FirmwareCallback;

public final class KuaishouRtmpUrlCallback implements FirmwareCallback {
    public final LiveActivity activity;
    public final LivePlatformBean.AccountBean account;
    public final CountDownLatch latch;
    public final ArrayList pushBeans;

    public KuaishouRtmpUrlCallback(LiveActivity liveActivity, LivePlatformBean.AccountBean accountBean, ArrayList arrayList, CountDownLatch countDownLatch) {
        this.activity = liveActivity;
        this.account = accountBean;
        this.pushBeans = arrayList;
        this.latch = countDownLatch;
    }

    @Override // app.collections.FirmwareCallback
    public final void onResult(Object obj) {
        KuaishouGetRtmpUrlResult kuaishouGetRtmpUrlResult = (KuaishouGetRtmpUrlResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kuaishouGetRtmpUrlResult, "it");
        KuaishouGetRtmpUrlResult.ContentBean contentBean = kuaishouGetRtmpUrlResult.content;
        String pushUrl;
        // A missing content block or a null pushUrl is treated as an empty string, which sends
        // control to the error log.
        if (contentBean == null || (pushUrl = contentBean.pushUrl) == null) {
            pushUrl = "";
        }
        if (pushUrl.length() > 0) {
            LiveActivity.LOG_TAG.getClass();
            this.activity.getSelectedPushUrls().add(pushUrl);
            this.pushBeans.add(new LiveActivity.PushBean(false, null, pushUrl, this.account.getAccountId(), 2));
        } else {
            LiveActivity.LOG_TAG.getClass();
            Log.e(this.activity.getTAG(), "requestKuaishouRtmpUrl failed: url is empty");
        }
        this.latch.countDown();
    }
}
