/*
 * Chooses the Wi-Fi network for device setup from the phone's current connection. initView wires
 * the toolbar and footer and collects the view model's status, result and event flows.
 * fetchCurrentWifi reads the live connection and looks its SSID up in wifiItems. When the SSID is
 * not listed, it builds a WifiItem from the connection itself and passes the chosen item to
 * selectWifi. updateWifiStatus reads the SSID shown in hintText and sets the option checkbox from
 * the matching entry of the same list, and onResume leaves the screen once Wi-Fi is off.
 */
package com.calvovel.multicast.ui.features.devicesetup.mock;

import app.audio.source.ConfirmAction;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.Result.Failure;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.devicesetup2.DeviceSetupViewModel;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.connectivity.ble.setup.WifiItem;
import com.calvovel.multicast.databinding.FragmentConfigureCmrWifiBinding;
import com.calvovel.multicast.ui.activity.ComponentFactory;

import app.devicesetup3.ConfigureCmrServiceProvider;
import app.devicesetup3.CmrDevicesCollector;
import setupui.CmrEventCollector;
import app.devicesetup3.CmrRefreshCollector;
import app.devicesetup3.CmrItemCollector;
import app.devicesetup3.CmrStoreSupplier;

import kotlin.text.StringsKt;

import kotlin.text.CharsKt;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.devicesetup.FlowCollectorWrapper;

import app.auth.ToastUtil;
import androidx.lifecycle.FlowExtKt;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.core.location.LocationManagerCompat;

public final class ConfigureCmrWifiFragment extends BaseFragment<FragmentConfigureCmrWifiBinding> {
    /**
     * Resolved on first getValue. The view model store, factory and extras each come from the
     * supplier passed here, so those suppliers decide which scope owns the view model.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(DeviceSetupViewModel.class),
            new CmrStoreSupplier(this, 0),
            new ComponentFactory(10),
            new CmrStoreSupplier(this, 1)
    );

    {
        lazyArgument("target", null);
    }

    /**
     * Known networks that both lookups below search by exact SSID. The first entry with an equal
     * SSID wins, so any later duplicate is never chosen.
     */
    public final ArrayList wifiItems = new ArrayList();
    /**
     * Both system services are resolved on first getValue and then reused.
     */
    public final Lazy wifiManager = LazyKt.lazy(new ConfigureCmrServiceProvider(this, 0));
    public final Lazy locationManager = LazyKt.lazy(new ConfigureCmrServiceProvider(this, 1));

    /**
     * Takes the SSID from hintText's current text, not from the connection. An encrypted and
     * paired match shows the option layout, checked and carrying its resource text. An encrypted
     * but unpaired match hides the layout but leaves the box checked. An open match, or no match
     * at all, hides it unchecked.
     */
    public static final void updateWifiStatus(ConfigureCmrWifiFragment fragment){
        String ssid = fragment.getBinding().hintText.getText().toString();
        Iterator<WifiItem> it = fragment.wifiItems.iterator();
        Object found = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Intrinsics.areEqual accepts null, so an item with a null SSID simply fails to match
            // instead of throwing.
            if (Intrinsics.areEqual(((WifiItem) next).getSsid(), ssid)) {
                found = next;
                break;
            }
        }
        WifiItem wifiItem = (WifiItem) found;
        if (wifiItem != null && wifiItem.isEncrypted() && wifiItem.isPaired()) {
            fragment.getBinding().optionCheck.setChecked(true);
            fragment.getBinding().optionCheck.setText(fragment.getString(2131886976));
            fragment.getBinding().optionLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.getBinding().optionCheck.setChecked(wifiItem != null && wifiItem.isEncrypted());
            fragment.getBinding().optionCheck.setText("");
            fragment.getBinding().optionLayout.setVisibility(View.GONE);
        }
    }

    public final WifiManager getWifiManager() {
        return (WifiManager) this.wifiManager.getValue();
    }

    public final DeviceSetupViewModel getViewModel() {
        return (DeviceSetupViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // popBackStack with a name and flags 0 removes every entry above the named one and keeps
        // that entry. Coming back to this screen with Wi-Fi off therefore leaves it.
        if (!getWifiManager().isWifiEnabled()) {
            FragmentManager fm = getParentFragmentManager();
            fm.popBackStack("ConfigureSpWifiFragment", 0);
        }
    }

    @Override
    public final void initView() {
        FragmentConfigureCmrWifiBinding binding = getBinding();
        binding.toolbar.setNavigationOnClickListener(new ConfirmAction(20, this));
        CmrRefreshCollector statusCollector = new CmrRefreshCollector(this, null);
        Flow statusFlow = FlowKt.onEach(getViewModel().statusFlow, statusCollector);
        Lifecycle fragmentLifecycle = this.getLifecycle();
        // Status updates are collected only while the fragment lifecycle is at least STARTED, and
        // the job is launched in the scope taken from the view lifecycle owner.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(statusFlow, fragmentLifecycle, Lifecycle.State.STARTED), getLifecycleScope(getViewLifecycleOwner()));
        com.bumptech.glide.c_2.A(getBinding().footerText, new ConfigureCmrServiceProvider(this, 2));
        com.bumptech.glide.c_2.A(getBinding().optionSummary, new ConfigureCmrServiceProvider(this, 3));
        CmrDevicesCollector devicesCollector = new CmrDevicesCollector(this, null);
        // Each result emission passes through devicesCollector and then itemCollector, in that
        // order. Unlike the status flow, this chain is not paused below STARTED.
        Flow devicesFlow = FlowKt.onEach(getViewModel().resultFlow, devicesCollector);
        CmrItemCollector itemCollector = new CmrItemCollector(this, null);
        FlowKt.launchIn(FlowKt.onEach(devicesFlow, itemCollector), getLifecycleScope(getViewLifecycleOwner()));
        // Events are wrapped before collection and reach eventCollector in the same view-owner
        // scope.
        FlowCollectorWrapper flowCollectorWrapper = new FlowCollectorWrapper(getViewModel().eventFlow, 2);
        CmrEventCollector eventCollector = new CmrEventCollector(this, null);
        FlowKt.launchIn(FlowKt.onEach(flowCollectorWrapper, eventCollector), getLifecycleScope(getViewLifecycleOwner()));
    }

    /**
     * Opens a settings screen instead of selecting anything when nothing usable is available.
     * Wi-Fi off or no completed association opens Wi-Fi settings. A hidden SSID with location off
     * on API 29+ opens location settings. Otherwise it selects the listed entry with the current
     * SSID, or a WifiItem rebuilt from the connection, and shows the error toast only when neither
     * exists.
     */
    public final void fetchCurrentWifi() {
        boolean isOpen = false;
        WifiInfo wifiInfo = getWifiManager().getConnectionInfo();
        SupplicantState currentState = wifiInfo.getSupplicantState();
        SupplicantState supplicantState = SupplicantState.COMPLETED;
        WifiItem fallbackItem = null;
        // Only a COMPLETED association counts. Any other supplicant state leaves wifiSsid null and
        // leads to the Wi-Fi settings screen.
        WifiInfo completedInfo = currentState == supplicantState ? wifiInfo : null;
        String rawSsid = completedInfo != null ? completedInfo.getSSID() : null;
        // Quotes are removed one side at a time, so a quoted "Home" becomes Home, while an
        // unquoted SSID passes through unchanged.
        String wifiSsid = rawSsid != null ? StringsKt.removeSuffix(StringsKt.removePrefix(rawSsid, "\""), "\"") : null;
        if (!getWifiManager().isWifiEnabled() || wifiSsid == null) {
            Intent wifiIntent = new Intent("android.settings.WIFI_SETTINGS");
            wifiIntent.setFlags(268435456);
            startActivity(wifiIntent);

            return;
        }

        // The SSID is hidden while location services are off on Android 10 and later
        if (wifiSsid.equals(StringsKt.removeSuffix(StringsKt.removePrefix("<unknown ssid>", "\""), "\""))
                && Build.VERSION.SDK_INT >= 29
                && !LocationManagerCompat.isLocationEnabled((LocationManager) this.locationManager.getValue())) {
            // Removing quotes from the literal changes nothing, so the test above is a plain
            // comparison with <unknown ssid>. Below API 29, or with location on, that value falls
            // through and is looked up like any other SSID.
            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            intent.setFlags(268435456);
            startActivity(intent);
            return;
        }

        Iterator<WifiItem> it = this.wifiItems.iterator();
        Object found = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((WifiItem) next).getSsid(), wifiSsid)) {
                found = next;
                break;
            }
        }
        WifiItem wifiItem = (WifiItem) found;
        // The SSID is not listed, so an item is rebuilt from the live connection. The connection
        // is queried again here. If Wi-Fi went off or the association dropped since the first
        // read, fallbackItem stays null and the error toast shows.
        if (wifiItem == null) {
            if (getWifiManager().isWifiEnabled()) {
                WifiInfo currentInfo = getWifiManager().getConnectionInfo();
                if (currentInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                    String currentSsid = currentInfo.getSSID();
                    Intrinsics.checkNotNull(currentSsid);
                    // Here quotes are stripped only when present at both ends, unlike the
                    // independent prefix and suffix removal above.
                    if (StringsKt.startsWith(currentSsid, "\"", false) && StringsKt.endsWith(currentSsid, "\"", false)) {
                        currentSsid = currentSsid.substring(1, currentSsid.length() - 1);
                    }
                    String bssid = currentInfo.getBSSID();
                    // Each colon-separated hex group becomes one byte. For example,
                    // aa:bb:cc:00:11:ff gives six bytes, and ff wraps to -1 through the narrowing
                    // cast.
                    Iterable parts = StringsKt.split(bssid, new char[]{':'}, false, 0);
                    ArrayList byteList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        CharsKt.checkRadix(16);
                        byteList.add(Byte.valueOf((byte) Integer.parseInt(part, 16)));
                    }
                    byte[] bssidBytes = new byte[byteList.size()];
                    Iterator byteIterator = byteList.iterator();
                    int index = 0;
                    while (byteIterator.hasNext()) {
                        bssidBytes[index] = ((Number) byteIterator.next()).byteValue();
                        index++;
                    }
                    int frequency = currentInfo.getFrequency();
                    // 2 for the 5 GHz band, 1 otherwise
                    int band = 2412 <= frequency && frequency < 2485 || 5160 > frequency || frequency >= 5886 ? 1 : 2;
                    Object openResult;
                    try {
                        // On API 31+, a current security type of 0 marks the network open. Earlier
                        // releases read the saved configurations instead, and any Throwable from
                        // either path is caught below.
                        if (Build.VERSION.SDK_INT >= 31) {
                            if (getWifiManager().getConnectionInfo().getCurrentSecurityType() == 0) {
                                isOpen = true;
                            }
                        } else {
                            Collection configuredNetworks = getWifiManager().getConfiguredNetworks();
                            List networks;
                            // A list of at most one element needs no reversal, so it is only
                            // copied.
                            if (configuredNetworks.size() <= 1) {
                                networks = CollectionsKt.toList(configuredNetworks);
                            } else {
                                networks = CollectionsKt.toMutableList(configuredNetworks);
                                Collections.reverse(networks);
                            }
                            ArrayList matchingNetworks = new ArrayList<>();
                            Iterator networkIterator = networks.iterator();
                            while (networkIterator.hasNext()) {
                                Object network = networkIterator.next();
                                // Both sides are raw, quoted SSIDs, so no stripping is needed for
                                // a match. Because the list was reversed, the first match is the
                                // last matching configuration in saved order.
                                if (Intrinsics.areEqual(((WifiConfiguration) network).SSID, getWifiManager().getConnectionInfo().getSSID())) {
                                    matchingNetworks.add(network);
                                }
                            }
                            ArrayList noKeyFlags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingNetworks, 10));
                            for (WifiConfiguration configuration : (ArrayList<WifiConfiguration>) matchingNetworks) {
                                // Bit 0 of allowedKeyManagement is KeyMgmt.NONE. Only the first
                                // flag is used, and no match leaves isOpen false.
                                noKeyFlags.add(Boolean.valueOf(configuration.allowedKeyManagement.get(0)));
                            }
                            Boolean firstFlag = (Boolean) CollectionsKt.firstOrNull(noKeyFlags);
                            if (firstFlag != null) {
                                isOpen = firstFlag;
                            }
                        }
                        openResult = isOpen;
                    } catch (Throwable e) {
                        openResult = ResultKt.createFailure(e);
                    }
                    // A failure counts as not open. Open true gives encrypted false, while false
                    // or a failure gives encrypted true.
                    boolean encrypted = !(Boolean) (openResult instanceof Failure ? Boolean.FALSE : openResult);
                    String currentBssid = currentInfo.getBSSID();
                    int rssi = currentInfo.getRssi();
                    fallbackItem = new WifiItem(currentSsid, currentBssid, bssidBytes, encrypted, false, rssi, band, null, false);
                }
            }
            wifiItem = fallbackItem;
        }
        if (wifiItem != null) {
            // selectWifi receives either the listed item or the rebuilt one. The toast shows only
            // when both are null.
            getViewModel().selectWifi(wifiItem);
        } else {
            ToastUtil.showErrorResId(2131886409);
        }
    }
}
