/*
 * Zero-argument Kotlin function that builds one object for the RTMP platform search screen per
 * invoke: id 0 gives a RtmpPlatformSearchAdapter, 1 a PlatformListAdapter, 2 a
 * CustomLoadingDialog, and any other id a PlatformAuthManager, each given the activity passed at
 * construction.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import app.auth.PlatformAuthManager;

public final class RtmpPlatformSearchFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction, so one factory always yields the same kind of object, newly created
     * on each call.
     */
    public final int classId;
    public final RtmpPlatformSearchActivity activity;

    public RtmpPlatformSearchFactory(RtmpPlatformSearchActivity rtmpPlatformSearchActivity, int classId) {
        this.classId = classId;
        this.activity = rtmpPlatformSearchActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                int defaultMode = RtmpPlatformSearchActivity.DEFAULT_MODE;
                return new RtmpPlatformSearchAdapter(this.activity);
            }
            case 1: {
                int defaultMode = RtmpPlatformSearchActivity.DEFAULT_MODE;
                return new PlatformListAdapter(this.activity);
            }
            case 2: {
                int defaultMode = RtmpPlatformSearchActivity.DEFAULT_MODE;
                return new CustomLoadingDialog(this.activity);
            }
            default: {
                int defaultMode = RtmpPlatformSearchActivity.DEFAULT_MODE;
                return new PlatformAuthManager(this.activity);
            }
        }
    }
}
