package com.calvovel.multicast.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentSettingsBinding;

import app.graphic.SettingsNavClickListener;

public final class SettingsFragment extends BaseFragment<FragmentSettingsBinding> {

    @Override
    public void initListener() {

        // One activity reference, taken when listeners are set, is shared by every item listener
        // below.
        FragmentActivity activity = this.requireActivity();

        // The action indices 0–6 do not follow the item-name order, so each index must stay paired
        // with its current item.
        getBinding().seventhItem.setOnClickListener(new SettingsNavClickListener(activity, 0));
        getBinding().firstItem.setOnClickListener(new SettingsNavClickListener(activity, 1));
        getBinding().thirdItem.setOnClickListener(new SettingsNavClickListener(activity, 2));
        getBinding().secondItem.setOnClickListener(new SettingsNavClickListener(activity, 3));
        getBinding().sixthItem.setOnClickListener(new SettingsNavClickListener(activity, 4));
        getBinding().fifthItem.setOnClickListener(new SettingsNavClickListener(activity, 5));
        getBinding().fourthItem.setOnClickListener(new SettingsNavClickListener(activity, 6));
    }
}
