/*
 * Performs one OTA setup step on the updater's GATT session, chosen by the opcode, and reports
 * through the callback passed to invoke. Opcodes 0 and 2 submit GattOperation tasks, 2 only after
 * a blocking delay. Opcode 1 requests a 512-byte MTU and lets BleResultHandler record the result.
 * Any other opcode enables notifications on the notify characteristic. Each case returns right
 * after submitting, and the callback fires later from the session or handler, except when the
 * characteristic is missing.
 */
package app.ble.ota;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.ble.gatt.BleDeviceSession;
import app.ble.gatt.GattErrorRetryHandler;
import app.ble.gatt.GattOperation;
import app.ble.gatt.MtuRequestTask;
import app.ble.gatt.ZeroCheckCommand;

import kotlin.jvm.internal.Intrinsics;

import app.popup.ActionFunction;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.List;
import java.util.UUID;

/* Invoked with a completion callback. */
public final class BleCharacteristicAction implements Function1 {
    /**
     * Selects the case in invoke. Every value other than 0, 1 and 2 takes the
     * notification-enabling branch.
     */
    public final int opcode;
    public final BleOtaUpdater owner;

    public BleCharacteristicAction(BleOtaUpdater updater, int op) {
        this.opcode = op;
        this.owner = updater;
    }

    @Override
    public final Object invoke(Object completionCallback) {
        switch (this.opcode) {
            case 0: {
                Function1 cb = (Function1) completionCallback;
                Intrinsics.checkNotNullParameter(cb, "it");
                BleDeviceSession session = this.owner.gatt;
                // Throws NullPointerException here if the session is null, before any task is
                // queued.
                session.getClass();
                // The callback goes straight to the session, so it receives the session's response
                // for this operation unchanged.
                session.submitTask(new GattOperation(session, 0), new GattErrorRetryHandler(), cb);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 cb = (Function1) completionCallback;
                Intrinsics.checkNotNullParameter(cb, "callback");
                // request MTU 512 then proceed via BleResultHandler
                BleOtaUpdater updater = this.owner;
                BleResultHandler handler = new BleResultHandler(updater, cb, 0);
                BleDeviceSession session = updater.gatt;
                session.getClass();
                // BleResultHandler with opcode 0 copies the granted MTU into owner.mtu, which
                // writeData later uses to size chunks. It then forwards the response to cb.
                session.submitTask(new MtuRequestTask(session, 512), new ActionFunction(20), handler);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 cb = (Function1) completionCallback;
                Intrinsics.checkNotNullParameter(cb, "it");
                try {
                    // This blocks whichever thread invoked the step for the full delay before the
                    // second GattOperation is queued.
                    Thread.sleep(5000L);  // 5s delay
                } catch (InterruptedException e) {
                    // On interruption the step ends with the InterruptedException itself, without
                    // queueing the operation or calling cb.
                    throw throwUnchecked(e);
                }
                BleOtaUpdater updater = this.owner;
                BleDeviceSession session = updater.gatt;
                session.getClass();
                session.submitTask(new GattOperation(session, 1), new ActionFunction(21), cb);
                return Unit.INSTANCE;
            }
            default: {
                Function1 cb = (Function1) completionCallback;
                Intrinsics.checkNotNullParameter(cb, "it");
                BleOtaUpdater updater = this.owner;
                BleDeviceSession session = updater.gatt;
                List services = session.getServices();
                // Find service by UUID
                BluetoothGattCharacteristic characteristic = null;
                UUID serviceUuid = updater.serviceUuid;
                for (Object obj : services) {
                    if (Intrinsics.areEqual(((BluetoothGattService) obj).getUuid(), serviceUuid)) {
                        BluetoothGattService service = (BluetoothGattService) obj;
                        if (service != null) {
                            characteristic = service.getCharacteristic(updater.notifyUuid);
                        }
                        break;
                    }
                }
                // Stays null when the service is absent or lacks the notify characteristic. cb
                // then gets a ZeroCheckCommand(0) at once instead of a session response.
                if (characteristic == null) {
                    cb.invoke(new ZeroCheckCommand(0));
                } else {
                    // Enable notifications
                    session.enableNotifications(characteristic, new BleResultHandler(updater, cb, 1));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is. Callers infer T as RuntimeException, and the return type lets them write throw
        // throwUnchecked(e) so the branch is seen as ending.
        throw (T) thrown;
    }
}
