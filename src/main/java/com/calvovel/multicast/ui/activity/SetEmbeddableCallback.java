package com.calvovel.multicast.ui.activity;

import android.util.Log;

import companion.LiveActivityCompanion;

public final class SetEmbeddableCallback implements x6.a_2 {
    public final LiveActivity activity;

    public SetEmbeddableCallback(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void a(Object o) {
        String it = (String) o;
        LiveActivityCompanion companion = LiveActivity.LOG_TAG;
        Log.e(this.activity.getTAG(), "setEmbeddable result=\n".concat(it));
    }
}
