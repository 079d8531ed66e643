/*
 * Handles the screen for devices that have been given network settings and drives their follow-up
 * connection. initView picks the success icon from the isApMode argument; in that mode it also
 * shows the device's connected Wi‑Fi name and starts a device scan. initListener requests a Wi‑Fi
 * scan and wires navigation. ensureWifiEnabled gets Wi‑Fi or a hotspot running, bindNetwork pins
 * each device to a Network before asking the view model to connect, and allDevicesConnected
 * compares the targets with the scan state. Dialogs and system services are held lazily.
 */
package com.calvovel.multicast.ui.features.devicesetup.fragment;

import util.HashingUtil;

import app.audio.source.ClickDispatcher;

import app.seek.ThrottledInvoker;


import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;

import kotlin.ResultKt;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

import app.auth.HotspotChecker;
import app.auth.ToastUtil;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.text.Spanned;

import app.devicesetup.FragmentViewModelStoreProvider;
import app.devicesetup.ConfigureFragmentProvider;

import app.devicesetup2.DeviceSearchState;
import app.devicesetup2.DeviceSetupViewModel;

import com.bumptech.glide.c_2;
import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.connectivity.ble.setup.WifiItem;
import com.calvovel.multicast.databinding.FragmentConfigureDeviceWifiSuccessBinding;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.LazyKt;
import androidx.core.text.HtmlCompat;

public final class ConfigureDeviceNetworkSuccessFragment extends BaseFragment<FragmentConfigureDeviceWifiSuccessBinding> {

    public final ViewModelLazy viewModel;
    /**
     * Lazy argument holders stored as Object and cast back to Lazy where read.
     */
    public final Object targetDevice;
    public final Object targetDevices;
    public final Object isApMode;
    /**
     * Each is created on first getValue by ConfigureFragmentProvider with its own index from 0 to
     * 4.
     */
    public final Lazy customDialog;
    public final Lazy permissionHelper;
    public final Lazy loadingDialog;
    public final Lazy wifiManager;
    public final Lazy connectivityManager;
    public final ThrottledInvoker throttler;
    public int retryCount;

    /**
     * Static accessor that lets outside code reach a given fragment's lazily created
     * ConnectivityManager.
     */
    public static final ConnectivityManager getConnectivityManager(ConfigureDeviceNetworkSuccessFragment thisI) {
        return (ConnectivityManager) thisI.connectivityManager.getValue();
    }

    @Override
    public final void initListener() {

        // A scan is requested only while Wi‑Fi is on; any exception from the manager or the scan
        // is caught, so listener setup still finishes.
        try {
            WifiManager wifi = this.getWifiManager();
            if (wifi.isWifiEnabled()) {
                WifiManager wifi2 = this.getWifiManager();
                wifi2.startScan();
            }
        } catch (Throwable ex) {
            ResultKt.createFailure(ex);
        }
        FragmentConfigureDeviceWifiSuccessBinding wifiBinding = (FragmentConfigureDeviceWifiSuccessBinding) this.getBinding();
        ClickDispatcher navListener = new ClickDispatcher(11, this);
        wifiBinding.wifiToolbar.setNavigationOnClickListener(navListener);
        c_2.A(((FragmentConfigureDeviceWifiSuccessBinding) this.getBinding()).deviceName, new ConfigureFragmentProvider(this, 5));
    }

    @Override
    public final void initView() {

        // When isApMode is false, only the icon changes; when true, the tip text is also filled,
        // the address cleared and a scan started.
        Boolean isAp = (Boolean) ((Lazy) isApMode).getValue();
        if (isAp.booleanValue() == false) {
            ((FragmentConfigureDeviceWifiSuccessBinding) this.getBinding())
                .successIcon.setImageResource(2131755144);
        }
        else {
            WifiItem wifiItem = ((Mc2Device) ((Lazy) targetDevice).getValue()).getNetworkState().getConnectedWifi();
            String ssidName;
            // Falls back to "WiFi" when the device reports no connected network or the SSID is
            // null.
            if (wifiItem == null || (ssidName = wifiItem.getSsid()) == null) {
                ssidName = "WiFi";
            }
            // The SSID is wrapped in a colored span, passed as the format argument of the tip
            // string, and then parsed as HTML so the name renders in that color.
            Object[] deviceParams = new Object[]{HashingUtil.concat(
                "<span style='color:#2D9DFF;'>",
                ssidName,
                "</span>"
            )};
            String message = getString(2131886799, deviceParams);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            FragmentConfigureDeviceWifiSuccessBinding hotspotBinding = (FragmentConfigureDeviceWifiSuccessBinding) this.getBinding();
            Spanned htmlText = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY);
            hotspotBinding.tipText1.setText(htmlText);
            ((FragmentConfigureDeviceWifiSuccessBinding) this.getBinding()).ipAddress.setText("");
            ((FragmentConfigureDeviceWifiSuccessBinding) this.getBinding())
                .successIcon.setImageResource(2131755142);
            ((DeviceSetupViewModel) this.viewModel.getValue()).scanDevicesOnIo();
        }
    }

    /**
     * Every device in the list receives the same Network before the whole list goes to
     * connectDevices; an empty list still reaches connectDevices.
     */
    public final void bindNetwork(ArrayList devicesList, Network network) {

        Iterator deviceIterator = devicesList.iterator();
        Intrinsics.checkNotNullExpressionValue(deviceIterator, "iterator(...)");
        while (deviceIterator.hasNext()) {
            Object deviceItem = deviceIterator.next();
            Intrinsics.checkNotNullExpressionValue(deviceItem, "next(...)");
            ((Mc2Device) deviceItem).network = network;
        }
        ((DeviceSetupViewModel) viewModel.getValue()).connectDevices(devicesList);
    }

    public final CustomLoadingDialog getLoadingDialog() {

        return (CustomLoadingDialog) this.loadingDialog.getValue();
    }

    public final ArrayList getTargetDevices() {

        return (ArrayList) ((Lazy) this.targetDevices).getValue();
    }

    public final WifiManager getWifiManager() {

        return (WifiManager) this.wifiManager.getValue();
    }

    /**
     * True only when each target device appears in the scan state's connectable list, compared
     * with equals through contains; with no targets it stays true. Example: targets A and B with
     * only A connectable stops at B and returns false.
     */
    public final boolean allDevicesConnected() {

        DeviceSearchState searchState = (DeviceSearchState) ((DeviceSetupViewModel) this.viewModel.getValue())
            .searchStateFlow.getValue();
        ArrayList connectableList = searchState.devicesConnectable;
        ArrayList targetList = this.getTargetDevices();
        boolean allConnected = true;
        if (!(targetList instanceof Collection) || !targetList.isEmpty()) {
            Iterator targetIter = targetList.iterator();
            while (targetIter.hasNext()) {
                Object item = targetIter.next();
                if (!connectableList.contains((Mc2Device) item)) {
                    allConnected = false;
                    break;
                }
            }
        }
        return allConnected;
    }

    public final boolean ensureWifiEnabled() {

        // Returns true when Wi‑Fi or the hotspot is already on; otherwise it tries to bring Wi‑Fi
        // up and returns false so the caller waits.
        if (getWifiManager().isWifiEnabled()) {
            return true;
        }
        HotspotChecker checker = (HotspotChecker) this.permissionHelper.getValue();
        boolean hotspotEnabled = checker.isHotspotEnabled();
        if (hotspotEnabled) {
            return true;
        }
        // Below API 29 an app may switch Wi‑Fi on itself; from 29 on apps cannot toggle it this
        // way, so the user gets a tip and the Wi‑Fi settings panel instead.
        if (Build.VERSION.SDK_INT < 29) {
            WifiManager wifi = this.getWifiManager();
            wifi.setWifiEnabled(true);
            Handler toastHandler = ToastUtil.mainHandler;
            String string = getString(2131886439);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ToastUtil.showInfoText(string);
            return false;
        }
        try {
            Handler toastHandler = ToastUtil.mainHandler;
            String hotspotTip = getString(2131886428);
            Intrinsics.checkNotNullExpressionValue(hotspotTip, "getString(...)");
            ToastUtil.showInfoText(hotspotTip);
            Intent wifiSettings = new Intent("android.settings.panel.action.WIFI");
            startActivity(wifiSettings);
        } catch (ActivityNotFoundException e) {
            Handler toastHandler = ToastUtil.mainHandler;
            String errorTip = getString(2131886429);
            Intrinsics.checkNotNullExpressionValue(errorTip, "getString(...)");
            ToastUtil.showInfoText(errorTip);
        }
        return false;
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();
        // getValue on these lazies creates a dialog that was never shown, so both exist before
        // dismiss is called.
        this.getLoadingDialog().dismiss();
        CustomDialog customDialog = (CustomDialog) this.customDialog.getValue();
        customDialog.dismiss();
    }

    public ConfigureDeviceNetworkSuccessFragment() {

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DeviceSetupViewModel.class);
        FragmentViewModelStoreProvider storeOwner = new FragmentViewModelStoreProvider(this, 0);
        FragmentViewModelStoreProvider ownerProvider = new FragmentViewModelStoreProvider(this, 1);
        FragmentViewModelStoreProvider extrasProvider = new FragmentViewModelStoreProvider(this, 2);
        // In ViewModelLazy's parameter order, the second argument supplies the store, the third
        // the factory and the fourth the creation extras.
        this.viewModel = new ViewModelLazy(viewModelClass, storeOwner, extrasProvider, ownerProvider);
        this.targetDevice = lazyArgument("targetDevice", null);
        this.targetDevices = lazyArgument("targetDevices", null);
        this.isApMode = lazyArgument("isApMode", null);

        ConfigureFragmentProvider dialogProvider = new ConfigureFragmentProvider(this, 0);
        this.customDialog = LazyKt.lazy(dialogProvider);
        ConfigureFragmentProvider helperProvider = new ConfigureFragmentProvider(this, 1);
        this.permissionHelper = LazyKt.lazy(helperProvider);
        ConfigureFragmentProvider loadingProvider = new ConfigureFragmentProvider(this, 2);
        this.loadingDialog = LazyKt.lazy(loadingProvider);
        ConfigureFragmentProvider wifiProvider = new ConfigureFragmentProvider(this, 3);
        this.wifiManager = LazyKt.lazy(wifiProvider);
        ConfigureFragmentProvider cmProvider = new ConfigureFragmentProvider(this, 4);
        this.connectivityManager = LazyKt.lazy(cmProvider);
        this.throttler = new ThrottledInvoker(2);
    }
}
