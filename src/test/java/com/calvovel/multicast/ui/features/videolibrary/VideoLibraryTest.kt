package com.calvovel.multicast.ui.features.videolibrary

import android.os.Environment
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.viewbinding.ViewBinding
import app.download.DownloadStatus
import app.video.VideoListViewHolder
import com.calvovel.multicast.databinding.DialogVideoDownloadDeleteVideoConfirmBinding
import com.calvovel.multicast.databinding.DialogVideoLibraryDownloadVideoConfirmBinding
import com.calvovel.multicast.databinding.FragmentSettingsBinding
import com.calvovel.multicast.databinding.ItemVideoLibraryVideoListAdapterBinding
import com.calvovel.multicast.ui.dialog.CustomDialog
import com.calvovel.multicast.ui.features.videolibrary.adapter.`VideoLibraryItemAdapter$VideoItem` as VideoItem
import com.calvovel.multicast.ui.fragment.SettingsFragment
import com.calvovel.multicast.ui.jni.CameraDevice
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import download.VideoDownloadManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.calvovel.multicast.R
import com.calvovel.multicast.ScreenCheck
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.CameraStandIn
import standin.MakerServer
import standin.MediaStoreStandIn
import java.io.File
import java.time.Duration

private const val HOST = "127.0.0.12"

/**
 * J16: from the settings, the video library lists the stand-in camera's clips page by page (20 a
 * page), a clip plays from the camera's HTTP server, a download leaves the clip's file and a delete
 * takes the clip off the camera.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoLibraryTest {
    private lateinit var camera: CameraStandIn

    @Before
    fun setUp() {
        MakerServer.shared()
        // an address of its own on loopback, so that other suites' cameras on this machine don't clash
        System.setProperty("multicast.camera.host", HOST)
        camera = CameraStandIn.start(HOST, CameraStandIn.DEVICE_ID)
        camera.addClips(23)
        MediaStoreStandIn.register()
    }

    @After
    fun tearDown() {
        DeviceManager.getDeviceBundles().toList().forEach { DeviceManager.removeDevice(it) }
        camera.close()
    }

    /**
     * Like the other suites' helpers but with a 15 s limit. Each round advances the looper 50 ms
     * of fake time and sleeps 20 ms of real time.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * The cast to CustomDialog<T> is unchecked. A caller naming the wrong binding type gets a
     * ClassCastException only where the binding is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewBinding> dialogBinding(): T = (ShadowDialog.getLatestDialog() as CustomDialog<T>).binding

    /**
     * Waits until the row at this adapter position has been laid out, then returns the binding of
     * its VideoListViewHolder.
     */
    private fun clip(items: VideoLibraryItemsActivity, position: Int): ItemVideoLibraryVideoListAdapterBinding {
        idleUntil("clip $position shown") { items.binding.recyclerView.findViewHolderForAdapterPosition(position) != null }
        return (items.binding.recyclerView.findViewHolderForAdapterPosition(position) as VideoListViewHolder).binding as ItemVideoLibraryVideoListAdapterBinding
    }

    @Test
    fun listsPlaysDownloadsAndDeletesTheCamerasClips() {
        val bundle = DeviceBundle(CameraStandIn.DEVICE_ID, HOST, null)
        DeviceManager.addDevice(bundle)
        DeviceManager.connectDevice(bundle, true) { }
        // The empty connect callback is ignored; completion is judged from the device's connect
        // state instead.
        idleUntil("camera connected") { bundle.cameraDevice.connectState == CameraDevice.ConnectState.CONNECTED }

        // settings → the library's camera list → the camera's clips
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = SettingsFragment()
        // commitNow attaches the fragment synchronously, so its binding exists for the click on
        // the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        (page.binding as FragmentSettingsBinding).tvUserAccount.performClick()
        val library = Robolectric.buildActivity(VideoLibraryActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idleUntil("camera listed") { library.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        ScreenCheck.assertShows(library.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.after_edit_time))
        ScreenCheck.png(library, "video-library")
        library.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val items = Robolectric.buildActivity(VideoLibraryItemsActivity::class.java, shadowOf(library).nextStartedActivity).setup().get()
        // The first request fills one page of 20 rows.
        idleUntil("first page") { items.adapter.items.size == 20 }
        items.binding.refreshLayout.autoLoadMore()
        // After the second page the adapter holds 25 rows. The next line shows this equals the
        // camera's whole clip list, in the camera's order.
        idleUntil("second page") { items.adapter.items.size == 25 }
        assertEquals(camera.clipNames(), items.adapter.items.map { (it as VideoItem).fileName })
        ScreenCheck.assertShows(clip(items, 0).checkedTextView, items.binding.filterLayout.getChildAt(0), items.binding.sortLayout.getChildAt(0), items.binding.headerLayout.getChildAt(0))
        ScreenCheck.png(items, "video-library-clips")

        // a clip plays from the camera's HTTP server
        clip(items, 0).rootView.performClick()
        // A width above zero means the dialog has been measured and laid out, so the screen checks
        // below see real sizes.
        idleUntil("the clip's dialog laid out") { dialogBinding<DialogVideoLibraryDownloadVideoConfirmBinding>().messageText.width > 0 }
        ScreenCheck.assertShows(dialogBinding<DialogVideoLibraryDownloadVideoConfirmBinding>().messageText, dialogBinding<DialogVideoLibraryDownloadVideoConfirmBinding>().titleText)
        ScreenCheck.png(dialogBinding<DialogVideoLibraryDownloadVideoConfirmBinding>().root.rootView, "video-library-clip-dialog")
        // In this dialog the test uses messageText to play the clip and, further on, titleText to
        // download it.
        dialogBinding<DialogVideoLibraryDownloadVideoConfirmBinding>().messageText.performClick()
        val replay = Robolectric.buildActivity(VideoReplayActivity::class.java, shadowOf(items).nextStartedActivity).setup().get()
        assertEquals("CLIP0001.mp4", replay.binding.toolbar.title)
        idleUntil("clip fetched") { camera.received.contains("GET /clips/CLIP0001.mp4") }
        ScreenCheck.png(replay, "video-replay")
        (replay.binding.toolbar.menu as MenuBuilder).performItemAction(replay.binding.toolbar.menu.getItem(0), 0)
        shadowOf(Looper.getMainLooper()).idle()
        ScreenCheck.png(replay.popupWindow.value.contentView, "video-library-item-menu")
        replay.finish()

        // a download leaves the clip's file
        clip(items, 0).rootView.performClick()
        dialogBinding<DialogVideoLibraryDownloadVideoConfirmBinding>().titleText.performClick()
        // The download manager's task list is global, so any completed task ends the wait.
        idleUntil("downloaded") { VideoDownloadManager.tasks.any { it.record.status == DownloadStatus.Completed } }
        val file = File(Environment.getExternalStorageDirectory(), "DCIM/DEMOCAST/Download/CLIP0001.mp4")
        // 65536 bytes is the full clip size. Bytes 4–7 of an MP4 file hold the first box's type,
        // ftyp.
        assertEquals(65536L, file.length())
        assertEquals("ftyp", String(file.readBytes(), 4, 4))

        // a delete takes the selected clip off the camera
        clip(items, 1).checkedTextView.performClick()
        items.binding.filterLayout.performClick()
        idleUntil("the delete dialog laid out") { dialogBinding<DialogVideoDownloadDeleteVideoConfirmBinding>().messageText.width > 0 }
        ScreenCheck.assertShows(dialogBinding<DialogVideoDownloadDeleteVideoConfirmBinding>().messageText)
        dialogBinding<DialogVideoDownloadDeleteVideoConfirmBinding>().messageText.performClick()
        // One row fewer than the 25 listed shows the delete reached the list, and the camera's own
        // list shrinks by the same one.
        idleUntil("deleted") { items.adapter.items.size == 24 }
        assertFalse(camera.clipNames().contains("CLIP0002.mp4"))
        assertEquals(24, camera.clipNames().size)
    }
}
