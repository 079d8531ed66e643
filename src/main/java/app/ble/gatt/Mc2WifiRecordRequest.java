/*
 * Same shape as Mc2WifiRecordCommand: a WifiCommand holding a device and credentials, where null
 * credentials make the constructor throw and the device is stored unchecked.
 */
package app.ble.gatt;

import kotlin.jvm.internal.Intrinsics;
import app.devicesetup.coroutines.WifiCredentials;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;

public final class Mc2WifiRecordRequest implements WifiCommand {
    public final Mc2Device device;
    public final WifiCredentials wifiRecord;

    public Mc2WifiRecordRequest(Mc2Device device, WifiCredentials wifiRecord) {
        Intrinsics.checkNotNullParameter(wifiRecord, "wifiRecord");
        this.device = device;
        this.wifiRecord = wifiRecord;
    }
}
