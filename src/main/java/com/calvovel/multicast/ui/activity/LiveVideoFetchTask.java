/*
 * Timer job for one live account. On the timer thread it logs, then requests stream information
 * for the account's video id through LiveActivity.requestStreamInfo. It then posts a
 * FacebookLiveViewsTask to the UI thread, carrying the DeviceHolder and the account.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import config.ItemConfig;
import core.DeviceHolder;
import app.ui.tasks.FacebookLiveViewsTask;

public final class LiveVideoFetchTask extends java.util.TimerTask {
    public final DeviceHolder callback;
    public final LivePlatformBean.AccountBean account;
    public final LiveActivity activity;

    public LiveVideoFetchTask(LiveActivity liveActivity, LivePlatformBean.AccountBean accountBean, DeviceHolder deviceHolder) {
        this.activity = liveActivity;
        this.account = accountBean;
        this.callback = deviceHolder;
    }

    @Override
    public final void run() {
        ItemConfig itemConfig = LiveActivity.LOG_TAG;
        android.util.Log.i(this.activity.getTAG(), "onBindViewHolder:getVideo ");
        LiveActivity liveActivity = this.activity;
        LivePlatformBean.AccountBean accountBean = this.account;
        // This call runs on the Timer's background thread, and the UI task is posted only after it
        // returns.
        LiveActivity.requestStreamInfo(liveActivity, accountBean.getFacebookVideoId(), accountBean);
        this.activity.runOnUiThread(new FacebookLiveViewsTask(this.callback, 16, this.account));
    }
}
