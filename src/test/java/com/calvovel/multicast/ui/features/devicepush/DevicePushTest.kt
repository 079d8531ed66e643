/*
 * Follows a camera's direct push from the main screen, through the platform list and the configure
 * screen, and then turns it off with the same menu entry. tapDirectPushEntry opens the menu of the
 * first camera row in VideoSourceFragment and taps its checked entry. The first tap starts
 * DevicePushActivity for a result, and the second stops the push. Each screen's started intent is
 * read and used to build the next screen by hand, and the camera's side is read back from
 * CameraStandIn's state. idleUntil here polls for up to 15 s in 100 ms steps and asserts once at
 * the end.
 */
package com.calvovel.multicast.ui.features.devicepush

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvovel.multicast.MainActivity
import com.calvovel.multicast.R
import com.calvovel.multicast.ScreenCheck
import com.calvovel.multicast.databinding.ActivityDevicePushBinding
import com.calvovel.multicast.databinding.ActivityDevicePushConfigureBinding
import com.calvovel.multicast.ui.fragment.VideoSourceFragment
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import com.calvovel.multicast.ui.popup.CameraMenuPopupWindow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import standin.CameraStandIn
import standin.MakerServer
import java.time.Duration

/**
 * J15: from the camera row's menu on the main screen, a camera pushes by itself to a platform
 * chosen from the list (rtmps-only platforms left out, "Custom" first), to the platform's server
 * and the stream key entered; the same menu entry, checked now, stops it again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DevicePushTest {

    @After
    fun removeCameras() {
        DeviceManager.getDeviceBundles().toList().forEach { DeviceManager.removeDevice(it) }
    }

    /** Opens the camera row's menu on the main screen and taps its checked (direct push) entry. */
    private fun tapDirectPushEntry(main: MainActivity) {
        // single fails if the main screen holds no video page, or more than one.
        val videoPage = main.supportFragmentManager.fragments.filterIsInstance<VideoSourceFragment>().single()
        val cameraList: RecyclerView = videoPage.binding.suggestionList
        idleUntil { cameraList.findViewHolderForAdapterPosition(0) != null }
        cameraList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.signalIcon).performClick()
        // The menu is the application's most recent popup window, cast to CameraMenuPopupWindow.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as CameraMenuPopupWindow
        menu.binding.checkedTextView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Checked once more after the loop, so a condition that turns true on the last pass still
        // passes.
        assertTrue("condition not met in time", condition())
    }

    @Test
    fun cameraStartsAndStopsPushingToAChosenPlatform() {
        // use closes the camera when the block ends, whether the test passed or failed.
        CameraStandIn.start().use { camera ->
            val bundle = DeviceBundle(CameraStandIn.DEVICE_ID, CameraStandIn.HOST, null)
            DeviceManager.addDevice(bundle)
            DeviceManager.connectDevice(bundle) { }
            // The firmware version comes from the camera after connecting. Waiting for it ensures
            // the device state is filled in before the main screen is built.
            idleUntil { bundle.cameraDevice.deviceState.firmwareVersion != null }

            // The main screen checks the maker's firmware list; the camera is at the listed versions.
            MakerServer.shared().serveFirmwareList(
                mapOf(
                    "kernel_version" to "1.0.0", "app_version" to "1.2.0", "mcu_version" to "1.0.2",
                    "bt_version" to "1.0.1", "mic_version" to "1.0.3",
                )
            )
            // Built only after the firmware list is served, so its firmware check gets an answer.
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            tapDirectPushEntry(main)
            val toList = shadowOf(main).nextStartedActivityForResult
            assertEquals(DevicePushActivity::class.java.name, toList.intent.component!!.className)
            // Started for a result under DevicePushActivity.REQUEST_CODE.
            assertEquals(DevicePushActivity.REQUEST_CODE, toList.requestCode)

            val list = Robolectric.buildActivity(DevicePushActivity::class.java, toList.intent).setup().get()
            // Five entries are expected, with Custom first.
            assertEquals(
                listOf("Custom", "OneStream Live Example", "Example Custom", "Example Live", "Example Video"),
                list.items.map { it.platformName },
            )
            val recycler = (list.binding as ActivityDevicePushBinding).search1
            shadowOf(Looper.getMainLooper()).idle()
            // Row 3 is Example Live in the list above.
            ScreenCheck.assertShows(recycler.findViewHolderForAdapterPosition(3)!!.itemView.findViewById(R.id.name_2))
            ScreenCheck.png(list, "device-push-platforms")
            recycler.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
            val toConfigure = shadowOf(list).nextStartedActivity
            assertEquals(DevicePushConfigureActivity::class.java.name, toConfigure.component!!.className)

            val configure = Robolectric.buildActivity(DevicePushConfigureActivity::class.java, toConfigure).setup().get()
            val binding = configure.binding as ActivityDevicePushConfigureBinding
            // The configure screen shows the platform's default server before the key is typed.
            // Waiting on that label keeps the key from being entered too early.
            idleUntil { binding.valueText.text.toString() == "Default rtmp://127.0.0.1/live" }
            binding.addressInput.setText("key1")
            ScreenCheck.assertShows(binding.valueText, binding.detailText)
            ScreenCheck.png(configure, "device-push-configure")
            // Tapping detailText sends the push request, and the screen then finishes.
            binding.detailText.performClick()
            idleUntil { configure.isFinishing }

            assertEquals(Activity.RESULT_OK, shadowOf(configure).resultCode)
            // The direct-live state the camera recorded: liveState 1, and a URL made of the
            // default server, a slash and key1.
            val live = camera.state("device_direct_live_state")
            assertEquals(1, live.get("liveState").asInt)
            assertEquals("rtmp://127.0.0.1/live/key1", live.get("liveUrl").asString)
            // The app's own view of the camera may turn to pushing later than the camera's state,
            // so it is polled.
            idleUntil { bundle.cameraDevice.deviceState.isPushing }

            // The same entry, now checked, stops the push. liveState drops to 0 on the camera, and
            // isPushing clears.
            tapDirectPushEntry(main)
            idleUntil { !bundle.cameraDevice.deviceState.isPushing }
            assertEquals(0, camera.state("device_direct_live_state").get("liveState").asInt)
            assertFalse(bundle.cameraDevice.deviceState.isPushing)
        }
    }
}
