/*
 * One long scenario drives the settings of a camera on loopback through the app's screens. Each
 * change is checked both in the camera's own state and in the app's mirrored deviceState. The
 * camera is connected through DeviceManager and its settings are opened from its row menu on
 * MainActivity's video page. The test sets the power-button action, the back LED brightness and
 * the auto turn-off time, then starts a recording to reach the busy paths of format and restart.
 * Steps rely on order: later ones reuse the connected bundle and the same settings activity.
 */
package com.calvovel.multicast.ui.activity

import android.os.Looper
import org.robolectric.annotation.GraphicsMode
import com.calvovel.multicast.ScreenCheck
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bluetooth.SearchClient
import app.seekbar.util.ListItemSelection
import com.calvovel.multicast.MainActivity
import com.calvovel.multicast.R
import com.calvovel.multicast.connectivity.tcp.model.enums.LedIndex
import com.calvovel.multicast.connectivity.tcp.model.enums.PowerOnAction
import com.calvovel.multicast.connectivity.tcp.model.enums.RecordState
import com.calvovel.multicast.databinding.ActivityCameraSettingsBinding
import com.calvovel.multicast.databinding.ActivityLightModeSettingsBinding
import com.calvovel.multicast.databinding.DialogChoosePowerActionBinding
import com.calvovel.multicast.databinding.DialogAutoTurnoffTimeSelectBinding
import com.calvovel.multicast.databinding.DialogCommonBinding
import com.calvovel.multicast.databinding.ItemAutoTurnofTimeSelectAdaperBinding
import com.calvovel.multicast.databinding.ItemDeviceListBinding
import com.calvovel.multicast.ui.dialog.AutoTurnoffTimeSelectDialog
import com.calvovel.multicast.ui.dialog.CommonDialog
import com.calvovel.multicast.ui.dialog.SelectPowerButtonActionDialog
import com.calvovel.multicast.ui.fragment.VideoSourceFragment
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * J13: the camera's menu opens its settings; the power-button action, the back LED level and the
 * auto turn-off time are set and read back; while the camera records, formatting its card is
 * refused and a restart first stops the recording.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraSettingsTest {
    private lateinit var camera: CameraStandIn

    @Before
    fun startCamera() {
        camera = CameraStandIn.start()
        // A newer firmware on the maker's server: the camera's menu then shows its settings entry.
        MakerServer.shared().serveFirmwareList(
            mapOf(
                "kernel_version" to "1.0.1", "app_version" to "1.0.0", "mcu_version" to "1.0.0",
                "bt_version" to "1.0.0", "mic_version" to "1.0.0",
            )
        )
    }

    @After
    fun stopCamera() {
        // Removes every device DeviceManager still holds, so the next test scans and connects from
        // nothing; toList() copies first because removeDevice changes the set.
        DeviceManager.getDeviceBundles().toList().forEach { DeviceManager.removeDevice(it) }
        camera.close()
    }

    /**
     * Unlike idle(), idleFor advances the main looper's clock by 100 ms each round, so delayed
     * posts also fire while waiting. It fails after 10 000 ms.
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
     * The alerts are CommonDialogs; the cast fails the test if the latest dialog is any other
     * kind.
     */
    private fun latestAlert(): DialogCommonBinding = (ShadowDialog.getLatestDialog() as CommonDialog).binding as DialogCommonBinding

    @Test
    fun settingsReachTheCameraAndBusyCameraIsProtected() {
        val device = runBlocking { SearchClient().scan(3000L, null).first() }
        val bundle = DeviceBundle(device.deviceId, device.networkState.networkIp!!, device.network)
        DeviceManager.addDevice(bundle)
        val connected = AtomicReference<Boolean>()
        DeviceManager.connectDevice(bundle, true) { connected.set(it) }
        // Accepts either connect result. The following wait on sdExisted is what shows the device
        // info actually arrived.
        waitFor("connect") { connected.get() != null }
        waitFor("device info") { bundle.cameraDevice.deviceState.sdExisted }

        // The camera's menu on its row leads to its settings.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails unless exactly one VideoSourceFragment is attached.
        val videoPage = main.supportFragmentManager.fragments.filterIsInstance<VideoSourceFragment>().single()
        val cameraList: RecyclerView = videoPage.binding.suggestionList
        // The row is bound after layout, so the holder at position 0 may not exist right after
        // setup.
        waitFor("camera row") { cameraList.findViewHolderForAdapterPosition(0) != null }
        val row = cameraList.findViewHolderForAdapterPosition(0) as AudioSourceItem
        ScreenCheck.assertShows((row.binding as ItemDeviceListBinding).signalIcon)
        (row.binding as ItemDeviceListBinding).signalIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The row's menu is a PopupWindow, so its settings entry is found through the application
        // shadow's latest popup.
        val settingsEntry = shadowOf(main.application).latestPopupWindow.contentView.findViewById<View>(R.id.detail_info_view)
        ScreenCheck.assertShows(settingsEntry)
        settingsEntry.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CameraSettingsActivity::class.java.name, intent.component!!.className)
        val settings = Robolectric.buildActivity(CameraSettingsActivity::class.java, intent).setup().get()
        val binding = settings.binding as ActivityCameraSettingsBinding
        // Idled before the checks, so everything the activity posted during setup has run.
        shadowOf(Looper.getMainLooper()).idle()
        ScreenCheck.assertShows(binding.preference2.binding.customSettingPreferenceTitle, binding.preference7.binding.customSettingPreferenceTitle,
            binding.preference6.binding.customSettingPreferenceTitle, binding.footerText)
        ScreenCheck.png(settings, "camera-settings")

        // Power-button action: the dialog's first choice (start recording) is sent and reads back.
        binding.preference2.performClick()
        // The option list of the power-button dialog the click opened; it is polled until its
        // first row is bound.
        val choices = ((settings.powerButtonDialog.value as SelectPowerButtonActionDialog).binding as DialogChoosePowerActionBinding).optionGroup
        waitFor("power-button choices") { choices.findViewHolderForAdapterPosition(0) != null }
        choices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Checked first in the camera's stored state, then read back over the socket apart from
        // the UI, then in the mirrored deviceState.
        waitFor("set_action_on_power_button") { camera.state("action_on_power_button").get("action").asInt == 1 } // Record
        val action = AtomicReference<PowerOnAction>()
        bundle.socketClient.service.getActionOnPowerButton().call { action.set(it?.head?.action) }
        waitFor("get_action_on_power_button") { action.get() != null }
        assertEquals(PowerOnAction.Record, action.get())
        waitFor("mirrored action") { bundle.cameraDevice.deviceState.powerOnAction == PowerOnAction.Record }

        // Back LED level, on the light screen.
        binding.preference7.performClick()
        val lightIntent = shadowOf(settings).nextStartedActivity
        val light = Robolectric.buildActivity(LightModeSettingsActivity::class.java, lightIntent).setup().get()
        val bar = (light.binding as ActivityLightModeSettingsBinding).brightnessSeekbar
        ScreenCheck.assertShows(bar, (light.binding as ActivityLightModeSettingsBinding).sbp2.findViewById(R.id.custom_setting_preference_title))
        ScreenCheck.png(light, "light-mode")
        // The listener is called by hand because a programmatic progress change does not call
        // onStopTrackingTouch, which a finished drag would.
        bar.progress = 40
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        val level = AtomicReference<Int>()
        waitFor("set_device_led_brightness") { camera.received.contains("set_device_led_brightness") }
        // Read back for LedIndex.Back over the socket; 40 must return unchanged and then also show
        // in backLightState.
        bundle.socketClient.service.getDeviceLedBrightness(LedIndex.Back).call { level.set(it?.head?.brightness) }
        waitFor("get_device_led_brightness") { level.get() != null }
        assertEquals(40, level.get())
        waitFor("mirrored level") { bundle.cameraDevice.deviceState.backLightState.lightBrightness == 40 }

        // Auto turn-off: 30 and then 60 minutes reach the camera and read back on the screen.
        val times = ((settings.autoTurnoffDialog.value as AutoTurnoffTimeSelectDialog).binding as DialogAutoTurnoffTimeSelectBinding).timeList
        // Rows 1 and 2 of the time list give 30 and 60 minutes. The camera stores standbyTime in
        // seconds, so 30 becomes 1800 and 60 becomes 3600.
        for ((row, minutes) in listOf(1 to 30, 2 to 60)) {
            // The dialog is reopened each round; times was read once before the loop from the same
            // dialog instance.
            binding.preference3.performClick()
            waitFor("time rows") { times.findViewHolderForAdapterPosition(row) != null }
            ((times.findViewHolderForAdapterPosition(row) as ListItemSelection).binding as ItemAutoTurnofTimeSelectAdaperBinding).timeOption.performClick()
            waitFor("standbyTime $minutes") { camera.state("power_mode").get("standbyTime").asInt == minutes * 60 }
            // The camera's state, pushed back, is what the label then shows.
            waitFor("label $minutes") { binding.label.text.toString() == settings.getString(R.string.auto_turn_off_minutes, minutes) }
        }

        // While the camera records, formatting is refused: only the busy notice, no command.
        bundle.socketClient.setSdRecordState(RecordState.ON).call { }
        waitFor("recording") { bundle.cameraDevice.deviceState.isRecording }
        binding.preference6.performClick()
        assertEquals(settings.getString(R.string.format_sd_card_busy), latestAlert().messageText.text.toString())
        // Confirming the busy notice must still send nothing. The looper runs a full second of
        // clock time before the test checks that no format_sd_card arrived.
        latestAlert().positiveButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(camera.received.contains("format_sd_card"))

        // A restart asks with the busy text, then stops the recording before the reboot goes out.
        binding.footerText.performClick()
        assertEquals(settings.getString(R.string.confirm_restart_camera_busy), latestAlert().messageText.text.toString())
        latestAlert().positiveButton.performClick()
        waitFor("reboot") { camera.received.contains("reboot") }
        // lastIndexOf picks the stopping set_sd_record_state, not the earlier ON, and it must come
        // before the first reboot. recordState 0 in the camera's device_info then confirms the
        // recording stopped.
        assertTrue(camera.received.lastIndexOf("set_sd_record_state") < camera.received.indexOf("reboot"))
        waitFor("recording off") { camera.state("device_info").get("recordState").asInt == 0 }
    }
}
