/*
 * Holds the small actions a BLE session runs as Function0 tasks. Kinds 0 and 1 differ only in the
 * flag passed to setCharacteristicNotification, and both then write the given payload to the
 * descriptor. They use the status-returning writeDescriptor on API 33 and later, and setValue plus
 * the boolean writeDescriptor before that. The Boolean returned only says whether the write was
 * started; completion arrives later as onDescriptorWrite, which WriteResultDispatcher turns into a
 * DescriptorCommand for pendingOps.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import kotlin.jvm.internal.Ref.IntRef;
import app.coroutines.ResumableCallImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import java.util.ArrayList;

/**
 * Runs one of three tasks chosen by {@link #kind}: kind 0 turns notifications
 * off and kind 1 turns them on (both write the descriptor and report success);
 * any other kind counts one finished bundle and resumes the waiting call once
 * all bundles are done.
 */
public final class GattNotificationTask implements Function0 {

    /** 0 = disable, 1 = enable, other = bundle merge. */
    public final int kind;

    // Reused as loosely-typed slots; each branch reads concretely-typed locals.
    public final Object connection;
    public final Object characteristic;
    public final Object descriptor;
    public final Object value;

    /**
     * Slot meaning depends on kind: for 0 and 1 they are session, characteristic, descriptor and
     * payload; otherwise they are an IntRef counter, the bundle list, the call to resume and the
     * result to resume it with.
     */
    public GattNotificationTask(Object connection, Object characteristic,
                                Object descriptor, Object value, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.characteristic = characteristic;
        this.descriptor = descriptor;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1: {
                BleDeviceSession conn = (BleDeviceSession) connection;
                boolean success = false;
                // Enables local delivery of notifications; the descriptor write that follows is
                // what asks the device to send them.
                if (conn.gatt != null) {
                    conn.gatt.setCharacteristicNotification(
                            (BluetoothGattCharacteristic) characteristic, true);
                }
                BluetoothGattDescriptor d = (BluetoothGattDescriptor) descriptor;
                byte[] payload = (byte[]) value;
                if (android.os.Build.VERSION.SDK_INT >= 33) {
                    // On API 33 and later the write returns a status code, and only 0 counts as
                    // started.
                    if (conn.gatt != null && conn.gatt.writeDescriptor(d, payload) == 0) {
                        success = true;
                    }
                } else {
                    // Before API 33 the payload must be stored on the descriptor first, because
                    // the older writeDescriptor sends the descriptor's current value.
                    d.setValue(payload);
                    if (conn.gatt != null && conn.gatt.writeDescriptor(d)) {
                        success = true;
                    }
                }
                return success;
            }
            case 0: {
                BleDeviceSession conn = (BleDeviceSession) connection;
                boolean success = false;
                if (conn.gatt != null) {
                    conn.gatt.setCharacteristicNotification(
                            (BluetoothGattCharacteristic) characteristic, false);
                }
                BluetoothGattDescriptor d = (BluetoothGattDescriptor) descriptor;
                byte[] payload = (byte[]) value;
                if (android.os.Build.VERSION.SDK_INT >= 33) {
                    if (conn.gatt != null && conn.gatt.writeDescriptor(d, payload) == 0) {
                        success = true;
                    }
                } else {
                    d.setValue(payload);
                    if (conn.gatt != null && conn.gatt.writeDescriptor(d)) {
                        success = true;
                    }
                }
                return success;
            }
            default: {  // bundle merge
                IntRef index = (IntRef) connection;
                index.element++;
                ArrayList<?> bundles = (ArrayList<?>) characteristic;
                // Equality is reached only once, since the counter only grows here; e.g. with 3
                // bundles the first two calls return Unit and the third resumes the call with
                // value.
                if (index.element == bundles.size()) {
                    ResumableCallImpl callback = (ResumableCallImpl) descriptor;
                    com.calvovel.multicast.ui.jni.DeviceBundle merged =
                            (com.calvovel.multicast.ui.jni.DeviceBundle) value;
                    callback.resume(merged);
                    callback.setCallback(null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
