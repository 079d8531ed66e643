/*
 * A predicate over BleResponse values that accepts a response only when it has a given command
 * type and refers to the characteristic held here. The variant chooses the type. Variants 0 and 1
 * compare the command's own characteristic field. Variant 2 and any other value compare the
 * characteristic that owns a DescriptorCommand's descriptor. CharacteristicWriter passes variants
 * 2 and 3 to BleDeviceSession.submitTask as the match for a queued descriptor write.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CharacteristicMatcher implements Function1 {
    public final int variant;
    public final BluetoothGattCharacteristic characteristic;

    public CharacteristicMatcher(BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
        this.variant = i;
        this.characteristic = bluetoothGattCharacteristic;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        // The cast runs before the switch, so an argument that is not a BleResponse throws
        // ClassCastException whatever the variant.
        BleResponse bleResponse = (BleResponse) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(bleResponse, "it");
                // Intrinsics.areEqual checks for null and then calls equals, so a null
                // characteristic matches only another null.
                return (bleResponse instanceof IndexedWriteCommand) && Intrinsics.areEqual(((IndexedWriteCommand) bleResponse).characteristic, this.characteristic);
            case 1:
                Intrinsics.checkNotNullParameter(bleResponse, "it");
                return (bleResponse instanceof IndexedNotifyCommand) && Intrinsics.areEqual(((IndexedNotifyCommand) bleResponse).characteristic, this.characteristic);
            case 2:
                Intrinsics.checkNotNullParameter(bleResponse, "it");
                return (bleResponse instanceof DescriptorCommand) && Intrinsics.areEqual(((DescriptorCommand) bleResponse).descriptor.getCharacteristic(), this.characteristic);
            default:
                Intrinsics.checkNotNullParameter(bleResponse, "it");
                return (bleResponse instanceof DescriptorCommand) && Intrinsics.areEqual(((DescriptorCommand) bleResponse).descriptor.getCharacteristic(), this.characteristic);
        }
    }
}
