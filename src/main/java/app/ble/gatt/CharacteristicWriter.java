/*
 * A callback that runs with a BleResponse and either completes a descriptor write or queues one.
 * If the response is a DescriptorWriteCommand whose value holds the same bytes as this writer, the
 * response goes straight to the callback. Otherwise a GattNotificationTask is submitted to the
 * session, carrying the characteristic, descriptor and bytes. It is matched by a
 * CharacteristicMatcher on the same characteristic, and the same callback receives the result. The
 * variant only changes which task and matcher variants are passed on: 0 goes with 2, and 1 with 3.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Arrays;

public final class CharacteristicWriter implements Function1 {
    public final int variant;
    public final byte[] bytes;
    public final Function1 callback;
    public final BleDeviceSession connection;
    public final BluetoothGattCharacteristic characteristic;
    public final BluetoothGattDescriptor descriptor;

    public CharacteristicWriter(byte[] bytes, Function1 callback2, BleDeviceSession connection, BluetoothGattCharacteristic characteristic, BluetoothGattDescriptor bluetoothGattDescriptor, int i) {
        this.variant = i;
        this.bytes = bytes;
        this.callback = callback2;
        this.connection = connection;
        this.characteristic = characteristic;
        this.descriptor = bluetoothGattDescriptor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        int i = this.variant;
        BleResponse bleResponse = (BleResponse) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(bleResponse, "it");
                // Arrays.equals compares contents, so a separate array holding the same bytes
                // counts as a match, and two null arrays also match.
                if ((bleResponse instanceof DescriptorWriteCommand) && Arrays.equals(((DescriptorWriteCommand) bleResponse).value, this.bytes)) {
                    this.callback.invoke(bleResponse);
                    return unitValue;
                }
                // Here the response is not the matching write, so a new task is queued. The
                // matcher with variant 2 accepts only DescriptorCommand responses whose descriptor
                // belongs to this characteristic.
                this.connection.submitTask(new GattNotificationTask(this.connection, this.characteristic, this.descriptor, this.bytes, 0), new CharacteristicMatcher(this.characteristic, 2), (Function1) this.callback);
                return unitValue;
            default:
                Intrinsics.checkNotNullParameter(bleResponse, "it");
                if ((bleResponse instanceof DescriptorWriteCommand) && Arrays.equals(((DescriptorWriteCommand) bleResponse).value, this.bytes)) {
                    this.callback.invoke(bleResponse);
                    return unitValue;
                }
                // Same path as variant 0, but it uses task variant 1 and matcher variant 3.
                this.connection.submitTask(new GattNotificationTask(this.connection, this.characteristic, this.descriptor, this.bytes, 1), new CharacteristicMatcher(this.characteristic, 3), this.callback);
                return unitValue;
        }
    }
}
