/*
 * Holds DeviceSetupViewModel, the target argument and a lazily resolved WifiManager. initView
 * attaches click listeners to the toolbar navigation and to the device name view.
 * ConfigureCmrWifiFragment pops the back stack to an entry named ConfigureSpWifiFragment whenever
 * Wi-Fi is off on resume.
 */
package com.calvovel.multicast.ui.features.devicesetup.mock;

import app.seekbar.util.SwitchSupplier;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

import app.devicesetup2.DeviceSetupViewModel;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentConfigureSpWifiBinding;
import com.calvovel.multicast.ui.activity.ComponentFactory;

import app.devicesetup3.ConfigureSpClickListener;
import app.devicesetup3.ConfigureSpViewModelSource;
import kotlin.LazyKt;

public final class ConfigureSpWifiFragment extends BaseFragment<FragmentConfigureSpWifiBinding> {
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(DeviceSetupViewModel.class),
            new ConfigureSpViewModelSource(this, 0),
            new ComponentFactory(11),
            new ConfigureSpViewModelSource(this, 1)
    );
    public final Object target = lazyArgument("target", null);
    /**
     * Resolved on first getValue and reused afterwards.
     */
    public final Lazy wifiManager = LazyKt.lazy(new SwitchSupplier(25, this));

    @Override
    public final void initView() {
        FragmentConfigureSpWifiBinding binding = getBinding();
        binding.wifiToolbar.setNavigationOnClickListener(new ConfigureSpClickListener(this, 0));
        FragmentConfigureSpWifiBinding binding2 = getBinding();
        binding2.deviceName.setOnClickListener(new ConfigureSpClickListener(this, 1));
    }
}
