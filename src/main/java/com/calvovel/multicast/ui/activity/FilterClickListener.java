/*
 * Turns a click into one camera filter command. The listener is built with an activity and a
 * variant number, and each click maps that number to a FilterType and sends it through the
 * activity's device socket client. Every variant sends the same extra argument and completion
 * handler; only the filter differs.
 */
package com.calvovel.multicast.ui.activity;

import app.audio.source.ResultMapper;

import com.calvovel.multicast.connectivity.tcp.model.enums.FilterType;

public final class FilterClickListener implements android.view.View.OnClickListener {
    public final int variant;
    public final ImageAdjustmentsActivity activity;

    public FilterClickListener(ImageAdjustmentsActivity imageAdjustmentsActivity, int i) {
        this.variant = i;
        this.activity = imageAdjustmentsActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        ImageAdjustmentsActivity imageAdjustmentsActivity = this.activity;
        // The variant is fixed at construction: 0 is None, 1 BlackWhite, 2 SunnyDay and 3
        // Colorful. Any other value, negative ones included, falls to CloudyDay, so an
        // out-of-range variant still sends a filter.
        switch (variant) {
            case 0:
                int i = ImageAdjustmentsActivity.DEFAULT_VALUE;
                // The client is looked up through getDeviceBundle() at click time, so each click
                // uses whatever bundle the activity holds then.
                imageAdjustmentsActivity.getDeviceBundle().getSocketClient().setFilter(FilterType.None, 6).call(new ResultMapper(13));
                return;
            case 1:
                int i2 = ImageAdjustmentsActivity.DEFAULT_VALUE;
                imageAdjustmentsActivity.getDeviceBundle().getSocketClient().setFilter(FilterType.BlackWhite, 6).call(new ResultMapper(13));
                return;
            case 2:
                int i3 = ImageAdjustmentsActivity.DEFAULT_VALUE;
                imageAdjustmentsActivity.getDeviceBundle().getSocketClient().setFilter(FilterType.SunnyDay, 6).call(new ResultMapper(13));
                return;
            case 3:
                int i4 = ImageAdjustmentsActivity.DEFAULT_VALUE;
                imageAdjustmentsActivity.getDeviceBundle().getSocketClient().setFilter(FilterType.Colorful, 6).call(new ResultMapper(13));
                return;
            default:
                int i5 = ImageAdjustmentsActivity.DEFAULT_VALUE;
                imageAdjustmentsActivity.getDeviceBundle().getSocketClient().setFilter(FilterType.CloudyDay, 6).call(new ResultMapper(13));
                return;
        }
    }
}
