/*
 * Retry predicate for pending BLE operations: a GattCheckCommand with any index other than 133
 * returns true, and other response types return false. Index 133 reconnects once and returns
 * false, then returns true after that.
 */
package app.ble.gatt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class GattErrorRetryHandler implements Function1 {
    public int retryCount;

    @Override
    public final Object invoke(Object o) {
        BleResponse bleResponse = (BleResponse) o;
        Intrinsics.checkNotNullParameter(bleResponse, "it");
        if (bleResponse instanceof GattCheckCommand) {
            GattCheckCommand gattCheckCommand = (GattCheckCommand) bleResponse;
            if (gattCheckCommand.index != 133) {
                return true;
            }
            // Post-increment: the first 133 sees 0 and retries, the second sees 1 and gives up.
            boolean giveUp = this.retryCount++ >= 1;
            if (!giveUp) {
                // Status 133: reconnect once before giving up
                gattCheckCommand.gatt.connect();
            }
            return giveUp;
        }
        return false;
    }
}
