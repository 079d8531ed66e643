package com.calvovel.multicast

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.calvovel.multicast.databinding.ItemAudioSourceBinding
import com.calvovel.multicast.ui.fragment.AudioSourceFragment
import com.calvovel.multicast.ui.jni.CameraDevice
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CameraStandIn
import standin.MakerServer
import viewholder.AudioSourceItem
import java.time.Duration

/** J5: on the main screen's audio page the level bars of two playing cameras move. */
@RunWith(RobolectricTestRunner::class)
class AudioLevelsTest {
    private val cameras = mutableListOf<CameraStandIn>()

    @After
    fun stopCameras() {
        // toList takes a snapshot, so removeDevice does not alter the collection being iterated;
        // only then are the cameras closed.
        DeviceManager.getDeviceBundles().toList().forEach { DeviceManager.removeDevice(it) }
        cameras.forEach { it.close() }
    }

    /**
     * Polls for up to 10 s of real time. Each round advances the paused main looper by 50 ms of
     * looper time and sleeps 20 ms so background threads can progress. The assertion fails with
     * the message once the deadline passes.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun theLevelBarsOfTwoPlayingCamerasMove() {
        MakerServer.shared() // the video page reads the firmware list from it
        cameras += CameraStandIn.start()
        cameras += CameraStandIn.start("127.0.0.2", "MC2-SECOND")
        // The ids and hosts pair up with the two cameras started above. connectDevice's callback
        // is ignored; the CONNECTED state is polled instead.
        val bundles = listOf(CameraStandIn.DEVICE_ID to "127.0.0.1", "MC2-SECOND" to "127.0.0.2").map { (id, host) ->
            DeviceBundle(id, host, null).also {
                DeviceManager.addDevice(it)
                DeviceManager.connectDevice(it, true) { }
            }
        }
        idleUntil("both cameras connected") { bundles.all { it.cameraDevice.connectState == CameraDevice.ConnectState.CONNECTED } }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the audio item switches pages; idle runs the queued fragment work before the
        // list is looked up.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menu_audio
        shadowOf(Looper.getMainLooper()).idle()
        val list: RecyclerView = main.supportFragmentManager.fragments.filterIsInstance<AudioSourceFragment>().single().binding.audioSourceList
        // Row 0 is the global volume; rows 1 and 2 are the cameras.
        fun level(row: Int) = ((list.findViewHolderForAdapterPosition(row) as AudioSourceItem?)?.binding as ItemAudioSourceBinding?)?.progressBar?.progress ?: 0
        // A row with no bound view holder counts as level 0, so this wait covers both the list
        // filling in and audio levels arriving.
        idleUntil("both cameras' levels above 0") { level(1) > 0 && level(2) > 0 }
    }
}
