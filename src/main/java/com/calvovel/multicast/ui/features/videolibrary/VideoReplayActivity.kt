/*
 * Plays one clip with ExoPlayer under a toolbar that offers a clip menu and a fullscreen toggle.
 * initView titles the toolbar with the file name, binds the player and starts playback of the
 * encoded URL. The toggle's check state and the window's fullscreen flag follow the orientation.
 * Pressing back in landscape returns to portrait instead of leaving the screen. enqueueTasks
 * queues downloads on the shared VideoDownloadManager, as the list screen does. onDestroy releases
 * the player and dismisses the menu popup if it was ever made.
 */
package com.calvovel.multicast.ui.features.videolibrary

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.widget.CheckedTextView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.calvovel.multicast.R
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityVideoReplay2Binding
import com.calvovel.multicast.ui.dialog.CustomPopupWindow
import com.calvovel.multicast.ui.features.videolibrary.adapter.`VideoLibraryItemAdapter$VideoItem` as VideoItem
import app.videolibrary.ui.VideoReplayProvider
import com.calvovel.multicast.ui.jni.DeviceBundle
import download.VideoDownloadManager
import app.download.VideoDownloadTask
import java.util.concurrent.Executors
import app.videolibrary.ui.VideoMenuItemListener
import app.videolibrary.ui.VideoReplayClickListener
import permission.StoragePermissionCallback

class VideoReplayActivity : BaseActivity<ActivityVideoReplay2Binding>() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Built on first access in initView and released in onDestroy.
     */
    private val player by lazy { ExoPlayer.Builder(this).build() }

    private val deviceBundle by argumentOf<DeviceBundle>("deviceBundle")
    @JvmField val videoItem = argumentOf<VideoItem>("videoItem")

    /**
     * Built in code rather than from the layout. Its checked state is set only in
     * onConfigurationChanged.
     */
    private val fullscreenToggle by lazy {
        CheckedTextView(this).apply {
            setCheckMarkDrawable(R.drawable.selector_player_fullscreen)
        }
    }
    /** The clip's menu (download, delete), made when the toolbar's menu is first tapped. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val popupWindow = lazy(VideoReplayProvider(this, 2) as () -> CustomPopupWindow<*>)

    private val mainHandler = Handler(Looper.getMainLooper())
    val workExecutor = Executors.newSingleThreadExecutor()
    @JvmField val permissionHelper = StoragePermissionCallback(this)

    /**
     * Each clip becomes one download task; it is executed before it is recorded in the shared
     * list.
     */
    fun enqueueTasks(tasks: List<VideoItem>) {
        for (task in tasks.map { VideoDownloadTask(this, it.mp4Url, it) }) {
            VideoDownloadManager.executor.execute(task)
            VideoDownloadManager.tasks.add(task)
        }
    }

    override fun initListener() {
        // The navigation button uses index 0 and the fullscreen toggle uses index 1 of the same
        // listener class.
        binding.toolbar.setNavigationOnClickListener(VideoReplayClickListener(this, 0))
        binding.toolbar.setOnMenuItemClickListener(VideoMenuItemListener(this))
        fullscreenToggle.setOnClickListener(VideoReplayClickListener(this, 1))

    }

    override fun initView() {
        // Keeps only the part after the last slash: "videos/cam1/clip.mp4" gives "clip.mp4", and a
        // name with no slash is kept whole.
        binding.toolbar.title = videoItem.value.fileName.substringAfterLast("/")
        binding.playerView.player = player
        // The controller hides after 10*1000 = 10000 ms without interaction.
        binding.playerView.controllerShowTimeoutMs = 10*1000
        binding.playerView.setControllerVisibilityListener(VideoMenuItemListener(this))
        // Percent-encode the URL while keeping reserved URL characters as they are
        val url = videoItem.value.mp4Url
        // Characters in the allowed list stay as they are and the rest are percent-encoded, so "a
        // b.mp4" becomes "a%20b.mp4". Because '%' is allowed, an existing "%20" is not encoded a
        // second time.
        val encodedUrl = if (url.isEmpty()) "" else Uri.encode(url, "@#&=*+-_.,:!?()/~'%")
        player.setMediaItem(MediaItem.fromUri(encodedUrl))
        // prepare must come before play; playback starts once the media is buffered.
        player.prepare()
        player.play()

    }

    override fun onBackPressed() {
        // While landscape is requested, back switches to portrait instead of finishing. In any
        // other orientation the default back handling closes the screen.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            when (requestedOrientation) {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }else{
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both the fullscreen flag and the toggle follow the orientation actually applied, so they
        // stay in step however the rotation came about.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            fullscreenToggle.isChecked = true
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            fullscreenToggle.isChecked = false
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's decoders and network resources.
        player.release()
        // Checking isInitialized avoids building the menu just to dismiss it.
        if (popupWindow.isInitialized()) popupWindow.value.dismiss()
    }
}
