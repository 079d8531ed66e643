/*
 * Shows a setup screen whose toolbar navigation and options title call SetupViaSpClickListener
 * with indices 0 and 1, while the shared device-setup view model, the "target" argument and a
 * SwitchSupplier value are all resolved lazily.
 */
package com.calvovel.multicast.ui.features.devicesetup.mock;

import app.seekbar.util.SwitchSupplier;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

import app.devicesetup2.DeviceSetupViewModel;

import app.devicesetup3.SetupViaSpClickListener;
import app.devicesetup3.SetupViaSpStoreSupplier;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentSetupViaSpApBinding;
import com.calvovel.multicast.ui.activity.ComponentFactory;
import kotlin.LazyKt;

public final class SetupViaSpApFragment extends BaseFragment<FragmentSetupViaSpApBinding> {
    /**
     * Created on the first getValue call, with SetupViaSpStoreSupplier index 0 as store,
     * ComponentFactory(13) as factory and index 1 as extras.
     */
    public final ViewModelLazy setupViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DeviceSetupViewModel.class), new SetupViaSpStoreSupplier(this, 0), new ComponentFactory(13), new SetupViaSpStoreSupplier(this, 1));
    public final Object targetArgument = lazyArgument("target", null);
    /**
     * SwitchSupplier runs at most once, on the first getValue call.
     */
    public final Lazy apLazy = LazyKt.lazy(new SwitchSupplier(26, this));

    @Override
    public final void initView() {
        ((FragmentSetupViaSpApBinding) getBinding()).toolbar.setNavigationOnClickListener(new SetupViaSpClickListener(this, 0));
        ((FragmentSetupViaSpApBinding) getBinding()).adjustoptionsTitle.setOnClickListener(new SetupViaSpClickListener(this, 1));
    }
}
