/*
 * Binds the camera settings layout. It inflates the layout, checks that each required child id is
 * present in a fixed order, and builds one object holding the LinearLayout root and the preference
 * rows, switches, text labels, toolbar and divider views. All views except the dividers are stored
 * twice, once under a layout-derived name and once under a second name such as preference1 or
 * toolbar. Both fields hold the same object, so writing through either name reaches the same
 * widget. Several ids are only checked for presence and never kept, and the first absent id stops
 * the lookups and becomes a NullPointerException naming that id.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomSwitchPreference;
import com.calvovel.multicast.ui.custom.CustomTextPreference;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityCameraSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the view getRoot returns. The inflate path casts the layout's
   * top element to LinearLayout, so a different root type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextPreference preferenceChangeName;

  @NonNull
  public final CustomTextPreference preferenceFollowMute;

  @NonNull
  public final AppCompatTextView fullGuiderMicInfoTag;

  @NonNull
  public final CustomTextPreference preferenceFullGuiderMicInfoName;

  @NonNull
  public final CustomTextPreference preferenceManualWifi;

  /**
   * A switch row rather than a text row. The screen's code also reaches it as preference5, the
   * only numbered preference alias typed as a switch.
   */
  @NonNull
  public final CustomSwitchPreference preferencePhotoDisplay;

  @NonNull
  public final TextView tvCameraName;

  /**
   * Dividers are typed as plain View, so any View subclass at these ids passes the lookup. They
   * have no second name, and the parameter list takes them in the order 1 to 6 and then 10.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider10;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  @NonNull
  public final View viewDivider5;

  @NonNull
  public final View viewDivider6;

  @NonNull
  public final CustomTextPreference warpAroundPreferenceBanControl;

  @NonNull
  public final CustomTextPreference warpAroundPreferenceBanListInfo;

  /**
   * The screen's code reaches this one as switchPreference1.
   */
  @NonNull
  public final CustomSwitchPreference warpAroundPreferenceDBSwitch;

  @NonNull
  public final CustomSwitchPreference warpAroundPreferenceSwitcher;

  @NonNull
  public final TextView warpAroundPreferenceTextView;

  @NonNull
  public final CustomTextPreference warpAroundPreferenceTrustControl;

  @NonNull
  public final CustomTextPreference warpAroundPreferenceTrustListInfo;

  @NonNull
  public final CustomTextPreference warpAroundPreferenceUserLimitation;

  /**
   * Found under R.id.toolbar and published again as the alias toolbar.
   */
  @NonNull
  public final MaterialToolbar warpAroundPreferenceWarpAroundCameraToolbar;

  @NonNull
  public final CustomTextPreference warpAroundPreferenceWifi;

  /* The same views under the names the screen's code uses. */
  @NonNull
  public final MaterialToolbar toolbar;
  /**
   * Each numbered alias is filled in the constructor from one constructor argument. preference5 is
   * declared further down because it is a switch, and the numbers 1 to 11 are each used exactly
   * once.
   */
  @NonNull
  public final CustomTextPreference preference1;
  @NonNull
  public final CustomTextPreference preference2;
  @NonNull
  public final CustomTextPreference preference3;
  @NonNull
  public final CustomTextPreference preference4;
  @NonNull
  public final CustomTextPreference preference6;
  @NonNull
  public final CustomTextPreference preference7;
  @NonNull
  public final CustomTextPreference preference8;
  @NonNull
  public final CustomTextPreference preference9;
  @NonNull
  public final CustomTextPreference preference10;
  @NonNull
  public final CustomTextPreference preference11;
  @NonNull
  public final CustomSwitchPreference preference5;
  /**
   * switchPreference1 and switchPreference2 take the switch rows passed as
   * warpAroundPreferenceDBSwitch and warpAroundPreferenceSwitcher, in that order.
   */
  @NonNull
  public final CustomSwitchPreference switchPreference1;
  @NonNull
  public final CustomSwitchPreference switchPreference2;
  /**
   * description, footerText and label are the text views passed as warpAroundPreferenceTextView,
   * tvCameraName and fullGuiderMicInfoTag. label keeps the AppCompatTextView type of its source.
   */
  @NonNull
  public final TextView description;
  @NonNull
  public final TextView footerText;
  @NonNull
  public final AppCompatTextView label;

  public ActivityCameraSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextPreference preferenceChangeName,
      @NonNull CustomTextPreference preferenceFollowMute,
      @NonNull AppCompatTextView fullGuiderMicInfoTag,
      @NonNull CustomTextPreference preferenceFullGuiderMicInfoName,
      @NonNull CustomTextPreference preferenceManualWifi,
      @NonNull CustomSwitchPreference preferencePhotoDisplay, @NonNull TextView tvCameraName,
      @NonNull View viewDivider1, @NonNull View viewDivider2, @NonNull View viewDivider3,
      @NonNull View viewDivider4, @NonNull View viewDivider5, @NonNull View viewDivider6,
      @NonNull View viewDivider10,
      @NonNull CustomTextPreference warpAroundPreferenceBanControl,
      @NonNull CustomTextPreference warpAroundPreferenceBanListInfo,
      @NonNull CustomSwitchPreference warpAroundPreferenceDBSwitch,
      @NonNull CustomSwitchPreference warpAroundPreferenceSwitcher,
      @NonNull TextView warpAroundPreferenceTextView,
      @NonNull CustomTextPreference warpAroundPreferenceTrustControl,
      @NonNull CustomTextPreference warpAroundPreferenceTrustListInfo,
      @NonNull CustomTextPreference warpAroundPreferenceUserLimitation,
      @NonNull MaterialToolbar warpAroundPreferenceWarpAroundCameraToolbar,
      @NonNull CustomTextPreference warpAroundPreferenceWifi) {
    this.rootView = rootView;
    this.preferenceChangeName = preferenceChangeName;
    this.preferenceFollowMute = preferenceFollowMute;
    this.fullGuiderMicInfoTag = fullGuiderMicInfoTag;
    this.preferenceFullGuiderMicInfoName = preferenceFullGuiderMicInfoName;
    this.preferenceManualWifi = preferenceManualWifi;
    this.preferencePhotoDisplay = preferencePhotoDisplay;
    this.tvCameraName = tvCameraName;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    this.viewDivider5 = viewDivider5;
    this.viewDivider6 = viewDivider6;
    this.viewDivider10 = viewDivider10;
    this.warpAroundPreferenceBanControl = warpAroundPreferenceBanControl;
    this.warpAroundPreferenceBanListInfo = warpAroundPreferenceBanListInfo;
    this.warpAroundPreferenceDBSwitch = warpAroundPreferenceDBSwitch;
    this.warpAroundPreferenceSwitcher = warpAroundPreferenceSwitcher;
    this.warpAroundPreferenceTextView = warpAroundPreferenceTextView;
    this.warpAroundPreferenceTrustControl = warpAroundPreferenceTrustControl;
    this.warpAroundPreferenceTrustListInfo = warpAroundPreferenceTrustListInfo;
    this.warpAroundPreferenceUserLimitation = warpAroundPreferenceUserLimitation;
    this.warpAroundPreferenceWarpAroundCameraToolbar = warpAroundPreferenceWarpAroundCameraToolbar;
    this.warpAroundPreferenceWifi = warpAroundPreferenceWifi;
    // From here on every alias copies a constructor argument, so it holds the same reference as
    // its named twin. Changing one of these mappings changes which widget the screen's code drives
    // under that name.
    this.toolbar = warpAroundPreferenceWarpAroundCameraToolbar;
    // For example, code using preference1 is working on the row found at
    // R.id.preference_follow_mute, and code using preference4 is working on the row found at
    // R.id.preference_change_name.
    this.preference1 = preferenceFollowMute;
    this.preference2 = preferenceFullGuiderMicInfoName;
    this.preference3 = warpAroundPreferenceBanControl;
    this.preference4 = preferenceChangeName;
    this.preference6 = warpAroundPreferenceBanListInfo;
    this.preference7 = warpAroundPreferenceTrustControl;
    this.preference8 = warpAroundPreferenceTrustListInfo;
    this.preference9 = warpAroundPreferenceUserLimitation;
    this.preference10 = warpAroundPreferenceWifi;
    this.preference11 = preferenceManualWifi;
    this.preference5 = preferencePhotoDisplay;
    this.switchPreference1 = warpAroundPreferenceDBSwitch;
    this.switchPreference2 = warpAroundPreferenceSwitcher;
    this.description = warpAroundPreferenceTextView;
    this.footerText = tvCameraName;
    this.label = fullGuiderMicInfoTag;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. With false the call returns the
    // layout's own root, which the LinearLayout cast at the end relies on.
    View root = inflater.inflate(R.layout.activity_camera_settings, parent, false);
    // Attaching with a null parent throws a NullPointerException here, so a true flag needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The id of the first required view that is missing ends up in "id".
    int id;
    // Lookups run in this order and stop at the first absent id. For example, if both
    // view_divider3 and toolbar were missing, only view_divider3 would be reported, since it is
    // checked first.
    missingId: {
      id = R.id.preference_change_name;
      // A view that is present at this id but of another class fails the cast with
      // ClassCastException before the null check. The missing-view message therefore covers only
      // absence, never a wrong type.
      CustomTextPreference preferenceChangeName =
          (CustomTextPreference) ViewBindings.findChildViewById(root, id);
      if (preferenceChangeName == null) {
        break missingId;
      }

      id = R.id.preference_follow_mute;
      CustomTextPreference preferenceFollowMute =
          (CustomTextPreference) ViewBindings.findChildViewById(root, id);
      if (preferenceFollowMute == null) {
        break missingId;
      }

      id = R.id.full_guider_mic_info_tag;
      AppCompatTextView fullGuiderMicInfoTag =
          (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (fullGuiderMicInfoTag == null) {
        break missingId;
      }

      // This switch must exist for inflation to succeed, but it is only tested and then dropped,
      // so the binding has no field for it.
      id = R.id.preference_full_guider_mic;
      if (((CustomSwitchPreference) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = R.id.preference_full_guider_mic_info_name;
      CustomTextPreference preferenceFullGuiderMicInfoName =
          (CustomTextPreference) ViewBindings.findChildViewById(root, id);
      if (preferenceFullGuiderMicInfoName == null) {
        break missingId;
      }

      id = R.id.preference_manual_wifi;
      CustomTextPreference preferenceManualWifi =
          (CustomTextPreference) ViewBindings.findChildViewById(root, id);
      if (preferenceManualWifi == null) {
        break missingId;
      }

      id = R.id.preference_photo_display;
      CustomSwitchPreference preferencePhotoDisplay =
          (CustomSwitchPreference) ViewBindings.findChildViewById(root, id);
      if (preferencePhotoDisplay == null) {
        break missingId;
      }

      id = R.id.tv_camera_name;
      TextView tvCameraName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCameraName == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(root, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(root, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider3;
      View viewDivider3 = ViewBindings.findChildViewById(root, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.view_divider4;
      View viewDivider4 = ViewBindings.findChildViewById(root, id);
      if (viewDivider4 == null) {
        break missingId;
      }

      id = R.id.view_divider5;
      View viewDivider5 = ViewBindings.findChildViewById(root, id);
      if (viewDivider5 == null) {
        break missingId;
      }

      id = R.id.view_divider6;
      View viewDivider6 = ViewBindings.findChildViewById(root, id);
      if (viewDivider6 == null) {
        break missingId;
      }

      id = R.id.view_divider10;
      View viewDivider10 = ViewBindings.findChildViewById(root, id);
      if (viewDivider10 == null) {
        break missingId;
      }

      id = R.id.warp_around_preference_ban_control;
      CustomTextPreference warpAroundPreferenceBanControl =
          (CustomTextPreference) ViewBindings.findChildViewById(root, id);
      if (warpAroundPreferenceBanControl == null) {
        break missingId;
      }

      id = R.id.warp_around_preference_d_b_switch;
      if (((RelativeLayout) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = R.id.warp_around_preference_ban_list_info;
      CustomTextPreference warpAroundPreferenceBanListInfo =
          (CustomTextPreference) ViewBindings.findChildViewById(root, id);
      if (warpAroundPreferenceBanListInfo == null) {
        break missingId;
      }

      // The id here is written as a number rather than an R.id constant. It is still only a
      // presence check, and if the view is absent the error names whatever resource that number
      // resolves to.
      id = 2131362543;
      if (((CustomSwitchPreference) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = R.id.warp_around_preference_text_view;
      CustomSwitchPreference warpAroundPreferenceDBSwitch =
          (CustomSwitchPreference) ViewBindings.findChildViewById(root, id);
      if (warpAroundPreferenceDBSwitch == null) {
        break missingId;
      }

      id = R.id.warp_around_preference_switcher;
      CustomSwitchPreference warpAroundPreferenceSwitcher =
          (CustomSwitchPreference) ViewBindings.findChildViewById(root, id);
      if (warpAroundPreferenceSwitcher == null) {
        break missingId;
      }

      id = R.id.warp_around_preference_d_b_text_view;
      TextView warpAroundPreferenceTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (warpAroundPreferenceTextView == null) {
        break missingId;
      }

      id = R.id.warp_around_preference_trust_control;
      CustomTextPreference warpAroundPreferenceTrustControl =
          (CustomTextPreference) ViewBindings.findChildViewById(root, id);
      if (warpAroundPreferenceTrustControl == null) {
        break missingId;
      }

      id = R.id.warp_around_preference_trust_list_info;
      CustomTextPreference warpAroundPreferenceTrustListInfo =
          (CustomTextPreference) ViewBindings.findChildViewById(root, id);
      if (warpAroundPreferenceTrustListInfo == null) {
        break missingId;
      }

      id = R.id.warp_around_preference_user_limitation;
      CustomTextPreference warpAroundPreferenceUserLimitation =
          (CustomTextPreference) ViewBindings.findChildViewById(root, id);
      if (warpAroundPreferenceUserLimitation == null) {
        break missingId;
      }

      // Five text views at numbered ids are required one after another here and none is kept. Any
      // one of them missing ends inflation.
      id = 2131362876;
      if (((TextView) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = 2131362877;
      if (((TextView) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = 2131362892;
      if (((TextView) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = 2131362899;
      if (((TextView) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = 2131362906;
      if (((TextView) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar warpAroundPreferenceWarpAroundCameraToolbar =
          (MaterialToolbar) ViewBindings.findChildViewById(root, id);
      if (warpAroundPreferenceWarpAroundCameraToolbar == null) {
        break missingId;
      }

      id = R.id.warp_around_preference_wifi;
      CustomTextPreference warpAroundPreferenceWifi =
          (CustomTextPreference) ViewBindings.findChildViewById(root, id);
      if (warpAroundPreferenceWifi == null) {
        break missingId;
      }

      // Reaching this return means all 32 lookups passed. 24 of the found views go to the
      // constructor, and the other 8 were only checked for presence.
      return new ActivityCameraSettingsBinding((LinearLayout) root, preferenceChangeName,
          preferenceFollowMute, fullGuiderMicInfoTag,
          preferenceFullGuiderMicInfoName, preferenceManualWifi, preferencePhotoDisplay, tvCameraName,
          viewDivider1, viewDivider2, viewDivider3, viewDivider4, viewDivider5, viewDivider6, viewDivider10,
          warpAroundPreferenceBanControl, warpAroundPreferenceBanListInfo, warpAroundPreferenceDBSwitch,
          warpAroundPreferenceSwitcher, warpAroundPreferenceTextView, warpAroundPreferenceTrustControl,
          warpAroundPreferenceTrustListInfo, warpAroundPreferenceUserLimitation,
          warpAroundPreferenceWarpAroundCameraToolbar, warpAroundPreferenceWifi);
    }
    // Only reached through a break, so id still holds the id that failed. getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
