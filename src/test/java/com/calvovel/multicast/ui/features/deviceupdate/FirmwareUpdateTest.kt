/*
 * Tests the firmware update screens with devices put straight into DeviceManager instead of going
 * through setup. camera() registers a wireless bundle at 80 % battery whose version strings are
 * 1.0.0, and the tests compare it with MakerServer's list or with a FirmwareVersion passed in the
 * intent. The first test walks DeviceInfoActivity, DeviceUpdateActivity and
 * CameraUpdateProcessActivity, then changes the bundle's state under the open process screen. The
 * update tests connect to CameraStandIn, serve real files with MD5 sums, and poll until the camera
 * reports the listed kernel.
 */
package com.calvovel.multicast.ui.features.deviceupdate

import android.content.Intent
import android.os.Looper
import android.view.View
import com.calvovel.common.model.firmware.FirmwareVersion
import com.calvovel.multicast.R
import com.calvovel.multicast.ScreenCheck
import com.calvovel.multicast.connectivity.tcp.model.enums.NetworkType
import com.calvovel.multicast.databinding.ActivityCameraUpdateProcessBinding
import com.calvovel.multicast.databinding.ActivityDeviceInfoBinding
import com.calvovel.multicast.databinding.ActivityDeviceUpdateBinding
import com.calvovel.multicast.ui.activity.DeviceInfoActivity
import com.calvovel.multicast.ui.jni.CameraDevice
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import standin.CameraStandIn
import standin.MakerServer
import com.calvovel.multicast.ui.dialog.CommonDialog
import org.robolectric.shadows.ShadowDialog
import java.security.MessageDigest
import java.time.Duration

/**
 * J14: a camera whose firmware is older than the maker's list is offered the update, the update
 * screen refuses it while the camera is the hotspot or its battery is low, and otherwise the
 * camera fetches and installs the new firmware and comes back with the new version.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirmwareUpdateTest {

    /**
     * The loop stops at the deadline, and the condition is evaluated once more afterwards for the
     * assertion. It must therefore give the same answer when read repeatedly.
     */
    private fun idleUntil(seconds: Long = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", condition())
    }

    private fun camera(id: String): DeviceBundle {
        val bundle = DeviceBundle(id, "127.0.0.1", null)
        // copy keeps the rest of the default state and sets a wireless camera with enough charge.
        // With this state the process screen's access-point and low-battery refusals do not apply
        // at the start.
        bundle.cameraDevice.deviceState = bundle.cameraDevice.deviceState.copy(
            battery = 80,
            networkType = NetworkType.Wireless,
            firmwareVersion = CameraDevice.FirmwareVersion("1.0.0", "1.0.0", "1.0.0", "1.0.0", ""),
        )
        DeviceManager.addDevice(bundle)
        return bundle
    }

    @Test
    fun olderCameraIsOfferedTheUpdateAndRefusedAsHotspotOrOnLowBattery() {
        // Only kernel_version differs from the camera's 1.0.0, listing 1.0.1, which is enough for
        // the camera to count as older.
        MakerServer.shared().serveFirmwareList(
            mapOf(
                "kernel_version" to "1.0.1", "app_version" to "1.0.0", "mcu_version" to "1.0.0",
                "bt_version" to "1.0.0", "mic_version" to "1.0.0",
            )
        )
        val bundle = camera("MC2-4711")
        val info = Robolectric.buildActivity(
            DeviceInfoActivity::class.java,
            Intent().putExtra("deviceBundle", bundle),
        ).setup().get()
        // The screen learns the listed version asynchronously, and the row is clicked only once
        // firmwareVersion is set.
        idleUntil { info.firmwareVersion != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the row's 500 ms click debounce
        val infoBinding = info.binding as ActivityDeviceInfoBinding
        infoBinding.infoDeviceFirmwareVersion.performClick()
        // nextStartedActivity takes the recorded intent, which then builds the next screen with
        // whatever extras DeviceInfoActivity put in.
        val toUpdate = shadowOf(info).nextStartedActivity
        assertEquals(DeviceUpdateActivity::class.java.name, toUpdate.component!!.className)

        val update = Robolectric.buildActivity(DeviceUpdateActivity::class.java, toUpdate).setup().get()
        val updateBinding = update.binding as ActivityDeviceUpdateBinding
        // A visible deviceImage marks the update as offered; the not-offered test expects GONE.
        assertEquals(View.VISIBLE, updateBinding.deviceImage.visibility)
        ScreenCheck.assertShows(updateBinding.bodyLabel, updateBinding.deviceImage)
        ScreenCheck.png(update, "firmware-update")
        updateBinding.bodyLabel.performClick()
        val toProcess = shadowOf(update).nextStartedActivity
        assertEquals(CameraUpdateProcessActivity::class.java.name, toProcess.component!!.className)

        val process = Robolectric.buildActivity(CameraUpdateProcessActivity::class.java, toProcess).setup().get()
        val binding = process.binding as ActivityCameraUpdateProcessBinding
        // Two looper seconds let the screen evaluate the device state before the button is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(binding.updateProcessBtnAction.isEnabled)
        ScreenCheck.assertShows(binding.updateProcessBtnAction)
        ScreenCheck.png(process, "firmware-update-process")

        // The bundle's state is replaced while the screen is open. Within two looper seconds the
        // screen must show the access-point message and disable the button.
        bundle.cameraDevice.deviceState = bundle.cameraDevice.deviceState.copy(networkType = NetworkType.Ap)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(process.getString(R.string.text_update_ap_mode), binding.textView10.text.toString())
        assertFalse(binding.updateProcessBtnAction.isEnabled)

        // Back on wireless but at battery 30, the update is refused as low battery. Since 80 was
        // accepted earlier, the limit lies above 30 and at or below 80.
        bundle.cameraDevice.deviceState = bundle.cameraDevice.deviceState.copy(networkType = NetworkType.Wireless, battery = 30)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(process.getString(R.string.text_update_low_battery), binding.textView10.text.toString())
        assertFalse(binding.updateProcessBtnAction.isEnabled)
    }

    @Test
    fun cameraAtTheListedVersionIsNotOffered() {
        // Every part equals the camera's installed 1.0.0, so nothing is newer.
        val online = FirmwareVersion().apply {
            kernelVer = "1.0.0"; appVer = "1.0.0"; mcuVer = "1.0.0"; btVer = "1.0.0"; micVersion = "1.0.0"
        }
        val bundle = camera("MC2-4712")
        val update = Robolectric.buildActivity(
            DeviceUpdateActivity::class.java,
            Intent().putExtra("deviceBundle", bundle)
                .putExtra("firmwareVersion", bundle.cameraDevice.deviceState.firmwareVersion)
                .putExtra("onlineVersion", online),
        ).setup().get()
        val binding = update.binding as ActivityDeviceUpdateBinding
        assertEquals(View.GONE, binding.deviceImage.visibility)
        binding.bodyLabel.performClick()
        // With nothing newer, clicking the body starts no activity.
        assertEquals(null, shadowOf(update).nextStartedActivity)
    }

    @Test
    fun updateRunsToTheNewVersionOnTheCamera() = updateRunsToTheNewVersion("1.0.0", "1.1.0")

    /**
     * Compared as text, 1.10.0 sorts below 1.9.0 because the third character is '1' against '9'.
     * This case passes only if the parts are compared as numbers.
     */
    @Test
    fun updateRunsToAKernelVersionWithATwoDigitPart() = updateRunsToTheNewVersion("1.9.0", "1.10.0")

    /**
     * Serves three 20 000-byte files for kernel, app and mcu with their MD5 sums. It then runs the
     * process screen against CameraStandIn until the bundle reports listedKernel.
     */
    private fun updateRunsToTheNewVersion(installedKernel: String, listedKernel: String) {
        val server = MakerServer.shared()
        val list = mutableMapOf("bt_version" to "1.0.1", "mic_version" to "1.0.3")
        for ((part, version) in listOf("kernel" to listedKernel, "app" to "1.3.0", "mcu" to "1.0.2")) {
            // The bytes vary per part only through part.length: 6 for kernel and 3 for both app
            // and mcu. The app and mcu files are therefore identical.
            val file = ByteArray(20_000) { (it * 7 + part.length).toByte() }
            server.serve("/software/MC2/$part.bin", file)
            list[part + "_version"] = version
            // The path is appended to baseUrl() without a separating slash, so the URL relies on
            // baseUrl() ending in one.
            list[part + "_url"] = server.baseUrl() + "software/MC2/$part.bin"
            // MD5 written as lower-case hex with two digits per byte; a byte of -1 formats as ff
            // under %02x.
            list[part + "_md5"] = MessageDigest.getInstance("MD5").digest(file).joinToString("") { "%02x".format(it) }
        }
        server.serveFirmwareList(list)
        // The process screen gets these values directly in its intent as onlineVersion; the served
        // list carries the same versions, URLs and sums.
        val online = FirmwareVersion().apply {
            btVer = "1.0.1"; micVersion = "1.0.3"
            kernelVer = list["kernel_version"]; kernelUrl = list["kernel_url"]; kernelMd5 = list["kernel_md5"]
            appVer = list["app_version"]; appUrl = list["app_url"]; appMd5 = list["app_md5"]
            mcuVer = list["mcu_version"]; mcuUrl = list["mcu_url"]; mcuMd5 = list["mcu_md5"]
        }
        // use closes the camera when the block ends, even when an assertion inside it fails.
        CameraStandIn.start().use { camera ->
            camera.state("version_info").addProperty("kernelVersion", installedKernel)
            val bundle = DeviceBundle(CameraStandIn.DEVICE_ID, CameraStandIn.HOST, null)
            DeviceManager.addDevice(bundle)
            DeviceManager.connectDevice(bundle) { }
            // The callback passed to connectDevice does nothing. The wait is for the version the
            // camera reports over the connection, which must be the installed kernel set just
            // above.
            idleUntil { bundle.cameraDevice.deviceState.firmwareVersion != null }
            val installed = bundle.cameraDevice.deviceState.firmwareVersion!!
            assertEquals(installedKernel, installed.kernelVer)

            val process = Robolectric.buildActivity(
                CameraUpdateProcessActivity::class.java,
                Intent().putExtra("deviceBundle", bundle).putExtra("firmwareVersion", installed)
                    .putExtra("onlineVersion", online),
            ).setup().get()
            val binding = process.binding as ActivityCameraUpdateProcessBinding
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The action button only asks for confirmation; the CommonDialog's positive button
            // starts the update.
            binding.updateProcessBtnAction.performClick()
            (ShadowDialog.getLatestDialog() as CommonDialog).binding.positiveButton.performClick()
            // Up to 60 s, because three files are fetched and installed before the bundle reports
            // the new kernel.
            idleUntil(60) { bundle.cameraDevice.deviceState.firmwareVersion?.kernelVer == listedKernel }

            // The new kernel is checked on both sides, in the camera's own version_info and in the
            // app's bundle; the app and mcu versions must have changed too.
            assertEquals(listedKernel, camera.state("version_info").get("kernelVersion").asString)
            assertEquals("1.3.0", bundle.cameraDevice.deviceState.firmwareVersion!!.appVer)
            assertEquals("1.0.2", bundle.cameraDevice.deviceState.firmwareVersion!!.mcuVer)
            // The progress text reaching 100% and the action button visible again mark the end of
            // the process.
            idleUntil { binding.textView.text.toString() == "100%" }
            assertEquals(View.VISIBLE, binding.updateProcessBtnAction.visibility)
        }
    }
}
