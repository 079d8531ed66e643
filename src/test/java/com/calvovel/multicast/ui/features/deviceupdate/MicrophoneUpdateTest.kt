/*
 * Runs the microphone firmware update against MicrophoneStandIn over a shadow Bluetooth LE
 * adapter. MakerServer serves a built OTA file, and MicrophoneUpdateProcessActivity is opened with
 * a registered bundle and an online version that points at that file. After the user confirms, the
 * app scans, and the microphone starts advertising only once a scan callback exists. The test then
 * compares the received bytes with the served file and checks the screen's final state. idleUntil
 * polls the main looper for up to 60 s of real time.
 */
package com.calvovel.multicast.ui.features.deviceupdate

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.view.View
import com.calvovel.common.model.firmware.FirmwareVersion
import com.calvovel.multicast.databinding.ActivityMicrophoneUpdateProcessBinding
import com.calvovel.multicast.ui.dialog.CommonDialog
import com.calvovel.multicast.ui.jni.CameraDevice
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.MakerServer
import standin.MicrophoneStandIn
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.time.Duration

/**
 * J14: the app fetches the microphone's firmware and writes the whole file to it over Bluetooth LE,
 * and the screen ends on its success state.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MicrophoneUpdateTest {

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", condition())
    }

    @Test
    fun microphoneUpdateWritesTheWholeFile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
        )
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // An OTA image: its name at 12, its length at 56 (the header the app passes on), then data.
        val file = ByteArray(3_500) { (it * 13).toByte() }
        // The first 64 bytes are zeroed as the header, and the rest keep the it * 13 pattern. The
        // file's own length, 3 500, is written as a little-endian 32-bit int at 56, which gives
        // the bytes AC 0D 00 00.
        file.fill(0, 0, 64)
        "MIC1".toByteArray().copyInto(file, 12)
        ByteBuffer.wrap(file, 56, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(file.size)
        val server = MakerServer.shared()
        server.serve("/software/MC2/ota.bin", file)
        val online = FirmwareVersion().apply {
            micVersion = "1.1.0"
            micUrl = server.baseUrl() + "software/MC2/ota.bin"
            micMd5 = MessageDigest.getInstance("MD5").digest(file).joinToString("") { "%02x".format(it) }
        }
        // The bundle is registered in DeviceManager with a high battery and version strings below
        // the online micVersion, 1.1.0.
        val bundle = DeviceBundle("MC2-4713", "127.0.0.1", null)
        bundle.cameraDevice.deviceState = bundle.cameraDevice.deviceState.copy(
            battery = 80,
            firmwareVersion = CameraDevice.FirmwareVersion("1.0.0", "1.0.0", "1.0.0", "1.0.0", "1.0.0"),
        )
        DeviceManager.addDevice(bundle)
        val microphone = MicrophoneStandIn("ACME CP1-MC2", "00:11:22:33:44:77")

        val screen = Robolectric.buildActivity(
            MicrophoneUpdateProcessActivity::class.java,
            Intent().putExtra("deviceBundle", bundle)
                .putExtra("firmwareVersion", bundle.cameraDevice.deviceState.firmwareVersion)
                .putExtra("onlineVersion", online),
        ).setup().get()
        val binding = screen.binding as ActivityMicrophoneUpdateProcessBinding
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        com.calvovel.multicast.ScreenCheck.assertShows(binding.fifthText)
        com.calvovel.multicast.ScreenCheck.png(screen, "microphone-update")
        // fifthText starts the update, and the CommonDialog's positive button confirms it.
        binding.fifthText.performClick()
        (ShadowDialog.getLatestDialog() as CommonDialog).binding.positiveButton.performClick()

        val scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
        // The microphone advertises only after the app has registered a scan callback, so a
        // running scan is there to see it.
        idleUntil { scanner.scanCallbacks.isNotEmpty() }
        // The dialog count is taken before the transfer, so a warning dialog shown during the
        // transfer shows up in the final comparison.
        val dialogs = ShadowDialog.getShownDialogs().size
        microphone.advertise()
        idleUntil { microphone.isComplete }
        // The received bytes must equal the served file exactly, header included.
        assertArrayEquals(file, microphone.file())

        // The transfer's end leaves the screen at 100 % with its update button back, and no warning.
        idleUntil { !screen.viewModel.scanning.value }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Progress is shown with two decimals.
        assertEquals("100.00%", binding.fourthText.text.toString())
        assertEquals(View.VISIBLE, binding.fifthText.visibility)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }
}
