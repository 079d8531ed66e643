/*
 * Bundle of a Wi-Fi item, the setup activity, the password input dialog and an index, all set once
 * in the constructor; it has no behavior of its own.
 */
package app.devicesetup.coroutines;

import com.calvovel.multicast.connectivity.ble.setup.WifiItem;
import com.calvovel.multicast.ui.dialog.InputWifiPasswordDialog;
import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity;

public final class WifiPasswordDialogState {
    /**
     * Stored as given; nothing here checks its range.
     */
    public final int index;
    public final WifiItem wifiItem;
    public final DeviceSetupActivity activity;
    public final InputWifiPasswordDialog dialog;

    public WifiPasswordDialogState(WifiItem wifiItem, DeviceSetupActivity deviceSetupActivity, InputWifiPasswordDialog inputWifiPasswordDialog, int i) {
        this.index = i;
        this.wifiItem = wifiItem;
        this.activity = deviceSetupActivity;
        this.dialog = inputWifiPasswordDialog;
    }
}
