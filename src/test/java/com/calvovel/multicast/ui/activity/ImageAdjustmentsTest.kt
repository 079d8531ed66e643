package com.calvovel.multicast.ui.activity

import android.os.Looper
import com.calvovel.multicast.ScreenCheck
import android.view.View
import android.view.ViewGroup
import app.seekbar.util.RangeSeekBar
import androidx.recyclerview.widget.RecyclerView
import app.bluetooth.SearchClient
import com.calvovel.multicast.MainActivity
import com.calvovel.multicast.connectivity.tcp.model.enums.FilterType
import com.calvovel.multicast.databinding.ActivityImageAdjustmentsBinding
import com.calvovel.multicast.databinding.DialogApplySettingsForAllDevicesBinding
import com.calvovel.multicast.databinding.ItemDeviceListBinding
import com.calvovel.multicast.ui.dialog.CustomDialog
import com.calvovel.multicast.ui.fragment.VideoSourceFragment
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.CameraStandIn
import standin.MakerServer
import viewholder.AudioSourceItem
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference

/**
 * J12: from the main screen's camera row to the image screen; a new brightness and a filter reach
 * the camera and read back, and "apply to all cameras" copies them to a second camera.
 */
@RunWith(RobolectricTestRunner::class)
class ImageAdjustmentsTest {
    /**
     * The camera the scan finds; the image screen is opened for this one.
     */
    private lateinit var camera: CameraStandIn
    /**
     * The camera that should receive the copied settings.
     */
    private lateinit var second: CameraStandIn

    @Before
    fun startCameras() {
        camera = CameraStandIn.start()
        MakerServer.shared() // the main screen asks the maker's server for firmware
        // Its id and address match the DeviceBundle the case builds by hand.
        second = CameraStandIn.start("127.0.0.2", "MC2-STANDIN-2")
    }

    @After
    fun stopCameras() {
        // toList copies the bundles first, so removing them does not change the collection being
        // iterated.
        DeviceManager.getDeviceBundles().toList().forEach { DeviceManager.removeDevice(it) }
        camera.close()
        second.close()
    }

    /**
     * Each round advances the looper 100 ms and sleeps 50 ms in real time, so socket threads can
     * answer. The assertion fails with the named step once 10 s have passed.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /**
     * Adds the device, connects it and waits for both the connect callback and the first image
     * state.
     */
    private fun connect(bundle: DeviceBundle) {
        DeviceManager.addDevice(bundle)
        val connected = AtomicReference<Boolean>()
        DeviceManager.connectDevice(bundle, true) { connected.set(it) }
        // Waits until the callback has fired at all, with either true or false.
        waitFor("connect ${bundle.cameraDevice.cameraId}") { connected.get() != null }
        // Waits past the connect callback until the image state carries a brightness range of 100.
        waitFor("image state of ${bundle.cameraDevice.cameraId}") { bundle.cameraDevice.deviceState.imageState.brightness.maxValue == 100 }
    }

    /**
     * A depth-first search that returns a matching view itself without searching inside it.
     */
    private fun <T : View> View.findAll(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findAll(type) }
        else -> emptyList()
    }

    @Test
    fun brightnessAndFilterReachTheCameraAndApplyToAll() {
        // Takes the first device the 3000 ms scan emits.
        val device = runBlocking { SearchClient().scan(3000L, null).first() }
        // The !! fails if the scan reported no IP.
        val bundle = DeviceBundle(device.deviceId, device.networkState.networkIp!!, device.network)
        connect(bundle)
        val other = DeviceBundle("MC2-STANDIN-2", "127.0.0.2", null)
        connect(other)

        // The camera row's action icon opens the image screen of that camera.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails unless exactly one VideoSourceFragment is attached.
        val videoPage = main.supportFragmentManager.fragments.filterIsInstance<VideoSourceFragment>().single()
        val cameraList: RecyclerView = videoPage.binding.suggestionList
        waitFor("camera row") { cameraList.findViewHolderForAdapterPosition(0) != null }
        // The cast fails if row 0 is bound by a different holder type.
        val row = cameraList.findViewHolderForAdapterPosition(0) as AudioSourceItem
        ScreenCheck.assertShows((row.binding as ItemDeviceListBinding).actionIcon)
        (row.binding as ItemDeviceListBinding).actionIcon.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ImageAdjustmentsActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ImageAdjustmentsActivity::class.java, intent).setup().get()
        val binding = screen.binding as ActivityImageAdjustmentsBinding
        // The screen resolved the bundle of the scanned camera, not the second one.
        assertEquals(bundle, screen.deviceBundle)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Custom parameters: the camera takes the custom filter and the slider edits brightness.
        binding.adjustmentGroup.setSelectedItem(1)
        // Selecting item 1 of the adjustment group makes the camera report the Custom filter's
        // ordinal.
        waitFor("custom filter") { camera.state("filter").get("filterType").asInt == FilterType.Custom.ordinal }
        waitFor("custom sliders") { binding.seekbarPreference.visibility == View.VISIBLE }
        // The slider's drag ends at 70.
        val bar = binding.seekbarPreference.findAll(RangeSeekBar::class.java).single()
        // The listener is called in the order a touch drag would call it: start, value change,
        // progress and stop.
        val drag = shadowOf(bar).onSeekBarChangeListener
        drag.onStartTrackingTouch(bar)
        bar.setValue(70f)
        drag.onProgressChanged(bar, bar.progress, true)
        drag.onStopTrackingTouch(bar)
        // The camera server recorded 70 for brightness.
        waitFor("set_brightness") { camera.state("brightness").get("value").asInt == 70 }
        val readBack = AtomicReference<Int>()
        // Reads brightness back from the camera over the socket. A null reply or head leaves
        // readBack empty, so the wait below times out.
        bundle.socketClient.service.getBrightness(6).call { readBack.set(it?.head?.value) }
        waitFor("get_brightness") { readBack.get() != null }
        assertEquals(70, readBack.get())
        // The app's own image state also holds 70.
        assertEquals(70, bundle.cameraDevice.deviceState.imageState.brightness.value)

        // A preset filter row sends its filter.
        ScreenCheck.assertShows(binding.labelText3)
        binding.optionLayout3.performClick()
        // Pressing the third preset row makes the camera report CloudyDay.
        waitFor("set_filter") { camera.state("filter").get("filterType").asInt == FilterType.CloudyDay.ordinal }
        waitFor("filter read back") { bundle.cameraDevice.deviceState.imageState.filterType == FilterType.CloudyDay }

        // The title bar's right icon asks; confirming copies the state to the other camera.
        binding.titleBar.listener!!.onRightIconClick()
        // The cast fails if the latest dialog is not a CustomDialog.
        val dialog = ShadowDialog.getLatestDialog() as CustomDialog<*>
        // Runs the looper briefly so the dialog is laid out before its confirm text is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        ScreenCheck.assertShows((dialog.binding as DialogApplySettingsForAllDevicesBinding).confirmText)
        (dialog.binding as DialogApplySettingsForAllDevicesBinding).confirmText.performClick()
        // Confirming copies brightness 70 to the second camera.
        waitFor("second camera's brightness") { second.state("brightness").get("value").asInt == 70 }
        waitFor("second camera's filter") { second.state("filter").get("filterType").asInt == FilterType.CloudyDay.ordinal }
        // containsAll ignores order and any other commands, but all three settings commands must
        // have reached the second camera.
        assertTrue(second.received.containsAll(listOf("set_hdr", "set_power_line_frequency", "set_white_balance_mode")))
    }
}
