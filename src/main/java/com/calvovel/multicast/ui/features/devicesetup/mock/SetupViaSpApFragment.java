package com.calvovel.multicast.ui.features.devicesetup.mock;

import app.seekbar.util.SwitchSupplier;

import viewmodel.RetrofitBuilder;

import lazy.Lazy;

import runtime.Reflection;

import app.devicesetup2.DeviceSetupViewModel;

import app.devicesetup3.SetupViaSpClickListener;
import app.devicesetup3.SetupViaSpStoreSupplier;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentSetupViaSpApBinding;
import com.calvovel.multicast.ui.activity.ComponentFactory;

/**
 * Screen that only wires the toolbar navigation and the title click. The "target" argument and
 * apLazy are not read here.
 */
public final class SetupViaSpApFragment extends BaseFragment<FragmentSetupViaSpApBinding> {
    public final RetrofitBuilder setupViewModel = new RetrofitBuilder(Reflection.getOrCreateKotlinClass(DeviceSetupViewModel.class), new SetupViaSpStoreSupplier(this, 0), new ComponentFactory(13), new SetupViaSpStoreSupplier(this, 1));
    public final Object targetArgument = lazyArgument("target", null);
    /**
     * The supplier runs on first access, not when the fragment is built.
     */
    public final Lazy apLazy = new Lazy(new SwitchSupplier(26, this));

    @Override
    public final void initView() {
        ((FragmentSetupViaSpApBinding) getBinding()).toolbar.setNavigationOnClickListener(new SetupViaSpClickListener(this, 0));
        ((FragmentSetupViaSpApBinding) getBinding()).titleText.setOnClickListener(new SetupViaSpClickListener(this, 1));
    }
}
