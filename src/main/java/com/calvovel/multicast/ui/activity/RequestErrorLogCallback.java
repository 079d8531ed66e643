/*
 * Error callback that only writes the throwable's message to the debug log and counts the shared
 * latch down, so a failed request releases a waiting thread with no other reaction.
 */
package com.calvovel.multicast.ui.activity;

import android.util.Log;

import java.util.concurrent.CountDownLatch;

import app.collections.FirmwareCallback;

public final class RequestErrorLogCallback implements FirmwareCallback {
    public final LiveActivity activity;
    public final CountDownLatch latch;

    public RequestErrorLogCallback(LiveActivity liveActivity, CountDownLatch countDownLatch) {
        this.activity = liveActivity;
        this.latch = countDownLatch;
    }

    @Override // app.collections.FirmwareCallback
    public final void onResult(Object obj) {
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        LiveActivity.LOG_TAG.getClass();
        // getMessage may be null, and string concatenation then prints "null".
        Log.d(this.activity.getTAG(), "request error : " + throwable.getMessage());
        this.latch.countDown();
    }
}
