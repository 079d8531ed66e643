/*
 * Receives the latest firmware description and decides whether the device-info screen shows an
 * update marker. It stores the result on the activity. If the camera's own versions are known, it
 * compares the kernel, app, mcu and bt versions in turn, and finally the microphone version when
 * the camera reports one. A positive comparison for any of them sets the update text and icon;
 * otherwise the icon is cleared.
 */
package com.calvovel.multicast.ui.activity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import helper.CollectionsUtil;

import com.calvovel.common.model.firmware.FirmwareVersion;
import com.calvovel.multicast.databinding.ActivityDeviceInfoBinding;
import com.calvovel.multicast.ui.custom.CustomSettingPreference;
import com.calvovel.multicast.ui.jni.CameraDevice;

public final class FirmwareVersionCallback implements Consumer {
   public final DeviceInfoActivity activity;

   public FirmwareVersionCallback(DeviceInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      FirmwareVersion latest = (FirmwareVersion)value;
      Intrinsics.checkNotNullParameter(latest, "it");
      DeviceInfoActivity activity = this.activity;
      activity.firmwareVersion = latest;
      CameraDevice.FirmwareVersion current = activity.cameraFirmware;
      // The latest version is stored even when the camera's versions are not yet known, but no
      // marker changes in that case.
      if (current == null) {
         return;
      }

      // Any component that is newer on the server marks an available update
      String kernelVer = latest.kernelVer;
      Intrinsics.checkNotNullExpressionValue(kernelVer, "kernelVer");
      if (CollectionsUtil.compareVersion(kernelVer, current.getKernelVer()) <= 0) {
         String appVer = latest.appVer;
         Intrinsics.checkNotNullExpressionValue(appVer, "appVer");
         if (CollectionsUtil.compareVersion(appVer, current.getAppVer()) <= 0) {
            String mcuVer = latest.mcuVer;
            Intrinsics.checkNotNullExpressionValue(mcuVer, "mcuVer");
            if (CollectionsUtil.compareVersion(mcuVer, current.getMcuVer()) <= 0) {
               String btVer = latest.btVer;
               Intrinsics.checkNotNullExpressionValue(btVer, "btVer");
               if (CollectionsUtil.compareVersion(btVer, current.getBtVer()) <= 0) {
                  String micVersion = current.getMicVersion();
                  // An empty microphone version is treated like none and leaves the marker
                  // cleared.
                  if (micVersion.length() <= 0) {
                     micVersion = null;
                  }

                  if (micVersion == null) {
                     ((ActivityDeviceInfoBinding)activity.getBinding()).infoDeviceFirmwareVersion.setIcon(false, null);
                     return;
                  }

                  String latestMicVersion = latest.micVersion;
                  Intrinsics.checkNotNullExpressionValue(latestMicVersion, "micVersion");
                  // Example: if the four main comparisons all return zero or less and this one is
                  // positive, control falls through to the update marker below.
                  if (CollectionsUtil.compareVersion(latestMicVersion, micVersion) <= 0) {
                     ((ActivityDeviceInfoBinding)activity.getBinding()).infoDeviceFirmwareVersion.setIcon(false, null);
                     return;
                  }
               }
            }
         }
      }

      // Reached from the first comparison that is positive, skipping all later ones.
      CustomSettingPreference settingItem = ((ActivityDeviceInfoBinding)activity.getBinding()).infoDeviceFirmwareVersion;
      String info = activity.getString(2131886472);
      Intrinsics.checkNotNullExpressionValue(info, "getString(...)");
      settingItem.setInfo(info);
      ((ActivityDeviceInfoBinding)activity.getBinding()).infoDeviceFirmwareVersion.setIcon(true, 2131231202);
   }
}
