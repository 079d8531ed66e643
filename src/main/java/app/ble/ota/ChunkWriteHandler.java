package app.ble.ota;

import core.UnitValue;

import callbacks.Callback2;

import app.collections.KotlinIntrinsics;

import app.ble.gatt.BleResponse;

import android.bluetooth.BluetoothGattCharacteristic;

import java.nio.ByteBuffer;

/** Recursive chunk-writer: invoked after each BLE write completes. Sends next chunk if remaining. */
public final class ChunkWriteHandler implements Callback2 {
    public final ByteBuffer buffer;
    public final Callback2 callback;   // final user callback (may be null)
    public final int chunkSize;
    public final BleOtaUpdater owner;
    public final BluetoothGattCharacteristic characteristic;

    public ChunkWriteHandler(ByteBuffer buffer, Callback2 callback, int chunkSize,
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
        KotlinIntrinsics.checkNotNullParameter(bleRet, "bleRet");
        if (bleRet.isSuccess() && buffer.remaining() > 0) {
            byte[] chunk = new byte[Math.min(buffer.remaining(), chunkSize)];
            buffer.get(chunk);
            owner.gatt.writeValue(characteristic, chunk, this);
        } else if (callback != null) {
            callback.invoke(bleRet);
        }
        return UnitValue.INSTANCE;
    }
}
