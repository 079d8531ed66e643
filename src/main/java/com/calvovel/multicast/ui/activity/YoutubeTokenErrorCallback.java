/*
 * Error handler for a YouTube access-token request in LiveActivity. It logs the throwable and
 * shows a warning toast built from the user name, a string resource and the error message. It then
 * marks the account as errored and unselected, and counts down the shared latch so a waiter is
 * released for this account.
 */
package com.calvovel.multicast.ui.activity;

import android.os.Handler;
import android.util.Log;

import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import java.util.concurrent.CountDownLatch;

import companion.LiveActivityCompanion;
import app.auth.ToastUtil;
import io.reactivex.rxjava3.functions.Consumer;

public final class YoutubeTokenErrorCallback implements Consumer {
    public final LiveActivity activity;
    public final LivePlatformBean.AccountBean account;
    public final CountDownLatch latch;

    public YoutubeTokenErrorCallback(LiveActivity liveActivity, LivePlatformBean.AccountBean accountBean, CountDownLatch countDownLatch) {
        this.activity = liveActivity;
        this.account = accountBean;
        this.latch = countDownLatch;
    }

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        LiveActivityCompanion companion = LiveActivity.LOG_TAG;
        Log.e(this.activity.getTAG(), "getYoutubeAccessToken error: " + it);
        Handler handler = ToastUtil.mainHandler;
        // A throwable with no message appends the text "null", through Java string concatenation.
        ToastUtil.showWarningText(this.account.getUserName() + this.activity.getString(2131886360) + it.getMessage());
        this.account.setShowError(true);
        this.account.setSelected(false);
        this.latch.countDown();
    }
}
