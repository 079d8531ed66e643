/*
 * Completion callback for image-adjustment commands. It receives the command's response as a
 * CommonResp and shows a short toast from a string resource when the response is null or reports
 * failure; success is silent. ImageAdjustmentsSettingsCallback creates variant 0 for metering and
 * variants 1 and 2 for horizontal and vertical flip, and all three branches behave the same. It
 * returns Kotlin's Unit because the class implements Function1.
 */
package com.calvovel.multicast.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.calvovel.multicast.connectivity.tcp.model.CommonResp;

public final class ImageAdjustmentsResultCallback implements Function1 {
    public final int variant;
    public final ImageAdjustmentsActivity activity;

    public ImageAdjustmentsResultCallback(ImageAdjustmentsActivity imageAdjustmentsActivity, int i) {
        this.variant = i;
        this.activity = imageAdjustmentsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        ImageAdjustmentsActivity imageAdjustmentsActivity = this.activity;
        // The cast happens before the switch, so any argument that is neither a CommonResp nor
        // null fails here with ClassCastException.
        CommonResp commonResp = (CommonResp) obj;
        switch (variant) {
            case 0:
                int i = ImageAdjustmentsActivity.DEFAULT_VALUE;
                if (commonResp == null || !commonResp.isSuccess()) {
                    imageAdjustmentsActivity.getClass();
                    android.widget.Toast.makeText(imageAdjustmentsActivity, 2131886992, 0).show();
                }
                return unitValue;
            case 1:
                int i2 = ImageAdjustmentsActivity.DEFAULT_VALUE;
                if (commonResp == null || !commonResp.isSuccess()) {
                    imageAdjustmentsActivity.getClass();
                    android.widget.Toast.makeText(imageAdjustmentsActivity, 2131886992, 0).show();
                }
                return unitValue;
            default:
                int i3 = ImageAdjustmentsActivity.DEFAULT_VALUE;
                if (commonResp == null || !commonResp.isSuccess()) {
                    imageAdjustmentsActivity.getClass();
                    android.widget.Toast.makeText(imageAdjustmentsActivity, 2131886992, 0).show();
                }
                return unitValue;
        }
    }
}
