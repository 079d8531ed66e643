/*
 * Drives a firmware transfer over BLE: device notifications arrive in invoke, which parses each
 * frame and answers through writeData. A frame holds byte 9, a command byte, byte 0x80 and a
 * little-endian 16-bit payload length, then type-size-value entries. Command 1 reports a state
 * that must be 100000 to go on. Command 2 fills settings. Command 3 lists file units still
 * missing, which are then read from file and sent. Command 6 finishes and notifies the listener.
 * Command 2 must come before command 3, and mtu stays at the BLE default of 23 until a negotiated
 * value is stored.
 */
package app.ble.ota;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.ble.gatt.BleDeviceSession;
import app.ble.gatt.BleResponse;
import app.ble.gatt.CharacteristicWriteCommand;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;

import net.ResultKt;

/**
 * Device-level OTA updater. Manages BLE GATT communication for firmware updates
 * via a custom command protocol (packet type 0x09).
 */
public final class BleOtaUpdater implements Function1 {
    /**
     * Shared with BleCharacteristicAction and BleResultHandler, which queue their tasks on this
     * same session.
     */
    public final BleDeviceSession gatt;
    public final UUID serviceUuid;
    public final UUID characteristicUuid;  // write characteristic (e49a25e0)
    public final UUID notifyUuid;
    /**
     * Atomic because BleResultHandler updates it from a response callback while writeData reads
     * it. writeData subtracts 3 from it for the write header.
     */
    public final AtomicInteger mtu;
    /**
     * Null until a command 2 frame arrives, and replaced by a fresh object each time one does.
     */
    public OtaSettings settings;
    /**
     * Command 3 reads it at offsets computed from the device's reply. Progress reporting requires
     * it to be set whenever a listener is.
     */
    public RandomAccessFile file;
    public OtaListener listener;

    public BleOtaUpdater(Application app, BluetoothDevice bleDevice) {
        this.gatt = new BleDeviceSession(app, bleDevice);
        this.serviceUuid = UUID.fromString("e49a25f8-f69a-11e8-8eb2-f2801f1b9fd1");
        this.characteristicUuid = UUID.fromString("e49a25e0-f69a-11e8-8eb2-f2801f1b9fd1");
        this.notifyUuid = UUID.fromString("e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1");
        this.mtu = new AtomicInteger(23);
    }

    /** Write data to BLE characteristic with MTU-aware chunking */
    public final void writeData(byte[] data, Function1 callback) {
        BluetoothGattCharacteristic characteristic = null;
        List services = this.gatt.getServices();
        for (Object obj : services) {
            if (Intrinsics.areEqual(((BluetoothGattService) obj).getUuid(), this.serviceUuid)) {
                BluetoothGattService svc = (BluetoothGattService) obj;
                if (svc != null) {
                    characteristic = svc.getCharacteristic(this.characteristicUuid);
                }
                break;
            }
        }
        // When the OTA service or its write characteristic is missing, nothing is written and
        // callback is never invoked.
        if (characteristic == null) return;

        // With the default MTU of 23 this is 20 bytes. After a 512 MTU it is 509, so 1200 bytes go
        // out as 509, 509 and 182. The MTU must be above 3, or chunks become empty or the array
        // size negative.
        int chunkSize = this.mtu.get() - 3;
        ByteBuffer buf = ByteBuffer.wrap(data);
        byte[] chunk = new byte[Math.min(buf.remaining(), chunkSize)];
        buf.get(chunk);
        // Only the first chunk is written here. ChunkWriteHandler writes each following chunk
        // after the previous write succeeds, sharing buf's position. Empty data still produces one
        // zero-length write.
        this.gatt.writeValue(characteristic, chunk, new ChunkWriteHandler(buf, callback, chunkSize, this, characteristic));
    }

    @Override
    public final Object invoke(Object response) {
        try {
            BleResponse resp = (BleResponse) response;
            Intrinsics.checkNotNullParameter(resp, "callback");
            // Any other response type, or a value from another characteristic, is ignored and Unit
            // is returned.
            if (resp instanceof CharacteristicWriteCommand) {
                CharacteristicWriteCommand cmd = (CharacteristicWriteCommand) resp;
                // Check if notification from OTA characteristic
                if (Intrinsics.areEqual(cmd.characteristic.getUuid(), this.notifyUuid)) {
                    ByteBuffer buf = ByteBuffer.wrap(cmd.value);
                    // Only multi-byte fields depend on this: the length, the entry sizes, the ints
                    // and the CRC, all little-endian.
                    buf.order(ByteOrder.LITTLE_ENDIAN);
                    int type0 = buf.get() & 0xFF;
                    int type1 = buf.get() & 0xFF;
                    int type2 = buf.get() & 0xFF;
                    // The length counts only the payload after this 5-byte header.
                    int size = buf.getShort() & 0xFFFF;
                    if (type0 != 9) throw new IllegalArgumentException("Failed requirement.");
                    if (type2 != 128) throw new IllegalArgumentException("Failed requirement.");
                    // Each failed check throws IllegalArgumentException, which leaves invoke
                    // unchanged through the catch below.
                    if (buf.remaining() != size) throw new IllegalArgumentException("Failed requirement.");

                    switch (type1) {
                        case 1: {  // Query state
                            int state = 0;
                            while (buf.remaining() > 0) {
                                // Each entry is a 1-byte type, a 2-byte size and a value. Known
                                // types are read by their own fixed width.
                                int dataType = buf.get() & 0xFF;
                                int dataSize = buf.getShort() & 0xFFFF;
                                switch (dataType) {
                                    // Type 127 carries the state. The other known entries are
                                    // consumed and discarded so the reads stay aligned.
                                    case 127: state = buf.getInt(); break;
                                    case 4: buf.get(); break;
                                    case 5: byte[] d5 = new byte[dataSize]; buf.get(d5); new String(d5, Charsets.UTF_8); break;
                                    case 6: byte[] d6 = new byte[dataSize]; buf.get(d6); new String(d6, Charsets.UTF_8); break;
                                    case 7: byte[] d7 = new byte[dataSize]; buf.get(d7); new String(d7, Charsets.UTF_8); break;
                                    case 8: buf.getInt(); break;
                                    case 9: buf.get(); break;
                                }
                            }
                            // A frame with no type 127 entry leaves state at 0 and counts as a
                            // failure, just as any value other than 100000 does.
                            if (state != 100000) {
                                OtaListener l = this.listener;
                                if (l != null) l.onFailure();
                            } else {
                                writeData(ResultKt.hexToBytes("0902800000"), null);
                            }
                            break;
                        }
                        case 2:  // Read settings
                            // Fields are reset to zero, so a type missing from this frame ends up
                            // 0 rather than keeping an older value.
                            this.settings = new OtaSettings();
                            this.settings.mWaitTimeout = 0;
                            this.settings.mRestartTimeout = 0;
                            this.settings.mOtaUnit = 0;
                            this.settings.mInterval = 0;
                            this.settings.mAckEnable = 0;
                            while (buf.remaining() > 0) {
                                int dataType = buf.get() & 0xFF;
                                // The entry's size field is skipped. Each value's width is fixed
                                // by its type instead: two bytes for types 1 to 4, one byte for
                                // type 5.
                                buf.getShort();
                                switch (dataType) {
                                    case 1: { OtaSettings s = this.settings; if (s != null) { s.mWaitTimeout = buf.getShort() & 0xFFFF; } break; }
                                    case 2: { OtaSettings s = this.settings; if (s != null) { s.mRestartTimeout = buf.getShort() & 0xFFFF; } break; }
                                    case 3: { OtaSettings s = this.settings; if (s != null) { s.mOtaUnit = buf.getShort() & 0xFFFF; } break; }
                                    case 4: { OtaSettings s = this.settings; if (s != null) { s.mInterval = buf.getShort() & 0xFFFF; } break; }
                                    case 5: { OtaSettings s = this.settings; if (s != null) { s.mAckEnable = buf.get() & 0xFF; } break; }
                                }
                            }
                            // Sent with no callback, so the end of this write is not observed.
                            writeData(ResultKt.hexToBytes("090980040001010001"), null);
                            break;
                        case 3: {  // Send data packets
                            int processed = -1;
                            int fileOffset = -1;
                            byte[] bitmap = null;
                            while (buf.remaining() > 0) {
                                int dataType = buf.get() & 0xFF;
                                int dataSize = buf.getShort() & 0xFFFF;
                                switch (dataType) {
                                    case 1: processed = buf.getInt(); break;
                                    case 2: fileOffset = buf.getInt(); break;
                                    case 3: bitmap = new byte[dataSize]; buf.get(bitmap); break;  // bitmap
                                }
                            }
                            // settings comes from an earlier command 2 frame. Without it mOtaUnit
                            // is unknown, so the frame is rejected.
                            if (processed < 0 || fileOffset < 0 || bitmap == null || this.settings == null) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                                // Bits are read least significant first, so bit i sits in byte i/8
                                // at position i%8. A clear bit marks unit i as one to send.
                                for (int i = 0; i < bitmap.length * 8; i++) {
                                    if (((bitmap[i / 8] & 0xFF) >> i % 8 & 1) == 0) {
                                        // Example: mOtaUnit 200, processed 1000, fileOffset 450,
                                        // bitmap byte 0x05. Bit 0 is set and skipped. Bit 1 is
                                        // clear, so unit 1 starts at 200, is read from file offset
                                        // 1200 and is min(450-200, 200) = 200 bytes. Bit 2 is set.
                                        // At bit 3 unitStart is 600, the size turns negative and
                                        // the loop ends.
                                        long unitStart = (long) this.settings.mOtaUnit * i;
                                        long readOffset = unitStart + processed;
                                        // fileOffset bounds units within this window and the file
                                        // length bounds them again below, so the last unit may be
                                        // shorter than mOtaUnit.
                                        int sz = (int) Math.min((long) fileOffset - unitStart, (long) this.settings.mOtaUnit);
                                        RandomAccessFile rf = this.file;
                                        if (rf != null) {
                                            sz = (int) Math.min((long) sz, rf.length() - readOffset);
                                        }
                                        // The first empty or negative unit stops the whole scan,
                                        // so later clear bits are not sent.
                                        if (sz <= 0) break;
                                        byte[] chunk = new byte[sz];
                                        if (rf != null) rf.seek(readOffset);
                                        RandomAccessFile rf2 = this.file;
                                        if (rf2 != null) rf2.read(chunk);
                                        // Build data command: 09 0B 80 <size> <unitNum> <crc32> <data>
                                        ByteBuffer outBuf = ByteBuffer.allocate(sz + 10);
                                        outBuf.order(ByteOrder.LITTLE_ENDIAN);
                                        outBuf.put((byte) 0x09);
                                        outBuf.put((byte) 0x0B);
                                        outBuf.put((byte) 0x80);
                                        // The length counts the unit number byte, the 4-byte CRC
                                        // and the data, hence sz + 5. Adding the 5-byte header,
                                        // each frame is sz + 10 bytes.
                                        outBuf.putShort((short) (sz + 5));
                                        // Unit numbers wrap after 255, so bitmaps longer than 32
                                        // bytes reuse numbers.
                                        outBuf.put((byte) (i % 256));
                                        CRC32 crc = new CRC32();
                                        crc.update(chunk);
                                        // The CRC32 covers only the data bytes and is stored as
                                        // its low 32 bits, little-endian.
                                        outBuf.putInt((int) crc.getValue());
                                        outBuf.put(chunk);
                                        baos.write(outBuf.array());
                                    }
                                }
                                byte[] allData = baos.toByteArray();
                                Intrinsics.checkNotNullExpressionValue(allData, "toByteArray(...)");
                                // All frames go out in one writeData call, so chunk boundaries
                                // follow mtu - 3 rather than frame boundaries.
                                writeData(allData, null);
                            }
                            OtaListener l = this.listener;
                            if (l != null) {
                                RandomAccessFile rf3 = this.file;
                                Intrinsics.checkNotNull(rf3);
                                // Reports processed + fileOffset as the transferred count. The
                                // file must be set whenever a listener is, or checkNotNull throws.
                                l.onProgress(processed + fileOffset, rf3.length());
                            }
                            break;
                        }
                        case 6:  // Complete
                            // Type 1 entries are one byte and are skipped. The reply and
                            // onComplete follow whatever they contain.
                            while (buf.remaining() > 0) {
                                int dataType = buf.get() & 0xFF;
                                buf.getShort();
                                switch (dataType) {
                                    case 1: buf.get(); break;
                                }
                            }
                            writeData(ResultKt.hexToBytes("0906800000"), null);
                            OtaListener l = this.listener;
                            if (l != null) l.onComplete();
                            break;
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // Rethrows anything caught without wrapping it, including IOException from the file
            // and the IllegalArgumentException checks.
            throw throwUnchecked(t);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
