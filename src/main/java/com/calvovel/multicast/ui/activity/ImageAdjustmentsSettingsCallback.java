/*
 * Receives a settings choice as an index, a name and a boolean, turns it into a camera command,
 * and reports failures through ImageAdjustmentsResultCallback. Variant 0 treats the index as an
 * exposure metering option. Any other variant treats the index as a flip axis and uses the boolean
 * to switch that flip on or off.
 */
package com.calvovel.multicast.ui.activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.calvovel.multicast.connectivity.tcp.model.enums.EnableState;
import com.calvovel.multicast.connectivity.tcp.model.enums.Metering;

public final class ImageAdjustmentsSettingsCallback implements Function3 {
    public final int variant;
    public final ImageAdjustmentsActivity activity;

    public ImageAdjustmentsSettingsCallback(ImageAdjustmentsActivity imageAdjustmentsActivity, int i) {
        this.variant = i;
        this.activity = imageAdjustmentsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unitValue = Unit.INSTANCE;
        ImageAdjustmentsActivity imageAdjustmentsActivity = this.activity;
        // The first two arguments are cast for both variants, so a non-Integer index or a
        // non-String name throws before any command is sent.
        int intValue = ((Integer) obj).intValue();
        String name = (String) obj2;
        switch (variant) {
            case 0:
                ((Boolean) obj3).booleanValue();
                int i = ImageAdjustmentsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(name, "<unused var>");
                // Index to metering: 0 is Average, 1 Center, 2 Spot, and any other index Average
                // again. For example, index 2 fails the first two tests and matches the third,
                // giving Spot.
                imageAdjustmentsActivity.getDeviceBundle().getSocketClient().setExposureMetering(intValue != 0 ? intValue != 1 ? intValue != 2 ? Metering.Average : Metering.Spot : Metering.Center : Metering.Average, 6).call(new ImageAdjustmentsResultCallback(imageAdjustmentsActivity, 0));
                return unitValue;
            default:
                Object obj4 = (Boolean) obj3;
                obj4.getClass();
                int i2 = ImageAdjustmentsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(name, "name");
                // Index 0 means horizontal flip and any other index means vertical flip. A boolean
                // of true sends Enabled, and each axis gets its own result-callback variant.
                if (intValue == 0) {
                    imageAdjustmentsActivity.getDeviceBundle().getSocketClient().setHorizontalFlip(((Boolean) obj4).booleanValue() ? EnableState.Enabled : EnableState.Disabled, 6).call(new ImageAdjustmentsResultCallback(imageAdjustmentsActivity, 1));
                } else {
                    imageAdjustmentsActivity.getDeviceBundle().getSocketClient().setVerticalFlip(((Boolean) obj4).booleanValue() ? EnableState.Enabled : EnableState.Disabled, 6).call(new ImageAdjustmentsResultCallback(imageAdjustmentsActivity, 2));
                }
                return unitValue;
        }
    }
}
