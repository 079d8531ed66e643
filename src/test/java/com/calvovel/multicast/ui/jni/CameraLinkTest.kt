package com.calvovel.multicast.ui.jni

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.PrivacyProtocolDialog
import app.bluetooth.SearchClient
import com.calvovel.multicast.MainActivity
import com.calvovel.multicast.SplashActivity
import com.calvovel.multicast.connectivity.ble.setup.ConnectDeviceCoroutine
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import com.calvovel.multicast.connectivity.tcp.model.enums.EnableState
import com.calvovel.multicast.ui.fragment.VideoSourceFragment
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.CameraStandIn
import standin.MakerServer
import java.time.Duration

/**
 * J3: from the app's start (splash, then the main screen), a camera found by the UDP search is
 * joined as the setup flow joins it (not while its control link is down) and listed on the main
 * screen; its info, version, a set command, a push and a reconnect after the camera went away all
 * go through the TLS link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the splash's GIF plays to its end
class CameraLinkTest {
    private lateinit var camera: CameraStandIn

    @Before
    fun startCamera() {
        DeviceManager.getDeviceBundles().toList().forEach { DeviceManager.removeDevice(it) }
        camera = CameraStandIn.start()
    }

    @After
    fun stopCamera() {
        DeviceManager.getDeviceBundles().toList().forEach { DeviceManager.removeDevice(it) }
        camera.close()
    }

    private fun waitFor(what: String, seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Runs the looper and its clock until [found] gives something. */
    private fun <T : Any> clockUntil(what: String, found: () -> T?): T {
        repeat(400) {
            found()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun searchConnectSetPushAndReconnect() {
        // The app's start: the splash, once its privacy terms are accepted, opens the main screen.
        MakerServer.shared() // the main screen asks the maker's server for firmware
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        clockUntil("privacy terms") { (ShadowDialog.getLatestDialog() as? PrivacyProtocolDialog)?.takeIf { it.isShowing } }
            .binding.privacyText.performClick()
        val next = clockUntil("main screen") { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()

        val device = runBlocking { SearchClient().scan(3000L, null).first() }
        assertEquals(CameraStandIn.DEVICE_ID, device.deviceId)
        // A camera whose control link does not answer is not joined.
        camera.pause()
        val (_, joined) = runBlocking { withTimeout(30_000) { callbackFlow(ConnectDeviceCoroutine(device, null)).first() } }
        assertFalse(joined)
        assertNull(DeviceManager.getDeviceBundle(device.deviceId))
        camera.resume()

        // As the setup flow joins a found camera: ConnectDeviceCoroutine connects it through
        // DeviceManager, and DeviceSetupCallback adds it once connected.
        val (_, connected) = runBlocking { withTimeout(30_000) { callbackFlow(ConnectDeviceCoroutine(device, null)).first() } }
        assertTrue(connected)
        val bundle = DeviceManager.getDeviceBundle(device.deviceId)!!
        val cameraList: RecyclerView = main.supportFragmentManager.fragments.filterIsInstance<VideoSourceFragment>().single().binding.suggestionList
        clockUntil("camera listed on the main screen") { cameraList.findViewHolderForAdapterPosition(0) }

        val state = { bundle.cameraDevice.deviceState }
        waitFor("device info and version") { state().serialNum == "SN0001" && state().firmwareVersion != null }
        assertEquals(CameraDevice.ConnectState.CONNECTED, bundle.cameraDevice.connectState)
        assertEquals("1.2.0", state().firmwareVersion!!.appVer)
        waitFor("selected") { DeviceManager.getSelectedBundle() == bundle }
        assertTrue(camera.received.contains("stop_device_direct_live"))

        bundle.socketClient.setHdr(EnableState.Enabled, 6).call { }
        waitFor("set_hdr") { state().imageState.hdr == EnableState.Enabled }
        assertEquals(1, camera.state("hdr").get("state").asInt)

        // The stand-in's own status push every 2 s carries its device info, so that info says the same.
        camera.state("device_info").apply { addProperty("battery", 42); addProperty("charge", 1) }
        camera.push("status_changed_notice", "battery", 42, "charge", 1, "rssi", -40)
        waitFor("status push", 30) { state().battery == 42 && state().isCharging }

        camera.pause()
        Thread.sleep(5000)
        camera.resume()
        waitFor("reconnect", 20) { camera.sessions.get() == 2 && camera.received.count { it == "get_device_info" } >= 2 }
        waitFor("connected again") { bundle.cameraDevice.connectState == CameraDevice.ConnectState.CONNECTED }
    }

    @Test
    fun removingTheSelectedCameraSelectsTheNext() {
        val second = CameraStandIn.start("127.0.0.2", "MC2-SECOND")
        try {
            val bundles = listOf(CameraStandIn.HOST to CameraStandIn.DEVICE_ID, "127.0.0.2" to "MC2-SECOND").map { (ip, id) ->
                val device = Mc2Device(deviceId = id, networkState = Mc2Device.NetworkState(networkIp = ip))
                assertTrue(runBlocking { withTimeout(30_000) { callbackFlow(ConnectDeviceCoroutine(device, null)).first() } }.second)
                DeviceManager.getDeviceBundle(id)!!
            }
            waitFor("first selected") { DeviceManager.getSelectedBundle() == bundles[0] }
            DeviceManager.removeDevice(bundles[0])
            waitFor("second selected") { DeviceManager.getSelectedBundle() == bundles[1] }
            DeviceManager.removeDevice(bundles[1])
            assertNull(DeviceManager.getSelectedBundle())
        } finally {
            second.close()
        }
    }
}
