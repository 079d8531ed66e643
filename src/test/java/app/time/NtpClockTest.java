package app.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J22: once the app starts its time server (NtpClock.syncTime, as BaseApplication does), an NTP
 * client on port 2021 gets a server reply that echoes its transmit time and carries the current time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NtpClockTest {
    @Test
    public void timeServerAnswersAnNtpRequestWithTheCurrentTime() throws Exception {
        NtpClock.syncTime();
        NtpClock.syncTime(); // a second start keeps the running server
        byte[] request = new byte[48];
        request[0] = (4 << 3) | 3; // version 4, client
        for (int i = 40; i < 48; i++) request[i] = (byte) (i * 7); // transmit timestamp
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(3000);
            socket.send(new DatagramPacket(request, 48, InetAddress.getLoopbackAddress(), 2021));
            DatagramPacket reply = new DatagramPacket(new byte[48], 48);
            socket.receive(reply);
            byte[] r = reply.getData();
            assertEquals(4, r[0] & 7); // server
            for (int i = 0; i < 8; i++) assertEquals(request[40 + i], r[24 + i]); // origin = our transmit
            long seconds = ((r[40] & 0xffL) << 24) | ((r[41] & 0xffL) << 16) | ((r[42] & 0xffL) << 8) | (r[43] & 0xffL);
            long unixMillis = (seconds - 2208988800L) * 1000;
            assertTrue(Math.abs(unixMillis - System.currentTimeMillis()) < 5000);
        }
    }
}
