/*
 * Sets a common show time of 1 s on the auto-director page, then runs MainViewModel's
 * cyviTorCoroutine. Each camera switch it emits on recordingResultFlow is recorded with the time
 * it arrived. Two CameraStandIn instances on different local addresses are started before the test
 * and closed after it, and every DeviceBundle is removed afterwards. The order matters. Both
 * cameras must be connected and rendering before the page lists them, and the page must pause so
 * the time is written to pref_key_auto_director_params before the loop is launched.
 */
package com.calvovel.multicast.ui.features.autodirect

import android.os.Looper
import android.os.SystemClock
import android.widget.EditText
import com.calvovel.multicast.R
import com.calvovel.multicast.databinding.FragmentCyviTorUnifiedBinding
import com.calvovel.multicast.ui.features.main.IntPair
import com.calvovel.multicast.ui.features.main.MainViewModel
import com.calvovel.multicast.ui.features.main.cyviTorCoroutine
import com.calvovel.multicast.ui.jni.CameraDevice
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * J17: the auto-director page keeps one time for every camera (here 1 s), and the director's loop
 * then shows the two connected stand-in cameras in turn, each for that time.
 */
@RunWith(RobolectricTestRunner::class)
class AutoDirectorTest {
    private val cameras = mutableListOf<CameraStandIn>()

    @Before
    fun startCameras() {
        cameras += CameraStandIn.start()
        // A second camera with its own address and id, so that two cameras can be shown in turn.
        cameras += CameraStandIn.start("127.0.0.2", "MC2-SECOND")
    }

    @After
    fun stopCameras() {
        DeviceManager.getDeviceBundles().toList().forEach { DeviceManager.removeDevice(it) }
        cameras.forEach { it.close() }
    }

    private fun idleUntil(what: String, seconds: Long = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun theDirectorShowsEachCameraForTheTimeSet() {
        val bundles = listOf(CameraStandIn.DEVICE_ID to "127.0.0.1", "MC2-SECOND" to "127.0.0.2").map { (id, host) ->
            DeviceBundle(id, host, null).also { bundle ->
                DeviceManager.addDevice(bundle)
                DeviceManager.connectDevice(bundle, true) { }
            }
        }
        idleUntil("both cameras connected") {
            bundles.all { it.cameraDevice.connectState == CameraDevice.ConnectState.CONNECTED }
        }
        bundles.forEach { it.deviceWrapper.setRenderState(true) }

        // One time for every camera: 1 s, typed into the unified page, kept when the page pauses.
        val controller = Robolectric.buildActivity(CyviTorActivity::class.java).setup()
        // The first fragment of CyviTorActivity is the unified page, which holds one time for all
        // cameras.
        val unified = controller.get().fragments[0] as CyviTorUnifiedFragment
        // Waits until the page lists both connected cameras.
        idleUntil("the unified page's cameras") { unified.items.size == 2 }
        val seekbar = (unified.binding as FragmentCyviTorUnifiedBinding).seekbarPreference
        seekbar.findViewById<EditText>(R.id.editText).setText("1")
        // Pausing the activity is what keeps the typed time. The wait below looks for
        // unifyDuration 1 in the kept JSON string.
        controller.pause()
        idleUntil("the parameters kept") {
            com.bumptech.glide.c_2.l().getString("pref_key_auto_director_params", "")!!.contains("\"unifyDuration\":1")
        }

        val viewModel = MainViewModel()
        val switches = CopyOnWriteArrayList<IntPair>()
        val times = CopyOnWriteArrayList<Long>()
        // The camera shown before the loop starts, which the first switch is expected to name
        // again.
        val shown = DeviceManager.getSelectedIndex()
        assertTrue(shown in 0..1)
        // Runs on the main looper, so both coroutines only make progress while idleUntil idles it.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            // Only IntPair results count as switches. Each one is stored with
            // SystemClock.uptimeMillis at the moment it arrives.
            viewModel.recordingResultFlow.collect { if (it is IntPair) { switches += it; times += SystemClock.uptimeMillis() } }
        }
        scope.launch { viewModel.cyviTorCoroutine(this) }
        try {
            // Cancelled in finally, so the director's loop stops even when the wait times out.
            idleUntil("three switches") { switches.size >= 3 }
        } finally {
            scope.cancel()
        }
        // First the camera already shown, then the other one, then back, a second apart.
        assertEquals(listOf(shown, 1 - shown, shown), switches.take(3).map { it.second })
        // The two gaps between the first three switches must each lie between 1000 and 1100 ms,
        // which is 1 s plus at most two of idleUntil's 50 ms steps.
        assertTrue(times.zipWithNext { a, b -> b - a }.take(2).all { it in 1000L..1100L })
        // After three switches, the selection is back where it started.
        assertEquals(shown, DeviceManager.getSelectedIndex())
    }
}
