/*
 * Lazily creates LiveActivity's helpers, chosen by the index fixed at construction: 0 a
 * PlatformAuthManager, 1 a CustomLoadingDialog, 2 a KwaiOpenAPI client, 3 an RtmpListAdapter, and
 * any other index a MultiRtmpAdapter. Each is bound to the activity, and every invoke constructs a
 * new instance.
 */
package com.calvovel.multicast.ui.activity;

import app.auth.PlatformAuthManager;
import kotlin.jvm.functions.Function0;

import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI;

public final class LiveComponentFactory implements Function0 {

    public final int index;

    public final LiveActivity activity;

    public LiveComponentFactory(LiveActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LiveActivity activity = this.activity;

        int i = index;
        if (i == 0) {
            return new PlatformAuthManager(activity);
        } else if (i == 1) {
            return new CustomLoadingDialog(activity);
        } else if (i == 2) {
            return new KwaiOpenAPI(activity);
        } else if (i == 3) {
            return new RtmpListAdapter(activity);
        } else {
            return new MultiRtmpAdapter(activity);
        }
    }

}
