/*
 * Handles the second button of the ImageAdjustmentsActivity dialogs by dismissing the dialog and
 * then calling observeDeviceBundles on the activity. Both action codes make the same two calls in
 * the same order.
 */
package com.calvovel.multicast.ui.activity;

import android.view.View;

import com.calvovel.multicast.ui.dialog.CustomDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int action;
    public final CustomDialog dialog;
    public final ImageAdjustmentsActivity this$0;

    public DialogDismissClickListener(CustomDialog customDialog, ImageAdjustmentsActivity imageAdjustmentsActivity, int n) {
        this.action = n;
        this.dialog = customDialog;
        this.this$0 = imageAdjustmentsActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageAdjustmentsActivity imageAdjustmentsActivity = this.this$0;
        CustomDialog customDialog = this.dialog;
        switch (this.action) {
            case 0: {
                int instance = ImageAdjustmentsActivity.INSTANCE;
                // Dismissing first closes the dialog before observeDeviceBundles starts its work
                // on the activity.
                customDialog.dismiss();
                imageAdjustmentsActivity.observeDeviceBundles();
                return;
            }
            default: {
                customDialog.dismiss();
                int instance = ImageAdjustmentsActivity.INSTANCE;
                imageAdjustmentsActivity.observeDeviceBundles();
                return;
            }
        }
    }
}
