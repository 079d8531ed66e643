/*
 * Exercises the programme settings screens. It first reaches them from the settings page inside
 * MainActivity, then tests each screen on its own. A CameraStandIn is started before each test and
 * closed after it. connectedCamera registers a DeviceBundle for that camera, connects it and waits
 * for CONNECTED. The input quality and latency tests need that connection because their picks are
 * checked by what the camera sees. clickRow waits for a radio row to be laid out before tapping
 * it, and idleUntil steps the main looper 50 ms at a time, failing with its label after the
 * timeout. Picks are checked both as kept values under their pref_key names and on reopened
 * screens.
 */
package com.calvovel.multicast.ui.activity.settings

import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.annotation.GraphicsMode
import com.calvovel.multicast.ScreenCheck
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.calvovel.multicast.MainActivity
import com.calvovel.multicast.R
import com.calvovel.multicast.databinding.ActivityCameraInputQualitySettingsBinding
import com.calvovel.multicast.databinding.ActivityCropSettingsBinding
import com.calvovel.multicast.databinding.ActivityLatencySettingsBinding
import com.calvovel.multicast.databinding.ActivityTransitionTypeBinding
import com.calvovel.multicast.databinding.FragmentSettingsBinding
import com.calvovel.multicast.ui.activity.HelpActivity
import com.calvovel.multicast.ui.custom.CustomSingleRadioPreferenceGroup
import com.calvovel.multicast.ui.features.autodirect.CyviTorActivity
import com.calvovel.multicast.ui.fragment.SettingsFragment
import com.calvovel.multicast.ui.jni.CameraDevice
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import com.calvovel.multicast.ui.jni.SourcesManager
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
import java.time.Duration

/**
 * J18: the settings page opens the programme settings screens; the input quality, the latency and
 * the crop speeds picked there are kept and applied to the renderer and the connected camera.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgrammeSettingsTest {
    private lateinit var camera: CameraStandIn

    @Before
    fun startCamera() {
        camera = CameraStandIn.start()
    }

    @After
    fun stopCamera() {
        // Copied with toList first so that removing devices does not walk the list it changes.
        // Every device is removed so the next test starts with none.
        DeviceManager.getDeviceBundles().toList().forEach { DeviceManager.removeDevice(it) }
        camera.close()
    }

    private fun idleUntil(what: String, seconds: Long = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun connectedCamera(): DeviceBundle {
        // DEVICE_ID and HOST are the identity and address that CameraStandIn serves.
        val bundle = DeviceBundle(CameraStandIn.DEVICE_ID, CameraStandIn.HOST, null)
        DeviceManager.addDevice(bundle)
        // The completion callback is ignored, and CONNECTED is polled for instead.
        DeviceManager.connectDevice(bundle, true) { }
        idleUntil("camera connected") { bundle.cameraDevice.connectState == CameraDevice.ConnectState.CONNECTED }
        return bundle
    }

    private fun clickRow(group: CustomSingleRadioPreferenceGroup, position: Int) {
        // A RecyclerView row exists only after layout, so the test polls for its view holder
        // before clicking it.
        idleUntil("row $position laid out") { group.findViewHolderForAdapterPosition(position) != null }
        group.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun settingsPageOpensEachProgrammeScreen() {
        // The settings page as the main screen holds it (the main screen asks the maker's server for firmware).
        MakerServer.shared()
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Selecting this tab makes MainActivity show SettingsFragment, which is found next by its
        // tag.
        host.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menu_settings2
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.supportFragmentManager.findFragmentByTag("SettingsFragment") as SettingsFragment
        val rows = page.binding as FragmentSettingsBinding
        // Each row is paired with the screen its click is expected to start.
        val expected = listOf(
            rows.tvBackupSettings to CyviTorActivity::class.java,
            rows.tvRemoveAllDevice to CropSettingsActivity::class.java,
            rows.tvDownloadBackup to InputQualityActivity::class.java,
            rows.tvUploadBackup to LatencySettingsActivity::class.java,
            rows.tvSettingTermsOfUse to HelpActivity::class.java,
            rows.tvSettingPrivacyPolicy to GeneraSettingsActivity::class.java,
        )
        ScreenCheck.assertShows(*expected.map { it.first }.toTypedArray())
        for ((row, screen) in expected) {
            row.performClick()
            // Read in click order, and each click must leave exactly one started intent.
            val intent: Intent = shadowOf(host).nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            // Builds the started screen from its intent to check that it does not finish itself at
            // once.
            val opened = Robolectric.buildActivity(screen, intent).setup().get()
            assertTrue(screen.simpleName, !opened.isFinishing)
            if (screen == CropSettingsActivity::class.java) ScreenCheck.png(opened, "crop-settings")
        }
    }

    @Test
    fun inputQualityIsKeptSetOnTheRendererAndTheCameraReconnects() {
        connectedCamera()
        // The session count before the pick. A larger count later means the camera was connected
        // again.
        val sessions = camera.sessions.get()
        val screen = Robolectric.buildActivity(InputQualityActivity::class.java).setup().get()
        clickRow((screen.binding as ActivityCameraInputQualitySettingsBinding).radioGroup, 2)
        idleUntil("camera reconnected") { camera.sessions.get() > sessions }
        // Row 2 is kept as index 2.
        assertEquals(2, com.bumptech.glide.c_2.l().getInt("pref_key_input_quality_index", -1))
        // 864 by 486 is a 16:9 size (864 / 16 = 54, and 54 × 9 = 486). It is the renderer size
        // expected for row 2.
        assertEquals(864, SourcesManager.INSTANCE.currentVideoWidth)
        assertEquals(486, SourcesManager.INSTANCE.currentVideoHeight)
    }

    @Test
    fun latencyIsKeptAndSentToTheCamera() {
        connectedCamera()
        val screen = Robolectric.buildActivity(LatencySettingsActivity::class.java).setup().get()
        clickRow((screen.binding as ActivityLatencySettingsBinding).radioGroup, 2)
        // The camera must have received set_video_source_latency before the kept value is checked.
        idleUntil("latency sent") { camera.received.contains("set_video_source_latency") }
        // Row 2 is kept as 3, yet the reopened screen marks row 2, so here the kept value is one
        // more than the row position.
        assertEquals(3, com.bumptech.glide.c_2.l().getInt("pref_key_source_latency_index", -1))
        val again = Robolectric.buildActivity(LatencySettingsActivity::class.java).setup().get()
        assertEquals(2, (again.binding as ActivityLatencySettingsBinding).radioGroup.currentSelectedIndex)
    }

    @Test
    fun cropSpeedsAreKept() {
        val screen = Robolectric.buildActivity(CropSettingsActivity::class.java).setup().get()
        val bars = screen.binding as ActivityCropSettingsBinding
        // Typing into a seek bar's edit text sets its value. seekBar1 is kept under
        // pref_key_default_zoom_value and seekBar2 under pref_key_slow_transition_value.
        bars.seekBar1.findViewById<EditText>(R.id.editText).setText("3")
        bars.seekBar2.findViewById<EditText>(R.id.editText).setText("1.5")
        shadowOf(Looper.getMainLooper()).idle()
        // Compared within 0.05 to allow for float rounding of the typed value.
        assertEquals(3f, com.bumptech.glide.c_2.l().getFloat("pref_key_default_zoom_value", 0f), 0.05f)
        assertEquals(1.5f, com.bumptech.glide.c_2.l().getFloat("pref_key_slow_transition_value", 0f), 0.05f)
        // A new screen reads 3 back into seekBar1.
        val again = Robolectric.buildActivity(CropSettingsActivity::class.java).setup().get()
        assertEquals(3f, (again.binding as ActivityCropSettingsBinding).seekBar1.value, 0.05f)
    }

    @Test
    fun transitionTypeTabsShowTheirListAndAPickIsMarked() {
        // Nothing in the app starts this screen (no row or button names it); it is opened directly.
        val screen = Robolectric.buildActivity(TransitionTypeActivity::class.java).setup().get()
        (screen.binding as ActivityTransitionTypeBinding).tabLayout.getTabAt(2)!!.select()
        // allAdapters holds one TransitionTypeListManager per tab, four in this case.
        val lists = (screen.allAdapters.value as List<*>).map { it as TransitionTypeListManager }
        // Only the list of the selected tab, index 2, is visible.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.GONE), lists.map { it.getRecyclerView().visibility })
        val zoom = screen.getZoomAdapter()
        idleUntil("zoom row laid out") { zoom.getRecyclerView().findViewHolderForAdapterPosition(1) != null }
        // Tapping row 1 moves the mark from row 0 to row 1: selectedIndex becomes 1 and only the
        // second item is selected.
        zoom.getRecyclerView().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(1, zoom.selectedIndex)
        assertEquals(listOf(false, true), zoom.getItems().take(2).map { (it as TransitionItem).selected })
    }
}
