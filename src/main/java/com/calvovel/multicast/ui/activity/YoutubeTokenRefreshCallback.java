/*
 * Success handler for refreshing a YouTube access token in LiveActivity. It encrypts the new token
 * with DesCipher and stores it on every account in activity.platforms whose id matches. It then
 * saves the list through saveLiveItemList. Next it calls insertStream with the plain token as a
 * Bearer header and the parts "snippet,cdn". This method does not count down the latch itself; it
 * passes the latch to both the success and the error handler.
 */
package com.calvovel.multicast.ui.activity;

import android.util.Log;

import com.calvovel.common.model.YoutubeGetRefreshTokenBean;
import com.calvovel.common.model.YoutubeInsertStreamBean;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import app.stream.api.YoutubeApiHolder;
import companion.LiveActivityCompanion;
import app.lazy.LazyDeviceServices;
import app.auth.DesCipher;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;

public final class YoutubeTokenRefreshCallback implements Consumer {
    public final LiveActivity activity;
    public final LivePlatformBean.AccountBean account;
    public final CountDownLatch latch;
    /**
     * Passed on unchanged to YoutubeInsertStreamCallback; nothing here reads or changes it.
     */
    public final ArrayList pendingAccounts;

    public YoutubeTokenRefreshCallback(LiveActivity liveActivity, LivePlatformBean.AccountBean accountBean, ArrayList arrayList, CountDownLatch countDownLatch) {
        this.activity = liveActivity;
        this.account = accountBean;
        this.latch = countDownLatch;
        this.pendingAccounts = arrayList;
    }

    @Override
    public final void accept(Object o) {
        YoutubeGetRefreshTokenBean it = (YoutubeGetRefreshTokenBean) o;
        String accessToken = it.accessToken;
        // A null accessToken throws here, before any account is updated or any request is sent.
        Intrinsics.checkNotNull(accessToken);
        String encryptedToken = DesCipher.encrypt(accessToken);
        LiveActivityCompanion companion = LiveActivity.LOG_TAG;
        Log.d(this.activity.getTAG(), "getYoutubeAccessToken: result received");
        for (LivePlatformBean livePlatformBean : this.activity.platforms) {
            for (LivePlatformBean.AccountBean iterateBean : livePlatformBean.getAccountList()) {
                // Matching by id updates every copy of this account across all platforms, not only
                // the instance this callback holds.
                if (Intrinsics.areEqual(iterateBean.getId(), this.account.getId())) {
                    iterateBean.setToken(encryptedToken);
                }
            }
        }
        this.activity.saveLiveItemList();

        LiveActivity liveActivity = this.activity;
        YoutubeApiHolder value = (YoutubeApiHolder) LazyDeviceServices.deviceLazy.getValue();
        value.getClass();
        // The request uses the unencrypted token; only the stored copy is encrypted.
        String authStr = "Bearer ".concat(accessToken);
        Single<YoutubeInsertStreamBean> insertStreamSingle = value.api.insertStream(authStr, "snippet,cdn", true);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        insertStreamSingle.getClass();
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The timeout is 10000 ms, which is 10 seconds, with its timer on the computation
        // scheduler. When it expires, RtmpAddressErrorCallback receives a TimeoutException, not an
        // HttpException, and takes its generic branch.
        Single timeoutSingle = insertStreamSingle.timeout(10000L, unit, scheduler);
        Scheduler workScheduler = Schedulers.io();
        // Subscribing and observing both use the io scheduler, so the success and error handlers
        // run on a background thread rather than the main thread.
        Single fetchInsertStreamCompletable = timeoutSingle.subscribeOn(workScheduler).observeOn(workScheduler);
        fetchInsertStreamCompletable.subscribe(new YoutubeInsertStreamCallback(liveActivity, this.account, this.pendingAccounts, this.latch), new RtmpAddressErrorCallback(liveActivity, this.account, this.latch));
    }
}
