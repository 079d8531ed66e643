/*
 * SetupEvent that carries one Mc2Device, fixed at construction and never reassigned.
 */
package app.ble.gatt;

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;

public final class DeviceDisconnectedEvent implements SetupEvent {
    public final Mc2Device device;

    public DeviceDisconnectedEvent(Mc2Device mc2Device) {
        this.device = mc2Device;
    }
}
