/*
 * Same shape as ApDeviceListCommand: a DeviceCommand whose constructor throws when the AP device
 * is null.
 */
package app.ble.gatt;

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ApDeviceListCommandB implements DeviceCommand {
    public ApDeviceListCommandB(Mc2Device apDevice, List list) {
        Intrinsics.checkNotNullParameter(apDevice, "apDevice");
    }
}
