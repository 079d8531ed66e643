/*
 * Runs MemoryListeningService against a camera on a loopback address and against faked phone
 * storage, and checks which storage events it raises. setUp registers a listener that collects
 * every delivered intent. It also registers EventBus's receiver for action_event_deliver with
 * LocalBroadcastManager, and the listener is the route by which the tests see events. Each test
 * starts the service, polls until the expected event id arrives, then destroys the service in a
 * finally block. tearDown removes every DeviceManager device and closes the camera, so the next
 * test starts empty.
 */
package com.calvovel.multicast.service

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.auth.EventBus
import app.auth.EventCallback
import app.bluetooth.SearchClient
import com.calvovel.multicast.connectivity.tcp.model.enums.RecordState
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import com.calvovel.multicast.ui.jni.SourcesManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import standin.CameraStandIn
import standin.MakerServer
import standin.MediaStoreStandIn
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

private const val HOST = "127.0.0.11"

/**
 * J10: while a camera records to its SD card, the storage watchdog asks it for its space and raises
 * the warning (event 43: under 600 s left at the SD-card quality) when the card is nearly full; while
 * the phone records, it warns under 1200 s left on the phone (event 42) and alarms under 600 s (41).
 */
@RunWith(RobolectricTestRunner::class)
class MemoryListeningServiceTest {
    private lateinit var camera: CameraStandIn
    /**
     * A copy-on-write list, so the listener can add entries while the test thread iterates it with
     * any, first or map.
     */
    private val events = CopyOnWriteArrayList<Intent>()
    private val listener = object : EventCallback {
        override fun onEvent(intent: Intent, eventId: Int) {
            events.add(intent)
        }
    }

    @Before
    fun setUp() {
        MakerServer.shared()
        // an address of its own on loopback, so that other suites' cameras on this machine don't clash
        System.setProperty("multicast.camera.host", HOST)
        camera = CameraStandIn.start(HOST, CameraStandIn.DEVICE_ID)
        EventBus.registerCallback(listener)
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
            .registerReceiver(EventBus.eventBusLazy.value as BroadcastReceiver, IntentFilter("action_event_deliver"))
    }

    @After
    fun tearDown() {
        EventBus.unregisterCallback(listener)
        // toList() copies the bundles first, so removeDevice does not change the collection being
        // iterated.
        DeviceManager.getDeviceBundles().toList().forEach { DeviceManager.removeDevice(it) }
        camera.close()
    }

    /**
     * Polls the condition, running the main looper's pending tasks between checks and sleeping 50
     * ms each round. It fails with the given label once the deadline passes; the default deadline
     * is 10 * 1000L = 10 000 ms.
     */
    private fun waitFor(what: String, seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun nearlyFullCardRaisesTheWarning() {
        // Takes the first device found within the 3000 ms scan; its network IP must be present, or
        // !! throws.
        val device = runBlocking { SearchClient().scan(3000L, null).first() }
        val bundle = DeviceBundle(device.deviceId, device.networkState.networkIp!!, device.network)
        DeviceManager.addDevice(bundle)
        val connected = AtomicReference<Boolean>()
        // The callback stores the connect result; a connection that reports false never satisfies
        // the wait and times out.
        DeviceManager.connectDevice(bundle, true) { connected.set(it) }
        waitFor("connect") { connected.get() == true }
        // 400 MB left: about 316 s at the SD-card quality (720p, 10 + 0.125 Mbps)
        camera.setSdSpace(64.0e9, 64.0e9 - 400.0e6)
        // Starts card recording over the socket, since the card warning applies only while the
        // camera records to its SD card.
        bundle.socketClient.setSdRecordState(RecordState.ON).call { }
        waitFor("camera recording") { bundle.cameraDevice.deviceState.isRecording }

        // create() then startCommand(0, 1) runs onCreate and then onStartCommand with flags 0 and
        // start id 1.
        val service = Robolectric.buildService(MemoryListeningService::class.java).create().startCommand(0, 1).get()
        try {
            waitFor("warning") { events.any { it.getIntExtra("key_event_id", -1) == 43 } }
        } finally {
            service.onDestroy()
        }
        val warning = events.first { it.getIntExtra("key_event_id", -1) == 43 }
        // The warning carries the camera's DeviceBundle as its info extra; equality with the
        // test's bundle ties the warning to this camera.
        assertEquals(bundle, warning.getParcelableExtra<DeviceBundle>("key_event_info"))
        // get_device_info among the camera's received commands shows that the service queried the
        // camera itself.
        assertTrue(camera.received.contains("get_device_info"))
    }

    @Test
    fun theRoomLeftOnThePhoneRaisesTheWarningThenTheAlarm() {
        MediaStoreStandIn.register()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Phone recording must be running, since the phone thresholds apply only while the phone
        // records; startRecord must return non-null.
        assertNotNull(SourcesManager.INSTANCE.startRecord())
        try {
            // at the phone quality (720p, 10 + 0.125 Mbps) 1 GB lasts about 790 s (event 42), 500 MB about 395 s (41)
            for ((bytes, event) in listOf(1_000_000_000L to 42, 500_000_000L to 41)) {
                // StatFs blocks of 4096 bytes: 1 000 000 000 / 4096 gives 244 140 blocks and 500
                // 000 000 / 4096 gives 122 070, registered as total, free and available.
                val blocks = (bytes / 4096).toInt()
                ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), blocks, blocks, blocks)
                // Cleared each round, so the second round sees only events from its own service.
                events.clear()
                val service = Robolectric.buildService(MemoryListeningService::class.java).create().startCommand(0, 1).get()
                try {
                    waitFor("event $event") { events.isNotEmpty() }
                } finally {
                    service.onDestroy()
                }
                // distinct() allows the same event more than once but only that one id. At 1 GB no
                // alarm may appear, and at 500 MB no warning alone.
                assertEquals(listOf(event), events.map { it.getIntExtra("key_event_id", -1) }.distinct())
            }
        } finally {
            // Stopped in finally, so a failing round does not leave the phone recording for later
            // tests.
            SourcesManager.INSTANCE.stopRecord()
        }
    }
}
