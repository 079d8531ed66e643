/*
 * Connects seven settings rows to SettingsNavClickListener instances. Each listener receives the
 * host activity and an index from 0 to 6 that tells the rows apart; the fragment keeps no state of
 * its own.
 */
package com.calvovel.multicast.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentSettingsBinding;

import app.graphic.SettingsNavClickListener;

public final class SettingsFragment extends BaseFragment<FragmentSettingsBinding> {

    @Override
    public void initListener() {

        // requireActivity throws IllegalStateException when the fragment has no host, so this must
        // run while it is attached; all seven listeners share this one activity instance.
        FragmentActivity activity = this.requireActivity();

        getBinding().tvUserAccount.setOnClickListener(new SettingsNavClickListener(activity, 0));
        getBinding().tvBackupSettings.setOnClickListener(new SettingsNavClickListener(activity, 1));
        getBinding().tvRemoveAllDevice.setOnClickListener(new SettingsNavClickListener(activity, 2));
        getBinding().tvDownloadBackup.setOnClickListener(new SettingsNavClickListener(activity, 3));
        getBinding().tvUploadBackup.setOnClickListener(new SettingsNavClickListener(activity, 4));
        getBinding().tvSettingTermsOfUse.setOnClickListener(new SettingsNavClickListener(activity, 5));
        getBinding().tvSettingPrivacyPolicy.setOnClickListener(new SettingsNavClickListener(activity, 6));
    }
}
