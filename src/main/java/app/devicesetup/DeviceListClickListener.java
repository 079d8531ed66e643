/*
 * Click handler for the device list screen, choosing its action by kind: 0 refreshes the view
 * model state, 1 starts a scan, and any other value handles a rescan request. That last branch
 * finds the first network entry with a connection, looks up stored credentials for its SSID, and
 * checks whether any device bundle's camera is connected. With both, it asks for confirmation in a
 * dialog; otherwise it hands the nearby adapter's snapshot to the view model and resets it.
 */
package app.devicesetup;

import android.content.Context;
import android.view.View;

import app.audio.source.ConfirmAction;
import app.audio.source.DeviceDialogCallback;

import app.devicesetup.coroutines.WifiCredentialStore;
import app.devicesetup.coroutines.WifiCredentials;

import netstate.WifiConnectionInfo;
import netstate.NetworkEntry;

import app.ui.dialog.AlertDialogBuilder;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.features.devicesetup.fragment.DeviceListFragment;
import com.calvovel.multicast.ui.jni.CameraDevice;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.DeviceManager;


import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DeviceListClickListener implements View.OnClickListener {
    public final int kind;
    public final DeviceListFragment fragment;

    public DeviceListClickListener(DeviceListFragment deviceListFragment, int i) {
        this.kind = i;
        this.fragment = deviceListFragment;
    }

    @Override
    public final void onClick(View view) {
        Object connectedState;
        DeviceListFragment deviceListFragment = this.fragment;
        switch (this.kind) {
            case 0:
                deviceListFragment.getViewModel().refreshState();
                break;

            case 1:
                deviceListFragment.getViewModel().scanDevices(true);
                break;

            default:
                // Finds the first entry in devicesFlow whose connection is non-null;
                // connectedState stays null when the list is empty or no entry has one.
                Iterator it = ((Iterable) deviceListFragment.getViewModel().devicesFlow.getValue()).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        connectedState = null;
                        break;
                    }
                    Object next = it.next();
                    if (((NetworkEntry) next).connection != null) {
                        connectedState = next;
                        break;
                    }
                }
                NetworkEntry networkState = (NetworkEntry) connectedState;
                // Without a connected entry ssid stays null, and the credential lookup below is
                // then made with a null key.
                String ssid = null;
                if (networkState != null) {
                    WifiConnectionInfo connection = networkState.connection;
                    if (connection != null) {
                        ssid = connection.ssid;
                    }
                }
                WifiCredentials wifiCredentials = (WifiCredentials) WifiCredentialStore.credentials.get(ssid);
                List<DeviceBundle> deviceBundles = DeviceManager.INSTANCE.getDeviceBundles();
                boolean anyConnected = false;
                // For a List the instanceof part holds, so only an empty list skips the loop and
                // leaves anyConnected false.
                if (!(deviceBundles instanceof Collection) || !deviceBundles.isEmpty()) {
                    Iterator<DeviceBundle> it2 = deviceBundles.iterator();
                    while (it2.hasNext()) {
                        // The first CONNECTED camera ends the search; other states, such as
                        // connecting, do not count.
                        if (it2.next().getCameraDevice().getConnectState() == CameraDevice.ConnectState.CONNECTED) {
                            anyConnected = true;
                            break;
                        }
                    }
                }
                // With a connected device on a known network, ask before scanning again.
                if (wifiCredentials != null && anyConnected) {
                    Context context = deviceListFragment.requireContext();
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                    alertDialogBuilder.theme = 1;
                    alertDialogBuilder.message = deviceListFragment.getString(R.string.confirm_scan_devices, new Object[]{wifiCredentials.displayName});
                    // The positive button runs DeviceDialogCallback kind 4 carrying the
                    // credentials, and the negative button runs ConfirmAction kind 7.
                    alertDialogBuilder.positiveCallback = new DeviceDialogCallback(deviceListFragment, 4, wifiCredentials);
                    alertDialogBuilder.negativeCallback = new ConfirmAction(7, deviceListFragment);
                    alertDialogBuilder.create().show();
                } else {
                    // Without both a stored credential and a connected camera no dialog is shown:
                    // the nearby adapter's current items go straight to replaceDevices, and reset
                    // runs after that.
                    List listSnapshot = deviceListFragment.nearbyAdapter.snapshot();
                    deviceListFragment.getViewModel().replaceDevices(listSnapshot);
                    deviceListFragment.getViewModel().reset();
                }
                break;
        }
    }
}
