/*
 * Finds the CameraStandIn camera with SearchClient's scan, then registers and connects it with
 * DeviceManager. It then drives MainActivity's video and audio pages and the screens they open,
 * asserting the selection, the started intents and the popup state that each tap produces.
 * ScreenCheck checks that each touched control has a size and visible content, and writes a PNG of
 * it. The camera's received command list confirms that the mute tap reached the camera.
 */
package com.calvovel.multicast

import android.os.Looper
import org.robolectric.annotation.GraphicsMode
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.bluetooth.SearchClient
import com.calvovel.multicast.ui.activity.AudioSettingsActivity
import com.calvovel.multicast.ui.activity.AudioTrackSelectActivity
import com.calvovel.multicast.ui.features.devicepush.DevicePushActivity
import com.calvovel.multicast.ui.fragment.AudioSourceFragment
import com.calvovel.multicast.ui.fragment.VideoSourceFragment
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import com.calvovel.multicast.ui.popup.CameraMenuPopupWindow
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import standin.CameraStandIn
import standin.MakerServer
import java.util.concurrent.atomic.AtomicReference

/**
 * J4 and J5 on the main screen with the camera stand-in connected: the video page lists the camera
 * and a tap on its picture puts it on the main output; the audio page's mute box reaches the camera.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenCameraTest {
    private lateinit var camera: CameraStandIn

    @Before
    fun startCamera() {
        MakerServer.shared() // the video page reads the firmware list from it
        camera = CameraStandIn.start()
    }

    @After
    fun stopCamera() {
        DeviceManager.getDeviceBundles().toList().forEach { DeviceManager.removeDevice(it) }
        // isInitialized skips the close when start failed in the @Before step, so teardown does
        // not throw over an unset lateinit.
        if (::camera.isInitialized) camera.close()
    }

    /**
     * Unlike a clock-advancing wait, this runs only the tasks already due on the main looper,
     * sleeping 50 ms of real time between rounds, for up to 10 s.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun cameraIsListedSelectableAndMutedFromTheAudioPage() {
        // scan over 3000 ms yields a flow, and first() blocks until one device is found, so the
        // test needs the camera to answer the search.
        val device = runBlocking { SearchClient().scan(3000L, null).first() }
        // A device found without a networkIp fails here at the !! with a NullPointerException.
        val bundle = DeviceBundle(device.deviceId, device.networkState.networkIp!!, device.network)
        DeviceManager.addDevice(bundle)
        // The reference starts null, so the wait ends when the callback runs, whether it reports
        // success or failure.
        val connected = AtomicReference<Boolean>()
        DeviceManager.connectDevice(bundle, true) { connected.set(it) }
        waitFor("connect") { connected.get() != null }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // J4: the camera's row is on the video page; tapping its picture selects it.
        DeviceManager.setSelectedIndex(-1)
        // The selection was cleared to -1 just above, so index 0 after the click below can only
        // come from the tap.
        val videoPage = main.supportFragmentManager.fragments.filterIsInstance<VideoSourceFragment>().single()
        val cameraList: RecyclerView = videoPage.binding.suggestionList
        waitFor("camera row") { cameraList.findViewHolderForAdapterPosition(0) != null }
        ScreenCheck.assertShows(cameraList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.signalIcon))
        ScreenCheck.png(cameraList.findViewHolderForAdapterPosition(0)!!.itemView, "camera-row")
        // The click goes to the renderer view inside row 0. The assertions follow without idling
        // the looper, so the selection must change within the click itself.
        cameraList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.renderer).performClick()
        assertEquals(0, DeviceManager.getSelectedIndex())
        assertEquals(bundle, DeviceManager.getSelectedBundle())

        // J5: the audio page lists the camera under the global row; its mute box mutes the camera.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menu_audio
        shadowOf(Looper.getMainLooper()).idle()
        val audioPage = main.supportFragmentManager.fragments.filterIsInstance<AudioSourceFragment>().single()
        val audioList: RecyclerView = audioPage.binding.audioSourceList
        // Row 0 of the audio list is the global row, so the connected camera is at position 1.
        waitFor("audio row") { audioList.findViewHolderForAdapterPosition(1) != null }
        ScreenCheck.assertShows(audioList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.checkBox),
            audioList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.actionButton))
        ScreenCheck.png(audioList.findViewHolderForAdapterPosition(1)!!.itemView, "audio-row")
        audioList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CompoundButton>(R.id.checkBox).performClick()
        // The mute command arrives at the camera asynchronously, so its name is polled for in
        // camera.received.
        waitFor("set_mute_state") { camera.received.contains("set_mute_state") }

        // J5: the row's button opens the camera's audio settings; "+ add audio track" the track choice.
        waitFor("audio row") { audioList.findViewHolderForAdapterPosition(1) != null }
        audioList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.actionButton).performClick()
        // nextStartedActivity pops the latest recorded intent. That same intent builds
        // AudioSettingsActivity, so the settings screen opens with whatever extras the row put in
        // it.
        val toSettings = shadowOf(main).nextStartedActivity
        assertEquals(AudioSettingsActivity::class.java.name, toSettings.component!!.className)
        val settings = Robolectric.buildActivity(AudioSettingsActivity::class.java, toSettings).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(settings.binding.checkedTextView1.isChecked)
        ScreenCheck.assertShows(settings.binding.checkedTextView1, settings.binding.textView)
        ScreenCheck.png(settings, "audio-settings")
        settings.binding.textView.performClick()
        // The settings activity's own shadow is queried here, because the track choice is started
        // from settings, not from main.
        assertEquals(AudioTrackSelectActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        // J4: the row's menu; its checked entry follows the camera's own push (off), and a tap asks
        // for a platform to push to.
        cameraList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.signalIcon).performClick()
        // latestPopupWindow is the last popup the application showed; the cast fails if the signal
        // icon opened any other kind.
        val menu = shadowOf(main.application).latestPopupWindow as CameraMenuPopupWindow
        // Checked state and label are compared as one pair so a failure shows both; expected is
        // unchecked with the enable_video_input text.
        assertEquals(false to main.getString(R.string.enable_video_input), menu.binding.checkedTextView.run { isChecked to text.toString() })
        // Lets 100 ms of looper time pass before the menu's size and content are checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        ScreenCheck.assertShows(menu.binding.checkedTextView)
        ScreenCheck.png(menu.contentView, "camera-menu")
        menu.binding.checkedTextView.performClick()
        // The push screen is started for a result, so it is read from nextStartedActivityForResult
        // rather than nextStartedActivity.
        assertEquals(DevicePushActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
    }
}
