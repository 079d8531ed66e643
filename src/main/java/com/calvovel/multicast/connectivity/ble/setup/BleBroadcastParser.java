/*
 * Decodes raw BLE bytes into device state objects. parseBroadcastState picks one of two
 * little-endian layouts by payload length. parseWifiSetupState reads a fixed-size record followed
 * by two text fields and returns null for null input, a nonzero status, or any parsing failure.
 * Each parser reads sequentially from one ByteBuffer, so the order of reads is the byte order of
 * the payload.
 */
package com.calvovel.multicast.connectivity.ble.setup;

import app.ble.gatt.ByteBufferReader;
import app.ble.gatt.ByteConverter;
import app.popup.ActionFunction;


import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.sequences.SequencesKt;

public abstract class BleBroadcastParser {
    public static Mc2Device.BroadcastStateBle parseBroadcastState(byte[] data) {
        // Payloads under 20 bytes use the short layout of a flag byte, two value bytes and six raw
        // bytes, so fewer than 9 bytes throws BufferUnderflowException.
        if (data.length < 20) {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            // get(position) reads without advancing and only the last relative get moves on, so
            // all four bits come from one byte; 0xA0 (1010 0000) gives bits 7 and 5 true, bits 6
            // and 4 false.
            boolean bit7 = ((buffer.get(buffer.position()) >> 7) & 1) == 1;
            boolean bit6 = ((buffer.get(buffer.position()) >> 6) & 1) == 1;
            boolean bit5 = ((buffer.get(buffer.position()) >> 5) & 1) == 1;
            boolean bit4 = ((buffer.get() >> 4) & 1) == 1;
            int byte1 = buffer.get() & 255;
            int byte2 = buffer.get() & 255;
            byte[] sixBytes = new byte[6];
            buffer.get(sixBytes);
            return new Mc2Device.BroadcastStateBle(86, 0, bit7, bit6, bit5, bit4, false, false, byte1, byte2, sixBytes, null);
        }
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Little-endian, so bytes 0x34 0x12 give 0x1234; the mask 65535 below turns a negative
        // short into its unsigned value 0 to 65535.
        short header = buffer.getShort();
        int byte2 = buffer.get() & 255;
        // Same pattern: bits 7 down to 2 of a single flag byte.
        boolean bit7 = ((buffer.get(buffer.position()) >> 7) & 1) == 1;
        boolean bit6 = ((buffer.get(buffer.position()) >> 6) & 1) == 1;
        boolean bit5 = ((buffer.get(buffer.position()) >> 5) & 1) == 1;
        boolean bit4 = ((buffer.get(buffer.position()) >> 4) & 1) == 1;
        boolean bit3 = ((buffer.get(buffer.position()) >> 3) & 1) == 1;
        boolean bit2 = ((buffer.get() >> 2) & 1) == 1;
        int byte4 = buffer.get() & 255;
        int byte5 = buffer.get() & 255;
        // Each chain starts from a one-element sequence holding the shared buffer; taking its
        // first element runs the map and onEach steps once, both acting on that buffer, so the two
        // chains must run in this order.
        byte[] prefixBytes = (byte[]) SequencesKt.first(SequencesKt.onEach(SequencesKt.map(SequencesKt.sequenceOf(new ByteBuffer[] { buffer }), new ByteConverter(8)), new ByteBufferReader(4, buffer)));
        Iterator it = SequencesKt.onEach(SequencesKt.map(SequencesKt.sequenceOf(new ByteBuffer[] { buffer }), new ByteConverter(9)), new ByteBufferReader(6, buffer)).iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        byte[] textBytes = (byte[])it.next();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textBytes, "");
        String text = new String(textBytes, kotlin.text.Charsets.UTF_8);
        return new Mc2Device.BroadcastStateBle(header & 65535, byte2, bit7, bit6, bit5, bit4, bit3, bit2, byte4, byte5, prefixBytes, text);
    }

    public static WifiSetupState parseWifiSetupState(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            // The status is only checked after every field has parsed; a nonzero status with a
            // well-formed record and a record too short to parse both end in null.
            int status = buffer.get() & 255;
            byte[] firstSix = new byte[6];
            byte[] firstFour = new byte[4];
            byte[] secondSix = new byte[6];
            byte[] secondFour = new byte[4];
            byte[] sixteenBytes = new byte[16];
            byte[] thirdFour = new byte[4];
            byte[] fourthFour = new byte[4];
            byte[] fifthFour = new byte[4];
            // The fixed fields take 48 bytes, so the text fields start at offset 49; a shorter
            // array throws here and the catch returns null.
            buffer.get(firstSix);
            buffer.get(firstFour);
            buffer.get(secondSix);
            buffer.get(secondFour);
            buffer.get(sixteenBytes);
            buffer.get(thirdFour);
            buffer.get(fourthFour);
            buffer.get(fifthFour);
            String firstText = (String) SequencesKt.firstOrNull(SequencesKt.map(SequencesKt.onEach(SequencesKt.map(SequencesKt.map(SequencesKt.sequenceOf(new ByteBuffer[] { buffer }), new ActionFunction(23)), new ByteConverter(1)), new ByteBufferReader(5, buffer)), new ByteConverter(10)));
            // A missing first text becomes an empty string, while the second text stays null when
            // the filter step drops the buffer.
            if (firstText == null) {
                firstText = "";
            }
            String secondText = (String) SequencesKt.firstOrNull(SequencesKt.map(SequencesKt.onEach(SequencesKt.map(SequencesKt.map(SequencesKt.filter(SequencesKt.sequenceOf(new ByteBuffer[] { buffer }), new ByteBufferReader(7, buffer)), new ByteConverter(11)), new ByteConverter(12)), new ByteBufferReader(8, buffer)), new ByteConverter(13)));
            WifiSetupState result = new WifiSetupState(firstSix, firstFour, secondSix, secondFour, sixteenBytes, thirdFour, fourthFour, fifthFour, firstText, secondText);
            if (status != 0) {
                result = null;
            }
            return result;
        } catch (Throwable th) {
            // createFailure always yields a Result.Failure, so every exception ends in null.
            Object failure = kotlin.ResultKt.createFailure(th);
            return (WifiSetupState) (failure instanceof kotlin.Result.Failure ? null : failure);
        }
    }
}
