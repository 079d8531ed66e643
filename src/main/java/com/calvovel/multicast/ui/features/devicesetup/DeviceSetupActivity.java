/*
 * Hosts the device setup flow: it chooses a first fragment from the target devices, collects the
 * view model's event flows, and turns each event type into a toast, a dialog, a pushed fragment or
 * an exit. Each handler branches over the event types with instanceof. Any type it does not list,
 * and null, ends in NoWhenBranchMatchedException. Dialog callbacks are built with the activity and
 * often the event itself. Back navigation pops one back stack entry and calls exitSetup when none
 * is left.
 */
package com.calvovel.multicast.ui.features.devicesetup;

import kotlin.NoWhenBranchMatchedException;

import app.monitor.ObjectFactory;

import app.audio.source.ResultMapper;
import app.audio.source.DeviceDialogCallback;

import app.seekbar.util.SwitchSupplier;

import app.ui.dialog.AlertDialogBuilder;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Reflection;

import app.devicesetup.coroutines.WifiPasswordDialogState;
import app.devicesetup.coroutines.ViewModelStoreSupplier;
import app.devicesetup.coroutines.DeviceSetupResumeCoroutine;
import app.devicesetup.coroutines.SetupBackCallback;
import app.devicesetup.coroutines.LoadingDismissSuspend;
import app.devicesetup.coroutines.LoadingStateCollector;
import app.devicesetup.coroutines.DeviceSetupValueCoroutine;
import app.devicesetup.coroutines.DeviceSetupSecondCoroutine;
import app.devicesetup.coroutines.DeviceSetupThirdCoroutine;
import app.devicesetup.coroutines.DeviceSetupFourthCoroutine;
import app.devicesetup.coroutines.DeviceSetupFifthCoroutine;
import app.devicesetup.coroutines.DialogCallback;
import app.devicesetup.coroutines.ConfigureFailedCallback;
import app.devicesetup.coroutines.PasswordConfirmCallback;
import app.devicesetup.coroutines.PasswordSubmitCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.devicesetup2.DeviceSetupViewModel;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.R;
import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.connectivity.ble.setup.WifiItem;
import com.calvovel.multicast.databinding.ActivityDeviceSetupBinding;
import com.calvovel.multicast.databinding.DialogInputWifiPasswordBinding;
import com.calvovel.multicast.ui.dialog.InputWifiPasswordDialog;
import com.calvovel.multicast.ui.features.devicesetup.dialog.AccessPasswordInputDialog;
import com.calvovel.multicast.ui.features.devicesetup.fragment.DeviceSearchFragment;
import com.calvovel.multicast.ui.features.devicesetup.mock.SelectSetupWayNewFragment;

import app.auth.ToastUtil;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collection;

import app.ble.gatt.ScanResultsEvent;
import app.ble.gatt.ScanIdleEvent;
import app.ble.gatt.ScanStartedEvent;
import app.ble.gatt.ScanEvent;
import app.ble.gatt.DeviceConnectedEvent;
import app.ble.gatt.ScanResultsAddedEvent;
import app.ble.gatt.DeviceDisconnectedEvent;
import app.ble.gatt.SetupEvent;
import app.ble.gatt.ProvisionStartEvent;
import app.ble.gatt.ProvisionResultEvent;
import app.ble.gatt.ConnectStatus;
import app.ble.gatt.ProvisionFailedResult;
import app.ble.gatt.ProvisionFailedResult2;
import app.ble.gatt.NoOpCallback;
import app.ble.gatt.Mc2WifiRecordCommand;
import app.ble.gatt.SavedWifiResult;
import app.ble.gatt.Mc2WifiRecordRequest;
import app.ble.gatt.WifiCommand;
import app.ble.gatt.NoopDeviceCommand;
import gatt.NoopWifiCommand;
import app.ble.gatt.ApDeviceListCommand;
import app.ble.gatt.ApDeviceListCommandB;
import app.ble.gatt.DeviceCommand;
import app.ble.gatt.WifiSelectionRequest;
import app.ble.gatt.MultiDeviceWifiRequest;
import app.ble.gatt.WifiListCommand;
import app.ble.gatt.WifiArrayCommand;
import app.ble.gatt.ProvisionStatus;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;

public final class DeviceSetupActivity extends BaseActivity<ActivityDeviceSetupBinding> {
    
    /**
     * Read through argumentOf under the key "targetDevices", with an empty ArrayList as the second
     * argument. initView casts the value to ArrayList and branches on whether it is empty.
     */
    public final Lazy targetDevices;
    public final ViewModelLazy viewModel;
    public final Lazy listenerSwitch;
    
    /**
     * Equal to Activity.RESULT_CANCELED (0). exitSetup hands it back when another screen started
     * this one for a result.
     */
    public static final int DEFAULT_RESULT = 0;
    
    public DeviceSetupActivity() {
        ObjectFactory factory = new ObjectFactory(19);
        // By position the arguments are the view model class, a store supplier, the factory
        // producer and an extras supplier. The view model is created on the first getValue and
        // then reused from that store, so every handler and flow sees one instance.
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(DeviceSetupViewModel.class),
                new ViewModelStoreSupplier(this, 1), 
                factory, 
                new ViewModelStoreSupplier(this, 2)
        );
        
        SwitchSupplier listenerSwitchSupplier = new SwitchSupplier(5, this);
        this.listenerSwitch = LazyKt.lazy(listenerSwitchSupplier);
        this.targetDevices = argumentOf("targetDevices", new ArrayList());
    }
    
    public final DeviceSetupViewModel getViewModel() {
        return (DeviceSetupViewModel) viewModel.getValue();
    }
    
    /**
     * Maps each setup event to UI. Saved devices get a confirm dialog, connect or disconnect opens
     * the access password dialog, idle shows an error toast, and a scan with devices pushes a
     * fragment. Any other type, or null, throws NoWhenBranchMatchedException.
     */
    public final void handleSetupState(SetupEvent state) {
        DeviceSetupActivity activity = this;
        if (state instanceof ScanResultsAddedEvent) {
            AlertDialogBuilder builder = new AlertDialogBuilder(activity);
            builder.style = 1;

            ArrayList<Mc2Device> scanResults = ((ScanResultsAddedEvent) state).scanResults;
            // The capacity equals the number of results because a collection is passed; 10 applies
            // only to non-collection iterables.
            ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scanResults, 10));
            for (Mc2Device device : scanResults) {
                list.add(device.getDeviceName());
            }
            // A limit of -1 turns truncation off, so "..." is never appended. For devices named A
            // and B this yields "A, B" for the string placeholder.
            String deviceNames = CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null);

            builder.message = activity.getString(R.string.saved_devices_detected, deviceNames);
            builder.positiveListener = new DialogCallback(activity, 0);
            builder.negativeListener = new DialogCallback(activity, 3);
            builder.create()
                    .show();
        } else if (state instanceof DeviceConnectedEvent) {
            AccessPasswordInputDialog dialog = new AccessPasswordInputDialog(activity);
            // The callback is built with the connected event, so the password answer stays tied to
            // that event.
            dialog.accessStateListener = new PasswordSubmitCallback(activity, state, 0);
            dialog.wifiSubmitListener = new DialogCallback(activity, 4);
            dialog.show();
        } else if (state instanceof DeviceDisconnectedEvent) {
            // The retry toast comes before the same password dialog reopens. This branch differs
            // from the connected one only in the integers given to its callbacks (1 and 5 instead
            // of 0 and 4).
            ToastUtil.showErrorText(activity.getString(R.string.device_fail_retry));
            AccessPasswordInputDialog dialog = new AccessPasswordInputDialog(activity);
            dialog.accessStateListener = new PasswordSubmitCallback(activity, state, 1);
            dialog.wifiSubmitListener = new DialogCallback(activity, 5);
            dialog.show();
        } else if (state instanceof ScanIdleEvent) {
            ToastUtil.showErrorText(activity.getString(R.string.config_valid_err));
        } else if (state instanceof ScanStartedEvent || state instanceof ScanResultsEvent) {
            Collection devices;
            // Both accepted event types carry a scanResults collection, so the fragment push below
            // is shared by the two.
            if (state instanceof ScanResultsEvent) {
                devices = ((ScanResultsEvent) state).scanResults;
            } else if (state instanceof ScanStartedEvent) {
                devices = ((ScanStartedEvent) state).scanResults;
            } else {
                devices = EmptyList.INSTANCE;
            }

            // An empty result list leaves the screen unchanged, with no fragment and no message.
            if (!devices.isEmpty()) {
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                // Copied into a new ArrayList because putParcelableArrayList takes an ArrayList.
                // Later changes to the event's collection do not reach the bundle list.
                ArrayList targets = new ArrayList(devices);
                Fragment fragment = new SelectSetupWayNewFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("target", targets);
                fragment.setArguments(bundle);

                // Added to the back stack under the name "SelectSetupWayNewFragment". A later
                // onBackNavigate pops it and returns to the fragment beneath instead of leaving
                // setup.
                transaction
                        .add(R.id.fragment_container, fragment)
                        .addToBackStack("SelectSetupWayNewFragment")
                        .commit();

            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
    
    /**
     * ProvisionStartEvent is checked first and shows the fail_connect_net toast. A result event
     * lists the affected device names in a dialog, and a SetupEvent ends the flow through
     * exitSetup. Null or any other type throws.
     */
    public final void handleConnectState(ConnectStatus state) {
        DeviceSetupActivity activity = this;
        if (state instanceof ProvisionStartEvent) {
            ToastUtil.showErrorText(activity.getString(R.string.fail_connect_net));
        } else if (state instanceof ProvisionResultEvent) {
            AlertDialogBuilder builder = new AlertDialogBuilder(activity);
            builder.style = 1;
            ArrayList<Mc2Device> devices = ((ProvisionResultEvent) state).list;
            ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(devices, 10));
            for (Mc2Device device : devices) {
                list.add(device.getDeviceName());
            }
            String deviceNames = CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null);
            builder.message = activity.getString(R.string.saved_devices_para_err, deviceNames);
            // Only the negative callback receives the activity and the event; the positive one is
            // built from the integer 8 alone.
            builder.positiveListener = new ResultMapper(8);
            builder.negativeListener = new DeviceDialogCallback(activity, 2, state);
            builder.create()
                    .show();
        } else if (state instanceof SetupEvent) {
            activity.exitSetup();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
    
    /**
     * A record command and a record request both open the access password dialog, and the request
     * first shows the retry toast. The three singleton results show a network failure toast, and
     * NoOpCallback leaves setup.
     */
    public final void handleAccessState(WifiCommand state) {
        DeviceSetupActivity activity = this;
        if (state instanceof Mc2WifiRecordCommand) {
            AccessPasswordInputDialog dialog = new AccessPasswordInputDialog(activity);
            dialog.accessStateListener = new PasswordConfirmCallback(activity, state, 0);
            dialog.wifiSubmitListener = new DialogCallback(activity, 1);
            dialog.show();
        } else if (state instanceof Mc2WifiRecordRequest) {
            ToastUtil.showErrorText(activity.getString(R.string.device_fail_retry));
            AccessPasswordInputDialog dialog = new AccessPasswordInputDialog(activity);
            dialog.accessStateListener = new PasswordConfirmCallback(activity, state, 1);
            dialog.wifiSubmitListener = new DialogCallback(activity, 2);
            dialog.show();
        } else if (state == ProvisionFailedResult.INSTANCE || state == SavedWifiResult.INSTANCE || state == ProvisionFailedResult2.INSTANCE
                || (state != null && (state.equals(ProvisionFailedResult.INSTANCE) || state.equals(SavedWifiResult.INSTANCE) || state.equals(ProvisionFailedResult2.INSTANCE)))) {
            ToastUtil.showErrorText(activity.getString(R.string.fail_connect_net));
        } else if (state instanceof NoOpCallback) {
            activity.exitSetup();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
    
    /**
     * ApDeviceListCommand, NoopDeviceCommand and NoopWifiCommand all show the same Wi-Fi
     * configuration failure toast. ApDeviceListCommandB is accepted with no UI change, and any
     * other type, null included, throws.
     */
    public final void handleSaveState(DeviceCommand state) {
        DeviceSetupActivity activity = this;
        if (state instanceof ApDeviceListCommand
                || state instanceof NoopDeviceCommand
                || state instanceof NoopWifiCommand
        ) {
            ToastUtil.showErrorText(activity.getString(R.string.configure_wifi_fail));
        } else if (!(state instanceof ApDeviceListCommandB)) {
            throw new NoWhenBranchMatchedException();
        }
    }
    
    /**
     * Three event types open dialogs, and WifiArrayCommand is accepted with no UI change. Any
     * other type, or null, throws NoWhenBranchMatchedException.
     */
    public final void handleWifiState(ProvisionStatus state) {
        DeviceSetupActivity activity = this;
        if (state instanceof WifiSelectionRequest) {
            WifiItem wifi = ((WifiSelectionRequest) state).wifiItem;
            InputWifiPasswordDialog dialog = new InputWifiPasswordDialog(activity);
            String ssid = wifi.getSsid();
            ((DialogInputWifiPasswordBinding) dialog.getBinding()).titleText.setText(ssid);
            // The state object holds the WifiItem, the activity and the dialog together for the
            // dialog's later callbacks.
            dialog.setState(new WifiPasswordDialogState(wifi, activity, dialog, 0));
            dialog.show();
        } else if (state instanceof WifiListCommand) {
            WifiItem wifiItem = ((WifiListCommand) state).wifiItem;
            AlertDialogBuilder builder = new AlertDialogBuilder(activity);
            builder.style = 1;
            builder.title = activity.getString(R.string.device_app_success);
            builder.setMessage(R.string.exists_wifi_save_record);
            builder.positiveText = activity.getString(R.string.ok);
            builder.negativeText = activity.getString(R.string.cancel);
            // The two buttons get different context: the positive callback receives the whole
            // event, the negative one only its WifiItem.
            builder.positiveListener = new ConfigureFailedCallback(activity, state, 2);
            builder.negativeListener = new DeviceDialogCallback(activity, 3, wifiItem);
            builder.create()
                    .show();
        } else if (state instanceof MultiDeviceWifiRequest) {
            AlertDialogBuilder builder = new AlertDialogBuilder(activity);
            builder.style = 1;
            ArrayList<Mc2Device> devices = ((MultiDeviceWifiRequest) state).devices;
            ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(devices, 10));
            for (Mc2Device device : devices) {
                list.add(device.getDeviceName());
            }
            String deviceNames = CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null);
            // The device names are joined the same way as in the scan and provisioning dialogs,
            // with no truncation.
            builder.message = activity.getString(R.string.select_multi_connect, deviceNames);
            // Both buttons share ConfigureFailedCallback and the same event, told apart only by
            // the integers 0 and 1.
            builder.positiveListener = new ConfigureFailedCallback(activity, state, 0);
            builder.negativeListener = new ConfigureFailedCallback(activity, state, 1);
            builder.create()
                    .show();
        } else if (!(state instanceof WifiArrayCommand)) {
            throw new NoWhenBranchMatchedException();
        }
    }
    
    @Override
    public final void initListener() {
        // Error events are collected for as long as the scope from getLifecycleScope lives,
        // including while the activity is stopped.
        FlowKt.launchIn(FlowKt.onEach(
                        getViewModel().errorEventsFlow,
                        new DeviceSetupResumeCoroutine(this, null)),
                getLifecycleScope(this));
        
        // The activity is registered as the LifecycleOwner, so the callback is active only while
        // the activity is at least STARTED. It is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new SetupBackCallback(this));
        
        
        // devicesFlow and operationStateFlow are wrapped in flowWithLifecycle. Their collection is
        // cancelled when the activity drops below STARTED and begins again when it returns, unlike
        // the other flows.
        FlowKt.launchIn(
                FlowExtKt.flowWithLifecycle(
                        FlowKt.onEach(
                                getViewModel().devicesFlow,
                                new LoadingDismissSuspend(this, null)),
                        getLifecycle(), Lifecycle.State.STARTED),
                getLifecycleScope(this)
        );
        
        FlowKt.launchIn(
                FlowExtKt.flowWithLifecycle(
                        FlowKt.onEach(
                                getViewModel().operationStateFlow,
                                new LoadingStateCollector(this, null)),
                        getLifecycle(), Lifecycle.State.STARTED),
                getLifecycleScope(this)
        );
        
        // This flow and the four after it have no lifecycle gate, like the error flow. Their
        // events are still handled while the activity is in the background, for as long as the
        // scope is alive.
        FlowKt.launchIn(
                FlowKt.onEach(
                        getViewModel().wifiEventsFlow,
                        new DeviceSetupValueCoroutine(this, null)),
                getLifecycleScope(this)
        );
        
        FlowKt.launchIn(
                FlowKt.onEach(
                        getViewModel().scanEventsFlow,
                        new DeviceSetupSecondCoroutine(this, null)),
                getLifecycleScope(this)
        );
        
        FlowKt.launchIn(
                FlowKt.onEach(
                        getViewModel().connectEventsFlow,
                        new DeviceSetupThirdCoroutine(this, null)),
                getLifecycleScope(this)
        );
        
        FlowKt.launchIn(
                FlowKt.onEach(
                        getViewModel().passwordEventsFlow,
                        new DeviceSetupFourthCoroutine(this, null)),
                getLifecycleScope(this)
        );
        
        FlowKt.launchIn(
                FlowKt.onEach(
                        getViewModel().resultEventsFlow,
                        new DeviceSetupFifthCoroutine(this, null)),
                getLifecycleScope(this)
        );
    }
    
    @Override
    public final void initView() {
        // Pan mode shifts the window to keep the focused input visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // When the launch arguments list target devices, the setup-way fragment opens directly
        // with them. Otherwise device search starts from scratch.
        if (!((ArrayList) targetDevices.getValue()).isEmpty()) {
            ArrayList value = (ArrayList) targetDevices.getValue();
            Fragment fragment = new SelectSetupWayNewFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("target", value);
            fragment.setArguments(bundle);
            // The first fragment is not added to the back stack. A back press from it finds
            // nothing to pop, so onBackNavigate calls exitSetup.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();
        } else {
            Fragment fragment = new DeviceSearchFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();
        }
    }
    
    /**
     * 回退导航，恢复上一个 Fragment 的状态，若无可恢复则退出设置流程
     */
    public final void onBackNavigate() {
        // A null name with flags 0 pops only the top entry and runs it at once. The result is
        // false only when the back stack was empty.
        if (!getSupportFragmentManager().popBackStackImmediate(
                null,
                0
        )) {
            exitSetup();
        }
    }
    
    /**
     * 退出设置流程，若调用者为其他页面，则返回DEFAULT_RESULT并结束当前页面，否则启动主页面并结束当前页面
     */
    public final void exitSetup() {
        // getCallingActivity is non-null only when the screen was started for a result. Otherwise
        // there is no caller to return to, so MainActivity is started before this screen finishes.
        if (getCallingActivity() != null) {
            setResult(DEFAULT_RESULT);
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
    
}
