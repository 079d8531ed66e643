/*
 * Rebuilds one message from a series of characteristic chunks and sends it to a coroutine
 * producer. Each call gets a response, cast to CharacteristicWriteCommand, and uses it only when
 * its characteristic equals the watched one. A chunk whose first little-endian short is the
 * marker, arriving while nothing is pending, starts a message sized by its second short. Later
 * chunks fill pendingBuffer until it is full. When the device address is listed in
 * BleUuids.SERVICE_UUIDS and the session holds a cipher, the finished bytes are padded and
 * decrypted. The result is then sent to the sink, which is closed.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGattCharacteristic;

import kotlinx.coroutines.channels.ProducerScope;
import kotlin.jvm.internal.Intrinsics;
import com.calvovel.emffmpegcommon.BleAes;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import kotlinx.coroutines.channels.ChannelsKt;

public final class CharacteristicChunkReceiver implements Function1 {
    public final BluetoothGattCharacteristic characteristic;
    public final String deviceAddress;
    public final ProducerScope sink;
    /**
     * Null while no message is in progress. It is allocated when a start marker arrives and set
     * back to null once the message is sent.
     */
    public ByteBuffer pendingBuffer;
    public final BleSetupSession repository;

    public CharacteristicChunkReceiver(BluetoothGattCharacteristic bluetoothGattCharacteristic, String str, BleSetupSession bleSetupSession, ProducerScope resultSink) {
        this.characteristic = bluetoothGattCharacteristic;
        this.deviceAddress = str;
        this.repository = bleSetupSession;
        this.sink = resultSink;
    }

    @Override
    public final Object invoke(Object obj) {
        BleResponse bleResponse = (BleResponse) obj;
        Intrinsics.checkNotNullParameter(bleResponse, "bleRet");
        // Any other BleResponse implementation fails this cast with ClassCastException.
        CharacteristicWriteCommand characteristicWriteCommand = (CharacteristicWriteCommand) bleResponse;
        BluetoothGattCharacteristic bluetoothGattCharacteristic = characteristicWriteCommand.characteristic;
        BluetoothGattCharacteristic bluetoothGattCharacteristic2 = this.characteristic;
        // Responses for other characteristics return Unit and leave pendingBuffer untouched.
        if (Intrinsics.areEqual(bluetoothGattCharacteristic, bluetoothGattCharacteristic2)) {
            ByteBuffer chunk = ByteBuffer.wrap(characteristicWriteCommand.value);
            chunk.order(ByteOrder.LITTLE_ENDIAN);
            // A message starts with the 0xBBAA marker followed by its total length.
            if (chunk.capacity() >= 4 && chunk.getShort(0) == -17494 && this.pendingBuffer == null) {
                // Reading the marker and the length moves the position to 4, so the header bytes
                // are not copied into the message.
                chunk.getShort();
                // The length is masked to unsigned, so a raw short of -1 allocates 65535 bytes
                // rather than failing.
                this.pendingBuffer = ByteBuffer.allocate(chunk.getShort() & 0xFFFF);
            }
            // A chunk that arrives with no message in progress and no marker is dropped. A marker
            // chunk that arrives mid-message is copied as payload, because pendingBuffer is
            // already set.
            ByteBuffer byteBuffer = this.pendingBuffer;
            if (byteBuffer == null) {
                return Unit.INSTANCE;
            }
            // Copies at most the bytes still missing. With 10 bytes remaining and a 16-byte
            // payload, 10 are copied and 6 are left over.
            int chunkLength = Math.min(byteBuffer.remaining(), chunk.remaining());
            ByteBuffer byteBuffer2 = this.pendingBuffer;
            if (byteBuffer2 != null) {
                // put with an explicit offset does not advance chunk's position, so
                // chunk.remaining() below still counts the whole payload.
                byteBuffer2.put(chunk.array(), chunk.position(), chunkLength);
            }
            ByteBuffer byteBuffer3 = this.pendingBuffer;
            if (byteBuffer3 != null && byteBuffer3.remaining() == 0) {
                ByteBuffer byteBuffer4 = this.pendingBuffer;
                Intrinsics.checkNotNull(byteBuffer4);
                int messageLength = byteBuffer4.capacity();
                // Bytes of the final chunk past the declared length are appended after the
                // message, not discarded. In the example above this gives 6 extra bytes.
                int extraLength = chunk.remaining() - chunkLength;
                byte[] message = new byte[messageLength + extraLength];
                ByteBuffer byteBuffer5 = this.pendingBuffer;
                Intrinsics.checkNotNull(byteBuffer5);
                System.arraycopy(byteBuffer5.array(), 0, message, 0, messageLength);
                if (extraLength > 0) {
                    System.arraycopy(chunk.array(), chunk.position() + chunkLength, message, messageLength, extraLength);
                }
                if (BleUuids.SERVICE_UUIDS.contains(this.deviceAddress)) {
                    BleSetupSession bleSetupSession = this.repository;
                    if (bleSetupSession.aes != null) {
                        // Pad to a whole number of 16-byte blocks before decrypting.
                        ByteBuffer padded = ByteBuffer.allocate(message.length % 16 == 0 ? (message.length / 16) * 16 : ((message.length / 16) + 1) * 16);
                        // A 20-byte message gives a 32-byte buffer whose last 12 bytes stay zero.
                        padded.put(message);
                        BleAes bleAes = bleSetupSession.aes;
                        if (bleAes != null) {
                            byte[] paddedArray = padded.array();
                            Intrinsics.checkNotNullExpressionValue(paddedArray, "array(...)");
                            bleAes.decrypt(paddedArray);
                        }
                        // Trims back to the length before padding, e.g. from 32 to 20 bytes,
                        // reading from the array that was passed to decrypt.
                        message = Arrays.copyOf(padded.array(), message.length);
                    }
                }
                ProducerScope handler = (ProducerScope) this.sink;
                // trySendBlocking blocks the calling thread until the channel accepts the message.
                // The producer is closed right after, so the flow ends after this one message.
                ChannelsKt.trySendBlocking(handler, message);
                handler.close(null);
                // Clearing the buffer lets a later marker chunk start a new message.
                this.pendingBuffer = null;
            }
        }
        return Unit.INSTANCE;
    }
}
