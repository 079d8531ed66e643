package com.calvovel.emffmpegcommon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The native stand-ins of stubs/native load and answer inside Robolectric's sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeStandInsTest {
    @Test
    public void bleAesEncryptThenDecryptGivesBackTheInput() {
        BleAes aes = new BleAes(128, 128, "0123456789abcdef".getBytes());
        byte[] message = "ssid=studio;psk=secret-password".getBytes();
        // zero-padded to whole 16-byte blocks, as BleSetupSession.encodePacket does
        byte[] data = Arrays.copyOf(message, (message.length + 15) / 16 * 16);
        aes.encrypt(data);
        assertFalse(Arrays.equals(Arrays.copyOf(data, message.length), message));
        aes.decrypt(data);
        assertArrayEquals(message, Arrays.copyOf(data, message.length));
    }
}
