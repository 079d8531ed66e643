/*
 * Ties the permission fragment's two broadcast receivers to a lifecycle. On create it gives the
 * fragment a new launcher and registers one receiver for Bluetooth adapter state changes and the
 * other for location mode changes, both on the fragment's Context. On destroy it unregisters both;
 * the remaining callbacks do nothing.
 */
package app.permission;

import launcher.TransitionViewSets;

import android.content.Context;
import android.content.IntentFilter;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ReceiverLifecycleObserver implements DefaultLifecycleObserver {
    public final PermissionDialogFragment fragment;
    public final StateChangeReceiver locationReceiver;
    public final StateChangeReceiver stateReceiver;

    /**
     * The second argument is registered for Bluetooth state and the third for location mode, so
     * swapping them pairs each receiver with the other broadcast.
     */
    public ReceiverLifecycleObserver(PermissionDialogFragment permissionDialogFragment, StateChangeReceiver stateChangeReceiver, StateChangeReceiver stateChangeReceiver2) {
        this.fragment = permissionDialogFragment;
        this.stateReceiver = stateChangeReceiver;
        this.locationReceiver = stateChangeReceiver2;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        PermissionDialogFragment fragment = this.fragment;
        // This must happen before PermissionLauncherCallback kind 0 runs, because that callback
        // throws while the launcher is unset.
        fragment.launcher = new TransitionViewSets(fragment);
        Context requireContext = fragment.I();
        IntentFilter intentFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        StateChangeReceiver stateChangeReceiver = this.stateReceiver;
        requireContext.registerReceiver(stateChangeReceiver, intentFilter);
        Context requireContext2 = fragment.I();
        IntentFilter intentFilter2 = new IntentFilter("android.location.MODE_CHANGED");
        StateChangeReceiver stateChangeReceiver2 = this.locationReceiver;
        requireContext2.registerReceiver(stateChangeReceiver2, intentFilter2);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        PermissionDialogFragment fragment= this.fragment;
        // This relies on onCreate having registered both receivers, because Android throws
        // IllegalArgumentException when unregistering a receiver that is not registered.
        fragment.I().unregisterReceiver(stateReceiver);
        fragment.I().unregisterReceiver(locationReceiver);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
