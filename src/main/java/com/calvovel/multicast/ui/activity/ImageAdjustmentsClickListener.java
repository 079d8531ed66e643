/*
 * Handles taps on the adjustment entries of ImageAdjustmentsActivity. Most variants store the
 * chosen adjustment in the activity's adjustmentType and then pass the shared
 * CameraDevice.ImageState to applyAdjustmentState. Variant 1 instead opens an anti-flicker mode
 * dialog bound to the same state. The listener keeps the ImageState reference it was given, so
 * every tap works on that one object.
 */
package com.calvovel.multicast.ui.activity;

import app.ui.adapter.DialogBinder;

import com.calvovel.multicast.databinding.DialogChooseAntiFlickerModeBinding;
import com.calvovel.multicast.ui.jni.CameraDevice;

public final class ImageAdjustmentsClickListener implements android.view.View.OnClickListener {
    public final int variant;
    public final CameraDevice.ImageState imageState;
    public final ImageAdjustmentsActivity activity;

    public ImageAdjustmentsClickListener(ImageAdjustmentsActivity imageAdjustmentsActivity, CameraDevice.ImageState imageState, int i) {
        this.variant = i;
        this.activity = imageAdjustmentsActivity;
        this.imageState = imageState;
    }

    @Override
    public final void onClick(android.view.View view) {
        ImageAdjustmentsActivity imageAdjustmentsActivity = this.activity;
        CameraDevice.ImageState imageState = this.imageState;
        // Variant mapping: 0 is WhiteBalance, 1 the anti-flicker dialog, 2 Brightness, 3 Contrast,
        // 4 Hue, 5 Saturation and 6 Sharpness. Any other value selects BlackLight.
        switch (variant) {
            case 0:
                int i = ImageAdjustmentsActivity.DEFAULT_VALUE;
                // The type is stored on the activity first and applyAdjustmentState is called
                // after. Every adjustment branch below follows this same order.
                imageAdjustmentsActivity.adjustmentType = AdjustmentType.WhiteBalance;
                imageAdjustmentsActivity.applyAdjustmentState(imageState);
                return;
            case 1:
                int i2 = ImageAdjustmentsActivity.DEFAULT_VALUE;
                com.calvovel.multicast.ui.dialog.CustomDialog.BindingBuilder bindingBuilder = new com.calvovel.multicast.ui.dialog.CustomDialog.BindingBuilder(imageAdjustmentsActivity, DialogChooseAntiFlickerModeBinding.class);
                // The inner binder carries the image state and the activity. It is wrapped by a
                // second DialogBinder class from another package, and that wrapper becomes the
                // builder's onBind hook.
                DialogBinder action = new DialogBinder(imageState, 5, imageAdjustmentsActivity);
                bindingBuilder.onBind = new app.ui.dialog.DialogBinder(action, 0);
                // 80 and -1 equal Android's Gravity.BOTTOM and ViewGroup.LayoutParams.MATCH_PARENT
                // constants. Both are set on the builder before build() is called.
                bindingBuilder.gravity = 80;
                bindingBuilder.width = -1;
                bindingBuilder.build().show();
                return;
            case 2:
                int i3 = ImageAdjustmentsActivity.DEFAULT_VALUE;
                imageAdjustmentsActivity.adjustmentType = AdjustmentType.Brightness;
                imageAdjustmentsActivity.applyAdjustmentState(imageState);
                return;
            case 3:
                int i4 = ImageAdjustmentsActivity.DEFAULT_VALUE;
                imageAdjustmentsActivity.adjustmentType = AdjustmentType.Contrast;
                imageAdjustmentsActivity.applyAdjustmentState(imageState);
                return;
            case 4:
                int i5 = ImageAdjustmentsActivity.DEFAULT_VALUE;
                imageAdjustmentsActivity.adjustmentType = AdjustmentType.Hue;
                imageAdjustmentsActivity.applyAdjustmentState(imageState);
                return;
            case 5:
                int i6 = ImageAdjustmentsActivity.DEFAULT_VALUE;
                imageAdjustmentsActivity.adjustmentType = AdjustmentType.Saturation;
                imageAdjustmentsActivity.applyAdjustmentState(imageState);
                return;
            case 6:
                int i7 = ImageAdjustmentsActivity.DEFAULT_VALUE;
                imageAdjustmentsActivity.adjustmentType = AdjustmentType.Sharpness;
                imageAdjustmentsActivity.applyAdjustmentState(imageState);
                return;
            default:
                int i8 = ImageAdjustmentsActivity.DEFAULT_VALUE;
                imageAdjustmentsActivity.adjustmentType = AdjustmentType.BlackLight;
                imageAdjustmentsActivity.applyAdjustmentState(imageState);
                return;
        }
    }
}
