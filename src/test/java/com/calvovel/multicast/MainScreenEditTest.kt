package com.calvovel.multicast

import android.content.pm.ActivityInfo
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.c_2
import com.calvovel.multicast.databinding.ActivityCropSettingsBinding
import com.calvovel.multicast.databinding.FragmentCyviTorSingleBinding
import com.calvovel.multicast.databinding.FragmentSettingsBinding
import com.calvovel.multicast.ui.activity.settings.CropSettingsActivity
import com.calvovel.multicast.ui.custom.CustomMaskView
import com.calvovel.multicast.ui.features.autodirect.CyviTorActivity
import com.calvovel.multicast.ui.features.autodirect.CyviTorSingleFragment
import com.calvovel.multicast.ui.fragment.SettingsFragment
import com.calvovel.multicast.ui.jni.CameraDevice
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.CameraStandIn
import standin.MakerServer
import java.time.Duration

/**
 * J1, J17 and J18 on the main screen from the app's start with two cameras: edit mode crops and
 * frames the selected camera, the Settings tab shows its page, the auto-director is switched from
 * the main screen, and the crop settings reach the masks.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class MainScreenEditTest {
    private val cameras = mutableListOf<CameraStandIn>()

    @Before
    fun startCameras() {
        MakerServer.shared()
        cameras += CameraStandIn.start()
        cameras += CameraStandIn.start("127.0.0.2", "MC2-SECOND")
    }

    @After
    fun stopCameras() {
        DeviceManager.getDeviceBundles().toList().forEach { DeviceManager.removeDevice(it) }
        cameras.forEach { it.close() }
    }

    /**
     * Each round advances the main looper by 50 ms of looper time and sleeps 20 ms of real time.
     * It fails with the message after 10 s of real time.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Splash, privacy terms, then the main screen with both cameras connected. */
    private fun startMainScreen(): MainActivity {
        val splash = AppStartTest.launch(AppStartTest.SPLASH, null)
        AppStartTest.acceptThePrivacyTerms()
        // The terms are accepted before running the splash, so runUntilNextActivity yields the
        // intent the splash starts. The cameras connect before that intent is launched, so the
        // main screen starts with both present.
        val next = AppStartTest.runUntilNextActivity(splash)
        val bundles = listOf(CameraStandIn.DEVICE_ID to "127.0.0.1", "MC2-SECOND" to "127.0.0.2").map { (id, host) ->
            DeviceBundle(id, host, null).also {
                DeviceManager.addDevice(it)
                DeviceManager.connectDevice(it, true) { }
            }
        }
        idleUntil("both cameras connected") { bundles.all { it.cameraDevice.connectState == CameraDevice.ConnectState.CONNECTED } }
        // Launching from the splash's own intent keeps its extras; the one second of looper time
        // that follows lets the screen's start-up posts run.
        val main = AppStartTest.launch(next.component!!.className, next) as MainActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return main
    }

    @Test
    fun editModeCropsAndFramesTheSelectedCamera() {
        val main = startMainScreen()
        val selected = DeviceManager.getSelectedBundle()!!
        // The main picture's surface comes up as on a phone.
        main.binding.rendererView.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 360, 202)
        // Entering edit mode must switch to landscape and show thirdCheckBox, which the next two
        // asserts require.
        main.binding.imageButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
        assertEquals(View.VISIBLE, main.binding.thirdCheckBox.visibility)

        // Crop on, then a tap on the picture zooms to the default crop (zoom 2.0: the middle half).
        main.binding.secondCheckBox.performClick()
        assertTrue(selected.cameraDevice.isCropping)
        main.binding.firstMask.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        repeat(2) { ScreenCheck.png(main, "edit-mode") } // drawing runs the mask's transition
        // Worked: zoom 2.0 keeps 1/2 of each side, centred, so each axis spans 0.5 - 0.25 to 0.5 +
        // 0.25.
        assertEquals(RectF(0.25f, 0.25f, 0.75f, 0.75f), main.binding.firstMask.curRectRelative)

        // Auto framing starts the face tracker on the selected camera's player.
        main.binding.thirdCheckBox.performClick()
        assertTrue(selected.cameraDevice.isDetecting)
        // running is polled rather than asserted at once, so the tracker may finish starting after
        // the click returns.
        idleUntil("the face tracker running") { main.mediaProcessor!!.running }
        // assertSame checks identity: the tracker must render from the selected bundle's own
        // mediaPlayer object.
        assertSame(selected.mediaPlayer, main.mediaProcessor!!.rendererView)

        // Done returns to portrait; the crop is kept on the camera and reaches the native renderer.
        main.binding.dimmerOverlay.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.requestedOrientation)
        // The same cropRectBuffer is compared on both ends, so the crop left by edit mode must
        // match in the camera and in the renderer view.
        assertEquals(main.cropRectBuffer, selected.cameraDevice.cropRect)
        assertEquals(main.cropRectBuffer, main.binding.rendererView.cropAreaRelative)
    }

    @Test
    fun settingsTabShowsItsRowsAndTheirScreens() {
        val main = startMainScreen()
        main.binding.bottomNavigation.selectedItemId = R.id.menu_settings2
        shadowOf(Looper.getMainLooper()).idle()
        // The page is found by its fragment tag, not through the pager, because the Settings tab
        // shows it over the pages.
        val page = main.supportFragmentManager.findFragmentByTag("SettingsFragment") as SettingsFragment
        val rows = page.binding as FragmentSettingsBinding
        assertTrue(page.requireView().isShown)
        ScreenCheck.png(main, "settings")
        listOf(
            rows.tvUserAccount, rows.tvBackupSettings, rows.tvRemoveAllDevice, rows.tvDownloadBackup,
            rows.tvUploadBackup, rows.tvSettingTermsOfUse, rows.tvSettingPrivacyPolicy,
        ).forEach { row ->
            ScreenCheck.assertShows(row)
            row.performClick()
            // nextStartedActivity pops the intent, so each row's check sees only the activity that
            // this row started.
            assertTrue(shadowOf(main).nextStartedActivity != null)
        }
    }

    @Test
    fun autoDirectorAndCropSettingsFromTheMainScreen() {
        val main = startMainScreen()
        // Per-camera times in the auto-director screen: 3 s for the first camera, 4 s for the second.
        val director = Robolectric.buildActivity(CyviTorActivity::class.java).setup()
        director.get().binding.tabLayout.getTabAt(1)!!.select()
        val single = director.get().fragments[1] as CyviTorSingleFragment
        // The single page's items and rows fill in asynchronously, so both counts are waited for
        // before any text is set.
        idleUntil("the single page's cameras") { single.items.size == 2 }
        val list: RecyclerView = (single.binding as FragmentCyviTorSingleBinding).recyclerView
        idleUntil("both rows") { list.findViewHolderForAdapterPosition(1) != null }
        listOf("3", "4").forEachIndexed { i, time ->
            list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<EditText>(R.id.edit_text).setText(time)
        }
        // The activity is torn down before the wait, so the stored params are checked after its
        // pause, stop and destroy have run.
        director.pause().stop().destroy()
        // The default "" makes contains false until something is stored; !! fails if the lookup
        // still returns null.
        idleUntil("the times kept") { c_2.l().getString("pref_key_auto_director_params", "")!!.contains("\"mode\":1") }

        // On from the main screen: the programme goes from camera to camera for their times.
        val shown = mutableListOf<Pair<Int, Long>>()
        main.binding.firstCheckBox.performClick()
        assertTrue(main.binding.firstCheckBox.isChecked)
        // For 9 s of looper time sampled every 100 ms, an entry is added only when the selected
        // index differs from the last one. A run might give (0, t), (1, t+3000), (0, t+7000).
        val end = SystemClock.uptimeMillis() + 9_000
        while (SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val index = DeviceManager.getSelectedIndex()
            if (shown.lastOrNull()?.first != index) shown += index to SystemClock.uptimeMillis()
        }
        // Three entries mean at least two switches after the first sample.
        assertTrue("switches: $shown", shown.size >= 3)
        val bundles = DeviceManager.getDeviceBundles().toList()
        // zipWithNext pairs each entry with the next. drop(1) skips the first pair, whose start
        // time is only the first sample rather than a switch.
        shown.zipWithNext().drop(1).forEach { (a, b) ->
            val expected = if (bundles[a.first].cameraDevice.ipAddress == "127.0.0.1") 3000L else 4000L
            assertTrue("camera ${a.first} shown ${b.second - a.second} ms", b.second - a.second in expected..expected + 200)
        }

        // Off: the programme stays where it is.
        main.binding.firstCheckBox.performClick()
        val stayed = DeviceManager.getSelectedIndex()
        // Six seconds of looper time is longer than either camera's period, so an index that has
        // not changed shows the switching stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(stayed, DeviceManager.getSelectedIndex())
        assertFalse(main.mainViewModel.recordingState!!.isActive)

        // The crop settings: zoom and transition speeds reach both masks, the default zoom the crop buffer.
        val crop = Robolectric.buildActivity(CropSettingsActivity::class.java).setup().get()
        val bars = crop.binding as ActivityCropSettingsBinding
        bars.seekBar1.findViewById<EditText>(R.id.editText).setText("4")
        bars.seekBar3.findViewById<EditText>(R.id.editText).setText("1.5")
        bars.seekBar2.findViewById<EditText>(R.id.editText).setText("2")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RectF(0.375f, 0.375f, 0.625f, 0.625f), main.cropRectBuffer)
        for (mask in listOf(main.binding.firstMask, main.binding.secondMask)) {
            assertEquals(1500, field(mask, "zoomDuration"))
            assertEquals(2000, field(mask, "translateDuration"))
        }
    }

    /**
     * Reads a private field by reflection. getDeclaredField throws if the name is absent, and
     * getInt throws if the value cannot be read as an int.
     */
    private fun field(mask: CustomMaskView, name: String): Int =
        CustomMaskView::class.java.getDeclaredField(name).apply { isAccessible = true }.getInt(mask)
}
