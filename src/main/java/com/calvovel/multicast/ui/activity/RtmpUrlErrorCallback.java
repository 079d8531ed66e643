/*
 * Handles a failed Facebook RTMP URL request for one account. It logs the error, counts down the
 * shared latch, warns the user with the account name, and marks the account as failed and
 * unselected.
 */
package com.calvovel.multicast.ui.activity;

import android.os.Handler;
import android.util.Log;

import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import java.util.concurrent.CountDownLatch;

import app.auth.ToastUtil;
import app.config.ItemConfig;
import io.reactivex.rxjava3.functions.Consumer;

public final class RtmpUrlErrorCallback
implements Consumer {
    public final LiveActivity this$0;
    public final CountDownLatch $countDownLatch;
    public final LivePlatformBean.AccountBean $account;

    @Override
    public final void accept(Object object) {
        Throwable throwable = (Throwable) object;
        ItemConfig itemConfig = LiveActivity.itemConfig;
        LiveActivity liveActivity = this.this$0;
        Log.e(liveActivity.getTAG(), "requestFacebookRtmpUrl error: " + throwable);
        // Counting down on this error path, as the success callback does, keeps a waiter from
        // blocking on an account whose request failed.
        this.$countDownLatch.countDown();
        Handler handler = ToastUtil.handler;
        LivePlatformBean.AccountBean accountBean = this.$account;
        ToastUtil.showWarningText(accountBean.getUserName() + liveActivity.getString(2131886360));
        accountBean.setShowError(true);
        accountBean.setSelected(false);
    }

    public RtmpUrlErrorCallback(LiveActivity liveActivity, LivePlatformBean.AccountBean accountBean, CountDownLatch countDownLatch) {
        this.this$0 = liveActivity;
        this.$countDownLatch = countDownLatch;
        this.$account = accountBean;
    }
}
