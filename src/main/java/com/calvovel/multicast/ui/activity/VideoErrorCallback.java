/*
 * Logs a failed video request under the activity's tag and changes no account state, so the stored
 * live view count stays as it was.
 */
package com.calvovel.multicast.ui.activity;

import android.util.Log;

import app.config.ItemConfig;
import io.reactivex.rxjava3.functions.Consumer;

public final class VideoErrorCallback
implements Consumer {
    public final LiveActivity this$0;

    @Override
    public final void accept(Object object) {
        Throwable throwable = (Throwable) object;
        ItemConfig itemConfig = LiveActivity.itemConfig;
        Log.e(this.this$0.getTAG(), "getVideo error: " + throwable);
    }

    public VideoErrorCallback(LiveActivity liveActivity) {
        this.this$0 = liveActivity;
    }
}
