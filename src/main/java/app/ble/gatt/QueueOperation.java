/*
 * Deferred add or remove of a callback on a session's pendingOps collection. Variant 0 removes the
 * callback and any other value adds it; each returns the collection's boolean result as a Boolean.
 * Running both with the same callback lets a caller register a listener and later drop it.
 */
package app.ble.gatt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class QueueOperation implements Function0 {
    public final int variant;
    public final BleDeviceSession connection;
    public final Function1 callback;

    public QueueOperation(BleDeviceSession connection, Function1 callback2, int i) {
        this.variant = i;
        this.connection = connection;
        this.callback = callback2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Collection.remove reports whether the callback was present, so removing the same
                // callback a second time returns false.
                return Boolean.valueOf(this.connection.pendingOps.remove(this.callback));
            default:
                return Boolean.valueOf(this.connection.pendingOps.add(this.callback));
        }
    }
}
