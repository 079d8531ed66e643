/*
 * A BleResponse with two ints, whose success depends only on the second.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import kotlin.jvm.internal.Intrinsics;

public final class GattRetryCommand implements BleResponse {
    public final int index;
    public final int retries;

    public GattRetryCommand(BluetoothGatt gatt, int iteration, int retriesRemaining) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        this.index = iteration;
        this.retries = retriesRemaining;
    }

    @Override
    public final boolean isSuccess() {
        // index is ignored here, so (3, 0) succeeds and (0, 2) fails.
        return retries == 0;
    }
}
