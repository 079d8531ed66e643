/*
 * Drives a screen where one of three setup ways is chosen. initView wires the toolbar, the three
 * option checkboxes and the bottom text to SetupWayClickListener instances told apart by an index.
 * It also attaches a lifecycle observer that carries a BluetoothConnectionReceiver.
 * updateSetupWayUi redraws the options by resetting every row and then revealing the one named by
 * the SetupWay ordinal.
 */
package com.calvovel.multicast.ui.features.devicesetup.mock;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Reflection;

import app.devicesetup2.DeviceSetupViewModel;

import app.devicesetup3.BluetoothConnectionReceiver;
import app.devicesetup3.SelectSetupWayStoreSupplier;
import setupway.SetupWay;
import app.devicesetup3.SetupWayClickListener;
import app.devicesetup3.WifiServiceProvider;

import app.observers.LifecycleHelper;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentSelectSetupWayNewBinding;
import com.calvovel.multicast.ui.activity.ComponentFactory;

import androidx.transition.TransitionManager;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;

import java.util.ArrayList;
import kotlin.LazyKt;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;

/**
 * Lets the user choose one of three setup ways. The setup view model is shared through the
 * ViewModelLazy field, and destroying this screen disconnects all of its devices.
 */
public final class SelectSetupWayNewFragment extends BaseFragment<FragmentSelectSetupWayNewBinding> {
    /**
     * The view model is built on the first getValue call, not here. SelectSetupWayStoreSupplier
     * index 0 supplies the store, ComponentFactory(12) the factory and index 1 the creation
     * extras.
     */
    public final ViewModelLazy setupViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DeviceSetupViewModel.class), new SelectSetupWayStoreSupplier(this, 0), new ComponentFactory(12), new SelectSetupWayStoreSupplier(this, 1));
    /**
     * Typed as Object but holds a Lazy, which getTargets casts back. It reads the "target"
     * argument, with null as the default.
     */
    public final Object targetArgument = lazyArgument("target", null);
    public final Lazy primaryServiceLazy;
    public final Lazy secondaryServiceLazy;

    public SelectSetupWayNewFragment() {
        // Both lazies run their provider at most once, on their first getValue call, and differ
        // only in the index passed to WifiServiceProvider.
        primaryServiceLazy = LazyKt.lazy(new WifiServiceProvider(this, 0));
        secondaryServiceLazy = LazyKt.lazy(new WifiServiceProvider(this, 1));
    }

    /**
     * The cast is unchecked: a null value passes through it, while a value that is not an
     * ArrayList throws ClassCastException here.
     */
    public final ArrayList<Mc2Device> getTargets() {
        return (ArrayList) ((Lazy) this.targetArgument).getValue();
    }

    @Override
    public final void initView() {
        ((FragmentSelectSetupWayNewBinding) getBinding()).materialToolbarView.setNavigationOnClickListener(new SetupWayClickListener(this, 0));
        ((FragmentSelectSetupWayNewBinding) getBinding()).showWifiCheckbox.setOnClickListener(new SetupWayClickListener(this, 1));
        ((FragmentSelectSetupWayNewBinding) getBinding()).showBleCheckbox.setOnClickListener(new SetupWayClickListener(this, 2));
        ((FragmentSelectSetupWayNewBinding) getBinding()).showOnlineCb.setOnClickListener(new SetupWayClickListener(this, 3));
        ((FragmentSelectSetupWayNewBinding) getBinding()).bottomVersionTv.setOnClickListener(new SetupWayClickListener(this, 4));
        getLifecycle().addObserver(new LifecycleHelper(this, new BluetoothConnectionReceiver()));
    }

    public final void updateSetupWayUi(SetupWay setupWay) {
        // A null transition means the default one, so the visibility and checked changes below are
        // animated together within rootView.
        TransitionManager.beginDelayedTransition(((FragmentSelectSetupWayNewBinding) getBinding()).rootView, null);
        ((FragmentSelectSetupWayNewBinding) getBinding()).bottomVersionTv.setEnabled(true);
        ((FragmentSelectSetupWayNewBinding) getBinding()).showBleCheckbox.setChecked(false);
        ((FragmentSelectSetupWayNewBinding) getBinding()).showBleTv.setVisibility(8);
        ((FragmentSelectSetupWayNewBinding) getBinding()).showBleValueTv.setVisibility(8);
        ((FragmentSelectSetupWayNewBinding) getBinding()).showWifiCheckbox.setChecked(false);
        ((FragmentSelectSetupWayNewBinding) getBinding()).showWifiTv.setVisibility(8);
        ((FragmentSelectSetupWayNewBinding) getBinding()).showWifiValueTv.setVisibility(8);
        ((FragmentSelectSetupWayNewBinding) getBinding()).showOnlineCb.setChecked(false);
        ((FragmentSelectSetupWayNewBinding) getBinding()).showOnlineTv.setVisibility(8);
        ((FragmentSelectSetupWayNewBinding) getBinding()).showOnlineValueTv.setVisibility(8);
        // Ordinal 0 shows the Wi-Fi rows, 1 the BLE rows and 2 the online rows. For example,
        // ordinal 1 leaves Wi-Fi and online unchecked and gone (visibility 8), and makes the BLE
        // label and value visible (0) with its box checked.
        int ordinal = setupWay.ordinal();
        if (ordinal == 0) {
            ((FragmentSelectSetupWayNewBinding) getBinding()).showWifiTv.setVisibility(0);
            ((FragmentSelectSetupWayNewBinding) getBinding()).showWifiValueTv.setVisibility(0);
            ((FragmentSelectSetupWayNewBinding) getBinding()).showWifiCheckbox.setChecked(true);
        } else if (ordinal == 1) {
            ((FragmentSelectSetupWayNewBinding) getBinding()).showBleTv.setVisibility(0);
            ((FragmentSelectSetupWayNewBinding) getBinding()).showBleValueTv.setVisibility(0);
            ((FragmentSelectSetupWayNewBinding) getBinding()).showBleCheckbox.setChecked(true);
        } else {
            if (ordinal != 2) {
                // An ordinal past 2 throws after the reset above, leaving all three rows hidden
                // and unchecked. A null setupWay fails at ordinal() at the same point.
                throw new NoWhenBranchMatchedException();
            }
            ((FragmentSelectSetupWayNewBinding) getBinding()).showOnlineTv.setVisibility(0);
            ((FragmentSelectSetupWayNewBinding) getBinding()).showOnlineValueTv.setVisibility(0);
            ((FragmentSelectSetupWayNewBinding) getBinding()).showOnlineCb.setChecked(true);
        }
    }

    /**
     * The view model is reached only after super.onDestroy(). If nothing read it earlier, getValue
     * creates it here just so it can disconnect.
     */
    @Override
    public final void onDestroy() {
        // super marks the callback as handled, as the fragment framework requires of an onDestroy
        // override.
        super.onDestroy();
        ((DeviceSetupViewModel) this.setupViewModel.getValue()).disconnectAllDevices();
    }
}
