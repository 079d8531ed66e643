package com.calvovel.multicast.connectivity.ble.setup;

import app.ble.gatt.ByteBufferReader;
import app.ble.gatt.ByteConverter;
import app.popup.ActionFunction;

import util.sequences.l_2;
import util.sequences.q_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class BleBroadcastParser {
    public static Mc2Device.BroadcastStateBle parseBroadcastState(byte[] data) {
        if (data.length < 20) {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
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
        short header = buffer.getShort();
        int byte2 = buffer.get() & 255;
        boolean bit7 = ((buffer.get(buffer.position()) >> 7) & 1) == 1;
        boolean bit6 = ((buffer.get(buffer.position()) >> 6) & 1) == 1;
        boolean bit5 = ((buffer.get(buffer.position()) >> 5) & 1) == 1;
        boolean bit4 = ((buffer.get(buffer.position()) >> 4) & 1) == 1;
        boolean bit3 = ((buffer.get(buffer.position()) >> 3) & 1) == 1;
        boolean bit2 = ((buffer.get() >> 2) & 1) == 1;
        int byte4 = buffer.get() & 255;
        int byte5 = buffer.get() & 255;
        byte[] prefixBytes = (byte[]) l_2.v(l_2.z(new q_2(l_2.A(new ByteBuffer[] { buffer }), new ByteConverter(8), 2), new ByteBufferReader(4, buffer)));
        Iterator it = l_2.z(new q_2(l_2.A(new ByteBuffer[] { buffer }), new ByteConverter(9), 2), new ByteBufferReader(6, buffer)).iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        byte[] textBytes = (byte[])it.next();
        Y6.j_2.e(textBytes, "");
        String text = new String(textBytes, g7.a_2.a);
        return new Mc2Device.BroadcastStateBle(header & 65535, byte2, bit7, bit6, bit5, bit4, bit3, bit2, byte4, byte5, prefixBytes, text);
    }

    public static WifiSetupState parseWifiSetupState(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            int status = buffer.get() & 255;
            byte[] firstSix = new byte[6];
            byte[] firstFour = new byte[4];
            byte[] secondSix = new byte[6];
            byte[] secondFour = new byte[4];
            byte[] sixteenBytes = new byte[16];
            byte[] thirdFour = new byte[4];
            byte[] fourthFour = new byte[4];
            byte[] fifthFour = new byte[4];
            buffer.get(firstSix);
            buffer.get(firstFour);
            buffer.get(secondSix);
            buffer.get(secondFour);
            buffer.get(sixteenBytes);
            buffer.get(thirdFour);
            buffer.get(fourthFour);
            buffer.get(fifthFour);
            String firstText = (String) l_2.w(new q_2(l_2.z(new q_2(new q_2(l_2.A(new ByteBuffer[] { buffer }), new ActionFunction(23), 2), new ByteConverter(1), 2), new ByteBufferReader(5, buffer)), new ByteConverter(10), 2));
            if (firstText == null) {
                firstText = "";
            }
            String secondText = (String) l_2.w(new q_2(l_2.z(new q_2(new q_2(new f7.g_2(l_2.A(new ByteBuffer[] { buffer }), true, new ByteBufferReader(7, buffer)), new ByteConverter(11), 2), new ByteConverter(12), 2), new ByteBufferReader(8, buffer)), new ByteConverter(13), 2));
            WifiSetupState result = new WifiSetupState(firstSix, firstFour, secondSix, secondFour, sixteenBytes, thirdFour, fourthFour, fifthFour, firstText, secondText);
            if (status != 0) {
                result = null;
            }
            return result;
        } catch (Throwable th) {
            Object failure = U3.b_2.i(th);
            return (WifiSetupState) (failure instanceof K6.g_2 ? null : failure);
        }
    }
}
