/*
 * Backs the screen shown after device configuration fails. It lazily creates three dialogs plus
 * the Wi-Fi and connectivity services, and reads the target device, target device list and AP-mode
 * flag from its arguments. initListener starts a Wi-Fi scan and wires the toolbar, device name and
 * IP address views. assignNetwork attaches a Network to every device and hands the list to the
 * view model's connectDevices, and onDestroy dismisses the loading and connect dialogs.
 */
package com.calvovel.multicast.ui.features.devicesetup.mock;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;

import kotlin.ResultKt;

import kotlin.jvm.internal.Reflection;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.wifi.WifiManager;

import app.devicesetup2.DeviceSetupViewModel;

import com.bumptech.glide.c_2;
import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.databinding.FragmentConfigureFailedBinding;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;

import app.devicesetup3.ConfigureFailedViewModelSource;
import app.devicesetup3.ConfigureFailedClickListener;
import app.devicesetup3.ConfigureFailedActions;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.LazyKt;

public final class ConfigureFailedFragment extends BaseFragment<FragmentConfigureFailedBinding> {
    public final ViewModelLazy viewModel;
    /**
     * The argument holders are typed as Object. getTargetDevices casts the stored value to Lazy
     * before reading it.
     */
    public final Object targetDevice;
    public final Object targetDevices;
    public final Object isApMode;
    public int retryCount;
    public final Lazy wifiManager;
    public final Lazy connectivityManager;
    public final Lazy loadingDialog;
    public final Lazy statusDialog;
    public final Lazy connectDialog;

    public ConfigureFailedFragment() {
        super();
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DeviceSetupViewModel.class), new ConfigureFailedViewModelSource(this, 0), new ConfigureFailedViewModelSource(this, 2), new ConfigureFailedViewModelSource(this, 1));
        this.targetDevice = lazyArgument("targetDevice", null);
        this.targetDevices = lazyArgument("targetDevices", null);
        this.isApMode = lazyArgument("isApMode", null);
        this.connectDialog = LazyKt.lazy(new ConfigureFailedActions(this, 2));
        this.statusDialog = LazyKt.lazy(new ConfigureFailedActions(this, 3));
        this.loadingDialog = LazyKt.lazy(new ConfigureFailedActions(this, 4));
        this.wifiManager = LazyKt.lazy(new ConfigureFailedActions(this, 5));
        this.connectivityManager = LazyKt.lazy(new ConfigureFailedActions(this, 6));
    }

    /**
     * Static accessor that resolves the connectivity service on first call.
     */
    public static final ConnectivityManager getConnectivityManager(ConfigureFailedFragment fragment) {
        return (ConnectivityManager) fragment.connectivityManager.getValue();
    }

    @Override
    public final void initListener() {
        // A scan is requested only while Wi-Fi is on. Any Throwable from either call is caught and
        // wrapped in a Result that is not kept, so a failing scan does not stop the listeners
        // below from being set.
        try {
            if (getWifiManager().isWifiEnabled()) {
                getWifiManager().startScan();
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        FragmentConfigureFailedBinding binding = getBinding();
        binding.wifiToolbar.setNavigationOnClickListener(new ConfigureFailedClickListener(this, 0));
        c_2.A(getBinding().deviceName, new ConfigureFailedActions(this, 1));
        FragmentConfigureFailedBinding binding2 = getBinding();
        binding2.ipAddress.setOnClickListener(new ConfigureFailedClickListener(this, 1));
    }

    public final WifiManager getWifiManager() {
        return (WifiManager) this.wifiManager.getValue();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Reading each Lazy creates its dialog if it was never shown, so both dialogs exist after
        // this even when unused.
        this.getLoadingDialog().dismiss();
        ((CustomDialog) this.connectDialog.getValue()).dismiss();
    }

    public final ArrayList getTargetDevices() {
        return (ArrayList) ((Lazy) this.targetDevices).getValue();
    }

    /**
     * Sets network on every Mc2Device in place, then passes the same list to connectDevices, so
     * the view model receives the changed objects. An empty list still reaches connectDevices, and
     * any element that is not an Mc2Device fails the cast.
     */
    public final void assignNetwork(ArrayList devices, Network network) {
        Iterator iterator = devices.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            Mc2Device device = (Mc2Device)element;
            device.network = network;
        }
        ((DeviceSetupViewModel)this.viewModel.getValue()).connectDevices(devices);
    }

    public final CustomLoadingDialog getLoadingDialog() {
        return (CustomLoadingDialog)this.loadingDialog.getValue();
    }
}
