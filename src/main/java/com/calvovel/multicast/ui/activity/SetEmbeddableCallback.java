/*
 * Success consumer for a setEmbeddable request in LiveActivity. It only logs the returned string
 * at error level under the activity's tag and changes no state.
 */
package com.calvovel.multicast.ui.activity;

import android.util.Log;

import companion.LiveActivityCompanion;
import io.reactivex.rxjava3.functions.Consumer;

public final class SetEmbeddableCallback implements Consumer {
    public final LiveActivity activity;

    public SetEmbeddableCallback(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void accept(Object o) {
        String it = (String) o;
        LiveActivityCompanion companion = LiveActivity.LOG_TAG;
        Log.e(this.activity.getTAG(), "setEmbeddable result=\n".concat(it));
    }
}
