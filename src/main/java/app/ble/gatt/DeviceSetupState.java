/*
 * Mutable setup record for one device: device and listener are fixed at construction, while
 * connected, finished and errorMessage start as false, false and null.
 */
package app.ble.gatt;

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;

public final class DeviceSetupState {
    public final Mc2Device device;
    public boolean connected;
    public boolean finished;
    public String errorMessage;
    public final BleSetupSession listener;

    public DeviceSetupState(Mc2Device device, BleSetupSession listener) {
        this.device = device;
        this.connected = false;
        this.finished = false;
        this.errorMessage = null;
        this.listener = listener;
    }
}
