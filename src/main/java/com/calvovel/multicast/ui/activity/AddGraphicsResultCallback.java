/*
 * Closes AddGraphicsActivity when an event with code 11 arrives; the Intent and every other code
 * are ignored.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;

import app.auth.EventCallback;

public final class AddGraphicsResultCallback
implements EventCallback {
    public final AddGraphicsActivity this$0;

    public AddGraphicsResultCallback(AddGraphicsActivity addGraphicsActivity) {
        this.this$0 = addGraphicsActivity;
    }

    @Override
    public final void onEvent(Intent intent, int n) {
        if (n == 11) {
            this.this$0.finish();
            return;
        }
        return;
    }
}
