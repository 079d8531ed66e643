/*
 * Inflates the fragment_settings layout, verifies eleven child views, and exposes the root
 * LinearLayout, a divider and seven TextViews as final fields. The three-argument inflate is the
 * single path: it inflates without attaching, optionally adds the root to the parent, then looks
 * up each child in a fixed order. The two title TextViews and the CustomTitleBar are required but
 * not kept. The first absent view stops construction with a NullPointerException carrying its
 * resource name.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomTitleBar;

/**
 * Holds direct view references only; it sets no text or listeners, so callers wire each TextView
 * themselves.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only kept child that is not a TextView; it is typed as plain View.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvBackupSettings;

  @NonNull
  public final TextView tvDownloadBackup;

  @NonNull
  public final TextView tvRemoveAllDevice;

  @NonNull
  public final TextView tvSettingPrivacyPolicy;

  @NonNull
  public final TextView tvSettingTermsOfUse;

  @NonNull
  public final TextView tvUploadBackup;

  @NonNull
  public final TextView tvUserAccount;

  /**
   * Argument order must match the call in inflate: seven parameters share the TextView type, so a
   * swap would still compile but bind the wrong views to the fields.
   */
  public FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView tvBackupSettings, @NonNull TextView tvDownloadBackup,
      @NonNull TextView tvRemoveAllDevice, @NonNull TextView tvSettingPrivacyPolicy,
      @NonNull TextView tvSettingTermsOfUse, @NonNull TextView tvUploadBackup,
      @NonNull TextView tvUserAccount) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvBackupSettings = tvBackupSettings;
    this.tvDownloadBackup = tvDownloadBackup;
    this.tvRemoveAllDevice = tvRemoveAllDevice;
    this.tvSettingPrivacyPolicy = tvSettingPrivacyPolicy;
    this.tvSettingTermsOfUse = tvSettingTermsOfUse;
    this.tvUploadBackup = tvUploadBackup;
    this.tvUserAccount = tvUserAccount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing the parent only lets it build the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child view is looked up in order; the first one missing is reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the divider is reported
      // before any TextView.
      id = 2131362388;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362618;
      TextView tvBackupSettings = ViewBindings.findChildViewById(root, id);
      if (tvBackupSettings == null) {
        break missingId;
      }

      id = 2131362620;
      TextView tvDownloadBackup = ViewBindings.findChildViewById(root, id);
      if (tvDownloadBackup == null) {
        break missingId;
      }

      id = 2131362621;
      TextView tvRemoveAllDevice = ViewBindings.findChildViewById(root, id);
      if (tvRemoveAllDevice == null) {
        break missingId;
      }

      id = 2131362623;
      TextView tvSettingPrivacyPolicy = ViewBindings.findChildViewById(root, id);
      if (tvSettingPrivacyPolicy == null) {
        break missingId;
      }

      id = 2131362625;
      TextView tvSettingTermsOfUse = ViewBindings.findChildViewById(root, id);
      if (tvSettingTermsOfUse == null) {
        break missingId;
      }

      id = 2131362627;
      TextView tvUploadBackup = ViewBindings.findChildViewById(root, id);
      if (tvUploadBackup == null) {
        break missingId;
      }

      id = 2131362638;
      TextView tvUserAccount = ViewBindings.findChildViewById(root, id);
      if (tvUserAccount == null) {
        break missingId;
      }

      // The last three lookups, including the CustomTitleBar, only enforce presence; their
      // references are dropped when the method returns.
      id = 2131362865;
      TextView tvUserTitleBar = ViewBindings.findChildViewById(root, id);
      if (tvUserTitleBar == null) {
        break missingId;
      }

      id = 2131362890;
      TextView tvSettingsLabel = ViewBindings.findChildViewById(root, id);
      if (tvSettingsLabel == null) {
        break missingId;
      }

      id = 2131362950;
      CustomTitleBar userTitleBar = ViewBindings.findChildViewById(root, id);
      if (userTitleBar == null) {
        break missingId;
      }

      // Built only after all eleven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentSettingsBinding((LinearLayout) root, divider, tvBackupSettings,
          tvDownloadBackup, tvRemoveAllDevice, tvSettingPrivacyPolicy, tvSettingTermsOfUse,
          tvUploadBackup, tvUserAccount);
    }
    // If, say, only the CustomTitleBar is absent, the ten earlier lookups pass, id keeps that
    // bar's id, and its resource name goes into the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
