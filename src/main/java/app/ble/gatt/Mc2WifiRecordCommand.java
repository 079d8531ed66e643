/*
 * WifiCommand pairing an Mc2 device with Wi-Fi credentials; only the credentials are null-checked
 * at construction, so the device field may hold null.
 */
package app.ble.gatt;

import kotlin.jvm.internal.Intrinsics;
import app.devicesetup.coroutines.WifiCredentials;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;

public final class Mc2WifiRecordCommand implements WifiCommand {
    public final Mc2Device device;
    public final WifiCredentials wifiRecord;

    public Mc2WifiRecordCommand(Mc2Device device, WifiCredentials wifiRecord) {
        Intrinsics.checkNotNullParameter(wifiRecord, "wifiRecord");
        this.device = device;
        this.wifiRecord = wifiRecord;
    }
}
