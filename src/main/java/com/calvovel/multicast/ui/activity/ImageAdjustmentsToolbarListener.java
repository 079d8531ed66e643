/*
 * Handles title-bar clicks on the image adjustment screen. Back finishes the activity and done
 * does nothing. The right icon opens a dialog about applying settings to all devices, which
 * ConfigDialogInitializer fills when it is bound.
 */
package com.calvovel.multicast.ui.activity;

import app.seekbar.util.FacebookSettingListener;

import com.calvovel.multicast.databinding.DialogApplySettingsForAllDevicesBinding;
import com.calvovel.multicast.ui.dialog.CustomDialog;

public final class ImageAdjustmentsToolbarListener implements FacebookSettingListener {
   public final ImageAdjustmentsActivity activity;

   public ImageAdjustmentsToolbarListener(ImageAdjustmentsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onBackClick() {
      this.activity.finish();
   }

   /**
    * Left empty, so the done button has no effect here.
    */
   @Override
   public final void onDoneClick() {
   }

   @Override
   public final void onRightIconClick() {
      ImageAdjustmentsActivity activity = this.activity;
      CustomDialog.BindingBuilder builder = new CustomDialog.BindingBuilder<>(activity, DialogApplySettingsForAllDevicesBinding.class);
      builder.onBind = new ConfigDialogInitializer(activity, 1);
      builder.build().show();
   }
}
