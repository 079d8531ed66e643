/*
 * Forwards a switch's checked state to the camera as one of two features chosen by the variant: 0
 * drives auto flip and any other value drives HDR. A checked switch maps to EnableState.Enabled
 * and an unchecked one to Disabled, sent with the same extra argument and completion handler as
 * the filter buttons.
 */
package com.calvovel.multicast.ui.activity;

import app.audio.source.ResultMapper;

import com.calvovel.multicast.connectivity.tcp.model.enums.EnableState;

public final class ImageAdjustmentsCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final ImageAdjustmentsActivity activity;

    public ImageAdjustmentsCheckListener(ImageAdjustmentsActivity imageAdjustmentsActivity, int i) {
        this.variant = i;
        this.activity = imageAdjustmentsActivity;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean z) {
        ImageAdjustmentsActivity imageAdjustmentsActivity = this.activity;
        switch (variant) {
            case 0:
                int i = ImageAdjustmentsActivity.DEFAULT_VALUE;
                // The state is sent on every change, including changes made by code calling
                // setChecked, which fire this listener the same way taps do.
                imageAdjustmentsActivity.getDeviceBundle().getSocketClient().setAutoFlip(z ? EnableState.Enabled : EnableState.Disabled, 6).call(new ResultMapper(13));
                return;
            default:
                int i2 = ImageAdjustmentsActivity.DEFAULT_VALUE;
                imageAdjustmentsActivity.getDeviceBundle().getSocketClient().setHdr(z ? EnableState.Enabled : EnableState.Disabled, 6).call(new ResultMapper(13));
                return;
        }
    }
}
