/*
 * Handles responses to steps started by BleCharacteristicAction and always passes the response on
 * to the step's callback afterwards. Opcode 0 follows an MTU request and, on a successful
 * GattRetryCommand, stores its index as the updater's MTU. Any other opcode follows enabling
 * notifications and, on success, queues a QueueOperation carrying the updater on the same session.
 */
package app.ble.ota;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.ble.gatt.BleDeviceSession;
import app.ble.gatt.BleResponse;
import app.ble.gatt.GattRetryCommand;
import app.ble.gatt.QueueOperation;

import kotlin.jvm.internal.Intrinsics;

/* Invoked with a BLE response. */
public final class BleResultHandler implements Function1 {
    public final int opcode;
    public final BleOtaUpdater owner;
    public final Function1 callback;

    public BleResultHandler(BleOtaUpdater updater, Function1 cb, int op) {
        this.opcode = op;
        this.owner = updater;
        this.callback = cb;
    }

    @Override
    public final Object invoke(Object response) {
        BleResponse resp;
        switch (this.opcode) {
            case 0: {
                resp = (BleResponse) response;
                Intrinsics.checkNotNullParameter(resp, "it");
                // A failed response, or a successful one of another type, leaves the MTU at its
                // previous value.
                if (resp.isSuccess() && (resp instanceof GattRetryCommand)) {
                    this.owner.mtu.set(((GattRetryCommand) resp).index);
                }
                // Forwarded after the MTU is set, so the next step already chunks writes with the
                // new size.
                this.callback.invoke(resp);
                return Unit.INSTANCE;
            }
            default: {
                resp = (BleResponse) response;
                Intrinsics.checkNotNullParameter(resp, "it");
                if (resp.isSuccess()) {
                    BleOtaUpdater updater = this.owner;
                    BleDeviceSession session = updater.gatt;
                    session.getClass();
                    // No error handler or callback is given, so the outcome of this task is not
                    // reported here.
                    session.submitTask(new QueueOperation(session, updater, 1), null, null);
                }
                // The callback gets the enable-notifications response even when it failed, so
                // whoever passed cb sees the failure.
                this.callback.invoke(resp);
                return Unit.INSTANCE;
            }
        }
    }
}
