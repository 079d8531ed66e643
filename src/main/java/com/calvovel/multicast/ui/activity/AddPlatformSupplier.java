/*
 * Produces one of two values for AddPlatformRtmpActivity on each invoke, chosen by the
 * constructor's type: 0 reads the intent_key_is_edit boolean extra, and any other value creates a
 * new PlatformAuthManager for the activity.
 */
package com.calvovel.multicast.ui.activity;

import android.app.Activity;

import app.auth.PlatformAuthManager;

public final class AddPlatformSupplier implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final AddPlatformRtmpActivity activity;

    public AddPlatformSupplier(AddPlatformRtmpActivity addPlatformRtmpActivity, int type) {
        this.type = type;
        this.activity = addPlatformRtmpActivity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.type) {
            case 0:
                {
                    int defaultValue = AddPlatformRtmpActivity.DEFAULT_VALUE;
                    // A missing extra yields false. The boolean is boxed because invoke returns
                    // Object.
                    return activity.getIntent().getBooleanExtra("intent_key_is_edit", false);
                }
            default:
                {
                    int defaultValue = AddPlatformRtmpActivity.DEFAULT_VALUE;
                    return new PlatformAuthManager(activity);
                }
        }
    }
}
