/*
 * Exercises three native-backed paths inside the Robolectric sandbox: a BleAes encrypt and decrypt
 * round trip on block-padded data, BaseApplication's start making MediaPlayer's native methods
 * link, and a SourcesManager record start and stop writing an MP4-shaped file into the media store
 * that MediaStoreStandIn registers. The last two tests swap in BaseApplication through @Config, so
 * the app's own start code runs first.
 */
package com.calvovel.emffmpegcommon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.Environment;

import app.auth.StreamFileInfo;

import com.calvovel.multicast.base.BaseApplication;
import com.calvovel.multicast.ui.jni.MediaPlayer;
import com.calvovel.multicast.ui.jni.SourcesManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import standin.MediaStoreStandIn;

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
        // The 31-byte message is padded to (31 + 15) / 16 * 16 = 32 bytes, and encrypt and decrypt
        // both work on the array in place.
        aes.encrypt(data);
        // Only the first 31 bytes are compared, so the zero padding byte plays no part.
        assertFalse(Arrays.equals(Arrays.copyOf(data, message.length), message));
        aes.decrypt(data);
        assertArrayEquals(message, Arrays.copyOf(data, message.length));
    }

    /** The app's own start loads "common": MediaPlayer, which does not load it itself, links. */
    @Test
    @Config(application = BaseApplication.class)
    public void baseApplicationLoadsCommon() {
        // Passing only means not throwing: if "common" were not loaded, the native call would fail
        // with UnsatisfiedLinkError.
        new MediaPlayer().release();
    }

    @Test
    @Config(application = BaseApplication.class)
    public void recordStartAndStopThroughSourcesManagerLeavesAFile() throws Exception {
        MediaStoreStandIn media = MediaStoreStandIn.register();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StreamFileInfo started = SourcesManager.INSTANCE.startRecord();
        assertTrue(SourcesManager.isRecording());
        StreamFileInfo stopped = SourcesManager.INSTANCE.stopRecord();
        assertFalse(SourcesManager.isRecording());
        // Start and stop report the same file info, so the name from stop finds the file that
        // start created.
        assertEquals(started, stopped);
        File file = media.fileOf(Uri.parse(stopped.name));
        String bytes = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        // An MP4 file's first box type sits at bytes 4 to 8, after its 4-byte size. ISO_8859_1
        // maps each byte to one char, so these offsets match.
        assertEquals("ftyp", bytes.substring(4, 8));
        assertTrue(bytes.contains("mdat"));
        assertTrue(bytes.contains("moov"));
    }
}
