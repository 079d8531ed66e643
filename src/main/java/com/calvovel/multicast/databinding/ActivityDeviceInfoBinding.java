/*
 * Inflates the device information screen and keeps five setting rows from it. Each row is exposed
 * twice, under its layout-derived name and under settingItem1 to settingItem5. The constructor
 * assigns the numbered names from the same arguments, so both names always lead to the same row
 * object. inflate also requires a title bar that it does not keep, and any missing id stops
 * inflation with a NullPointerException naming the id.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomSettingPreference;
import com.calvovel.multicast.ui.custom.CustomTitleBar;

public final class ActivityDeviceInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSettingPreference infoDeviceCameraName;

  @NonNull
  public final CustomSettingPreference infoDeviceFirmwareVersion;

  @NonNull
  public final CustomSettingPreference infoDeviceGpuVersion;

  @NonNull
  public final CustomSettingPreference infoDeviceJetpackVersion;

  @NonNull
  public final CustomSettingPreference infoDeviceSystemVersion;

  /**
   * The rows under the names the device-state observer fills them by: 1 the firmware version, 2
   * the Wi-Fi MAC, 3 the Bluetooth MAC, 4 the camera id, 5 the serial number.
   */
  @NonNull
  public final CustomSettingPreference settingItem1;

  @NonNull
  public final CustomSettingPreference settingItem2;

  @NonNull
  public final CustomSettingPreference settingItem3;

  @NonNull
  public final CustomSettingPreference settingItem4;

  @NonNull
  public final CustomSettingPreference settingItem5;

  /**
   * Argument order is camera name, firmware, GPU, Jetpack and system, and inflate passes them in
   * the same order as its lookups.
   */
  public ActivityDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSettingPreference infoDeviceCameraName,
      @NonNull CustomSettingPreference infoDeviceFirmwareVersion,
      @NonNull CustomSettingPreference infoDeviceGpuVersion,
      @NonNull CustomSettingPreference infoDeviceJetpackVersion,
      @NonNull CustomSettingPreference infoDeviceSystemVersion) {
    this.rootView = rootView;
    this.infoDeviceCameraName = infoDeviceCameraName;
    this.infoDeviceFirmwareVersion = infoDeviceFirmwareVersion;
    this.infoDeviceGpuVersion = infoDeviceGpuVersion;
    this.infoDeviceJetpackVersion = infoDeviceJetpackVersion;
    this.infoDeviceSystemVersion = infoDeviceSystemVersion;
    // The numbered names follow this mapping: settingItem1 is the row found at
    // info_device_firmware_version, settingItem2 at info_device_gpu_version, settingItem3 at
    // info_device_jetpack_version, settingItem4 at info_device_camera_name and settingItem5 at
    // info_device_system_version. Whatever a caller writes through a numbered name appears in that
    // row.
    this.settingItem1 = infoDeviceFirmwareVersion;
    this.settingItem2 = infoDeviceGpuVersion;
    this.settingItem3 = infoDeviceJetpackVersion;
    this.settingItem4 = infoDeviceCameraName;
    this.settingItem5 = infoDeviceSystemVersion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned view the layout's own
    // root, which the cast to LinearLayout at the end needs.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The id of the first required view that is missing ends up in "id".
    int id;
    // The five rows are searched in alphabetical id order before the title bar, and the first
    // absent one is reported. With none of the rows present, the message names
    // info_device_camera_name.
    missingId: {
      id = R.id.info_device_camera_name;
      CustomSettingPreference infoDeviceCameraName =
          (CustomSettingPreference) ViewBindings.findChildViewById(root, id);
      if (infoDeviceCameraName == null) {
        break missingId;
      }

      id = R.id.info_device_firmware_version;
      CustomSettingPreference infoDeviceFirmwareVersion =
          (CustomSettingPreference) ViewBindings.findChildViewById(root, id);
      if (infoDeviceFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.info_device_gpu_version;
      CustomSettingPreference infoDeviceGpuVersion =
          (CustomSettingPreference) ViewBindings.findChildViewById(root, id);
      if (infoDeviceGpuVersion == null) {
        break missingId;
      }

      id = R.id.info_device_jetpack_version;
      CustomSettingPreference infoDeviceJetpackVersion =
          (CustomSettingPreference) ViewBindings.findChildViewById(root, id);
      if (infoDeviceJetpackVersion == null) {
        break missingId;
      }

      id = R.id.info_device_system_version;
      CustomSettingPreference infoDeviceSystemVersion =
          (CustomSettingPreference) ViewBindings.findChildViewById(root, id);
      if (infoDeviceSystemVersion == null) {
        break missingId;
      }

      id = R.id.title_bar;
      if (((CustomTitleBar) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means the layout's top element must be one, or this line
      // throws ClassCastException.
      return new ActivityDeviceInfoBinding((LinearLayout) root, infoDeviceCameraName,
          infoDeviceFirmwareVersion, infoDeviceGpuVersion, infoDeviceJetpackVersion,
          infoDeviceSystemVersion);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
