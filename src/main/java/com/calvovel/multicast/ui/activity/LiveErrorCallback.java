/*
 * Error callback that passes the failure to the stream controller's handleTwitchApiError and then
 * counts the shared latch down once, so a failed request does not leave a waiting thread blocked.
 */
package com.calvovel.multicast.ui.activity;

import java.util.concurrent.CountDownLatch;

import app.auth.PlatformAuthManager;
import app.collections.FirmwareCallback;

public final class LiveErrorCallback implements FirmwareCallback {
    public final LiveActivity activity;
    public final CountDownLatch latch;

    public LiveErrorCallback(LiveActivity liveActivity, CountDownLatch countDownLatch) {
        this.activity = liveActivity;
        this.latch = countDownLatch;
    }

    @Override // app.collections.FirmwareCallback
    public final void onResult(Object obj) {
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        LiveActivity.LOG_TAG.getClass();
        this.activity.getStreamController().handleTwitchApiError(throwable);
        this.latch.countDown();
    }
}
