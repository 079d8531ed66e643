package com.calvovel.multicast.ui.features.devicesetup

import android.app.Application
import android.os.Looper
import app.ble.gatt.ApDeviceListCommandB
import app.ble.gatt.BleSetupSession
import app.ble.gatt.DeviceConnectedEvent
import app.ble.gatt.DeviceDisconnectedEvent
import app.ble.gatt.DeviceSetupState
import app.ble.gatt.ScanStartedEvent
import app.ble.gatt.WifiArrayCommand
import app.bluetooth.BleHost
import com.bumptech.glide.PreferenceStore
import com.calvovel.multicast.connectivity.ble.setup.BleSetupManager
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import standin.BleCameraStandIn
import java.util.function.BiConsumer

/**
 * J2: a camera found over Bluetooth LE is given a Wi-Fi name and password in each of the three
 * ways of the setup screens (it joins a router, it opens its own access point, it joins the phone's
 * hotspot), and a wrong access password is refused, all through BleSetupManager and the camera's
 * GATT service (the BleCameraStandIn). The plain Application stands for the app here: only the
 * preference store (as BaseApplication opens it) is needed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceSetupWaysTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var camera: BleCameraStandIn
    private val joined = ArrayList<String>()

    @Before
    fun camera() {
        PreferenceStore.init(app)
        camera = BleCameraStandIn.create(app).sees("Office", "office-pass").sees("Phone-Hotspot", "hotspot-pass")
        camera.onNetwork = BiConsumer { ssid, password -> joined.add("$ssid/$password") }
    }

    @After
    fun close() = camera.close()

    /** Runs [block] off the main thread while the main looper keeps going, as on a phone. */
    private fun <T> await(seconds: Int = 30, block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!result.isCompleted) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return runBlocking { result.await() }
    }

    /** The setup screen's scan finds the camera; the manager holds it as the selected one. */
    private fun selectedCamera(): Pair<BleSetupManager, Mc2Device> {
        camera.advertise()
        val device = await { BleHost(app).startScan().first() }
        assertEquals(BleCameraStandIn.DEVICE_ID, device.deviceId)
        val manager = BleSetupManager(app)
        manager.devices.add(DeviceSetupState(device, BleSetupSession(app, device.bluetoothDevice!!)))
        assertTrue(await { manager.resolveSetupState() } is ScanStartedEvent)
        return manager to device
    }

    @Test
    fun cameraJoinsARouter() {
        val (manager, _) = selectedCamera()
        val office = await { manager.observeDevices() }.first { it.ssid == "Office" }
        val result = await { manager.configureWifi(office.copy(password = "office-pass")) }
        assertTrue(result is WifiArrayCommand)
        assertEquals("Office", camera.joinedSsid)
        assertEquals("office-pass", camera.joinedPassword)
        assertEquals(listOf("Office/office-pass"), joined)
    }

    @Test
    fun cameraOpensItsAccessPoint() {
        val (manager, device) = selectedCamera()
        val result = await {
            manager.connectToAccessPoint(device, "MC2-Studio", "studio-pass", 2, "EU", device.deviceState.bleProtocolVer)
        }
        assertTrue(result is ApDeviceListCommandB)
        assertEquals("MC2-Studio", camera.apSsid)
        assertEquals("studio-pass", camera.apPassword)
        assertEquals(2, camera.apBand)
        assertEquals(2, device.networkState.networkType)
        assertEquals("MC2-Studio", device.networkState.wifiItem!!.ssid)
    }

    @Test
    fun cameraJoinsThePhoneHotspot() {
        val (manager, _) = selectedCamera()
        val hotspot = await { manager.observeDevices() }.first { it.ssid == "Phone-Hotspot" }
        val result = await { manager.configureWifi(hotspot.copy(password = "hotspot-pass")) }
        assertTrue(result is WifiArrayCommand)
        assertEquals("Phone-Hotspot", camera.joinedSsid)
        assertEquals("hotspot-pass", camera.joinedPassword)
    }

    @Test
    fun wrongAccessPasswordIsRefused() {
        camera.accessPassword = "2468"
        camera.advertise()
        val device = await { BleHost(app).startScan().first() }
        assertTrue(device.deviceState.hasAccessPwd)
        val manager = BleSetupManager(app)
        val state = DeviceSetupState(device, BleSetupSession(app, device.bluetoothDevice!!))
        manager.devices.add(state)
        assertTrue(await { manager.resolveSetupState() } is DeviceConnectedEvent)

        // What the access password dialog does (DeviceSetupViewModel.setDevicePassword), then reset().
        state.errorMessage = "1357"
        assertTrue(await { manager.resolveSetupState() } is DeviceDisconnectedEvent)
        assertEquals(listOf("1357"), camera.triedPasswords)

        state.errorMessage = "2468"
        assertTrue(await { manager.resolveSetupState() } is ScanStartedEvent)
        assertTrue(state.finished)
    }
}
