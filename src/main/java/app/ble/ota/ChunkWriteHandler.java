/*
 * Continues a multi-chunk write started by BleOtaUpdater.writeData. Each time a write completes,
 * it takes the next chunk from the shared buffer and passes itself as the handler of the next
 * write. Chunks are therefore written one at a time and in order, and the final callback is called
 * once, with the last response.
 */
package app.ble.ota;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ble.gatt.BleResponse;

import android.bluetooth.BluetoothGattCharacteristic;

import java.nio.ByteBuffer;

/** Recursive chunk-writer: invoked after each BLE write completes. Sends next chunk if remaining. */
public final class ChunkWriteHandler implements Function1 {
    /**
     * Its position marks how much has been sent. After the first chunk, only this handler advances
     * it.
     */
    public final ByteBuffer buffer;
    public final Function1 callback;   // final user callback (may be null)
    public final int chunkSize;
    public final BleOtaUpdater owner;
    public final BluetoothGattCharacteristic characteristic;

    public ChunkWriteHandler(ByteBuffer buffer, Function1 callback, int chunkSize,
                      BleOtaUpdater owner, BluetoothGattCharacteristic characteristic) {
        this.buffer = buffer;
        this.callback = callback;
        this.chunkSize = chunkSize;
        this.owner = owner;
        this.characteristic = characteristic;
    }

    @Override
    public final Object invoke(Object o) {
        BleResponse bleRet = (BleResponse) o;
        Intrinsics.checkNotNullParameter(bleRet, "bleRet");
        // A failed write stops the sequence with the rest of the buffer unsent, and callback then
        // receives the failure response.
        if (bleRet.isSuccess() && buffer.remaining() > 0) {
            byte[] chunk = new byte[Math.min(buffer.remaining(), chunkSize)];
            buffer.get(chunk);
            owner.gatt.writeValue(characteristic, chunk, this);
        } else if (callback != null) {
            callback.invoke(bleRet);
        }
        return Unit.INSTANCE;
    }
}
