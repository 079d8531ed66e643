package app.ble.gatt;

import function.Callback2;
import function.CheckFunction;

/**
 * Adds or removes a callback in the session's pending set and reports the outcome.
 */
public final class QueueOperation implements CheckFunction {
    public final int variant;
    public final BleDeviceSession connection;
    public final Callback2 callback;

    public QueueOperation(BleDeviceSession connection, Callback2 callback2, int i) {
        this.variant = i;
        this.connection = connection;
        this.callback = callback2;
    }

    @Override // function.CheckFunction
    public final Object call() {
        switch (this.variant) {
            case 0:
                // Returns true only if the callback was present and is now removed.
                return Boolean.valueOf(this.connection.pendingOps.remove(this.callback));
            default:
                // Returns true only if the add changed the collection.
                return Boolean.valueOf(this.connection.pendingOps.add(this.callback));
        }
    }
}
