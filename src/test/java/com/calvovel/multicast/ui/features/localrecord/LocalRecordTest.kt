package com.calvovel.multicast.ui.features.localrecord

import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.ViewModelStore
import app.bluetooth.SearchClient
import app.localrecord.history.RecordHistory
import com.calvovel.multicast.AppStartTest
import com.calvovel.multicast.MainActivity
import com.calvovel.multicast.base.BaseApplication
import com.calvovel.multicast.service.MemoryListeningService
import com.calvovel.multicast.ui.dialog.CommonDialog
import com.calvovel.multicast.ui.features.localrecord.database.RecordingStore
import com.calvovel.multicast.ui.features.main.MainViewModel
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import com.calvovel.multicast.ui.jni.SourcesManager
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import standin.CameraStandIn
import standin.MakerServer
import standin.MediaStoreStandIn
import ui.util.ViewModelHolder
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference

private const val HOST = "127.0.0.10"

/**
 * J9: recording the programme from the main screen's record settings, on the phone (a file through
 * the native recorder, listed in the record history until it is closed) and on the camera stand-in's
 * SD card; too little room refused; an unfinished recording repaired at the next start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the splash goes on only with its window shown
class LocalRecordTest {
    private lateinit var camera: CameraStandIn
    private lateinit var media: MediaStoreStandIn

    @Before
    fun setUp() {
        MakerServer.shared()
        // an address of its own on loopback, so that other suites' cameras on this machine don't clash
        System.setProperty("multicast.camera.host", HOST)
        camera = CameraStandIn.start(HOST, CameraStandIn.DEVICE_ID)
        media = MediaStoreStandIn.register()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        freeSpace(8L shl 30)
    }

    @After
    fun tearDown() {
        SourcesManager.INSTANCE.stopRecord()
        // the record settings keep their view model in one store for the whole process: a new app next time
        ((ViewModelHolder.lazyProvider as Lazy<*>).value as ViewModelStore).clear()
        DeviceManager.getDeviceBundles().toList().forEach { DeviceManager.removeDevice(it) }
        camera.close()
    }

    private fun freeSpace(bytes: Long) {
        val blocks = (bytes / 4096).toInt()
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), blocks * 2, blocks, blocks)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun history(store: RecordingStore) = runBlocking(Dispatchers.IO) { store.recordDao.value.getAll() }

    /** The record button opens the record settings, whose start button records; returns the new history row. */
    private fun recordFrom(main: MainActivity): RecordHistory {
        main.binding.recordButton.performClick()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        val settings = Robolectric.buildActivity(LanviVexActivity::class.java, intent).setup().get()
        assertTrue(settings.binding.enableSwitch.isChecked)
        assertTrue(settings.binding.autoSwitch.isChecked)
        // the view model repairs what the history lists when it starts: let that finish first
        history(main.mainViewModel.recordingStore)
        // past the record button's 2.5 s debounce
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        settings.binding.hintText.performClick()
        waitFor("recording started") {
            settings.isFinishing && main.binding.recordButton.isChecked && SourcesManager.isRecording() && camera.isSdRecording
        }
        return history(main.mainViewModel.recordingStore).single()
    }

    @Test
    fun recordsOnThePhoneAndTheCameraFromTheMainScreen() {
        val splash = AppStartTest.launch(AppStartTest.SPLASH, null)
        AppStartTest.acceptThePrivacyTerms()
        val next = AppStartTest.runUntilNextActivity(splash)
        val device = runBlocking { SearchClient().scan(3000L, null).first() }
        val bundle = DeviceBundle(device.deviceId, device.networkState.networkIp!!, device.network)
        DeviceManager.addDevice(bundle)
        val connected = AtomicReference<Boolean>()
        DeviceManager.connectDevice(bundle, true) { connected.set(it) }
        waitFor("connect") { connected.get() == true && bundle.cameraDevice.deviceState.sdExisted }
        val main = AppStartTest.launch(next.component!!.className, next) as MainActivity

        val row = recordFrom(main)
        assertTrue(camera.received.contains("set_record_resolution"))
        val file = media.fileOf(Uri.parse(row.recordFileUrl))
        assertEquals(row.recordFileName, file.name)
        assertTrue(file.name.matches(Regex("CALVOVEL-REC-\\d{8}-\\d{6}\\.mp4")))
        assertTrue(file.path.contains("DCIM/EMEETSTREAM/Record/"))
        assertEquals(MemoryListeningService::class.java.name, shadowOf(main).nextStartedService.component!!.className)
        // the button's time counts up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("00:00:02", main.binding.recordButton.text.toString())

        // stopped from the main screen: the record button's stop alert
        waitFor("camera reports recording") { bundle.cameraDevice.deviceState.isRecording }
        main.binding.recordButton.performClick()
        (ShadowDialog.getLatestDialog() as CommonDialog).binding.positiveButton.performClick()
        waitFor("recording stopped") { !SourcesManager.isRecording() && !camera.isSdRecording && !main.binding.recordButton.isChecked }
        assertEquals(MemoryListeningService::class.java.name, shadowOf(main).nextStoppedService.component!!.className)
        assertEquals("", main.binding.recordButton.text.toString())
        val bytes = String(file.readBytes(), Charsets.ISO_8859_1)
        assertEquals("ftyp", bytes.substring(4, 8))
        assertTrue(bytes.contains("mdat") && bytes.contains("moov"))
        // closed well: nothing is left to repair
        waitFor("history emptied") { history(main.mainViewModel.recordingStore).isEmpty() }

        // a second recording, a second file: its name has the wall clock's second, so a new second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(1000)
        val second = recordFrom(main)
        assertTrue(second.recordFileName != row.recordFileName && media.fileOf(Uri.parse(second.recordFileUrl)).exists())
    }

    @Test
    fun tooLittleRoomOnThePhoneIsRefused() {
        // 64 MiB is under 600 s at the 720p phone quality (3.5 + 0.125 Mbps)
        freeSpace(64L shl 20)
        val settings = Robolectric.buildActivity(LanviVexActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(settings.binding.enableSwitch.isChecked)
        assertEquals("Not enough free space.", ShadowToast.getTextOfLatestToast())
        assertFalse(settings.binding.hintText.isEnabled)

        // turning it on again is refused again
        settings.binding.enableSwitch.isChecked = true
        assertFalse(settings.binding.enableSwitch.isChecked)
        assertFalse(settings.binding.hintText.isEnabled)
    }

    @Test
    fun anUnfinishedRecordingIsRepairedAtTheNextStart() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val values = ContentValues()
        values.put("_display_name", "CALVOVEL-REC-20240101-120000.mp4")
        values.put("relative_path", "DCIM/EMEETSTREAM/Record/")
        val uri = app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)!!
        val file: File = media.fileOf(uri)
        // cut off while recording: ftyp, then an mdat still open-ended (size 0) with 100 bytes in it
        val cut = ByteBuffer.allocate(32 + 8 + 100)
        cut.putInt(32).put("ftypisom".toByteArray()).putInt(0x200).put("isomiso2avc1mp41".toByteArray())
        cut.putInt(0).put("mdat".toByteArray())
        file.writeBytes(cut.array())
        val store = RecordingStore(app)
        runBlocking(Dispatchers.IO) {
            store.recordDao.value.insert(RecordHistory(0, uri.toString(), file.name, System.currentTimeMillis(), false))
        }

        MainViewModel()
        waitFor("repair") { history(store).isEmpty() }
        assertEquals(108, ByteBuffer.wrap(file.readBytes(), 32, 4).int)
    }
}
