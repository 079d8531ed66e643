/*
 * Logs a Throwable passed to accept as a setEmbeddable error under the activity's tag; a null or
 * non-Throwable argument throws instead.
 */
package com.calvovel.multicast.ui.activity;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import app.seek2.ItemConfig;
import app.callbacks.FirmwareCallback;

public final class LiveEmbedErrorLogger implements FirmwareCallback {

    public final LiveActivity activity;

    public LiveEmbedErrorLogger(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        ItemConfig itemConfig = LiveActivity.LOG_TAG;
        Log.e(this.activity.getTAG(), "setEmbeddable error: " + error);
    }
}
