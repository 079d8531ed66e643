/*
 * Shows one device's video clips in a three-column grid and queues chosen clips for download. The
 * BaseActivity hooks run in order: initView sets up the grid, initData attaches the refresh and
 * load-more listener and starts the first load, and initListener wires the header, sort and filter
 * areas. startDownloadWithPermission checks storage permission where Android still needs it and
 * then calls enqueueTasks. enqueueTasks hands each clip to the shared VideoDownloadManager, and
 * the download screen is then opened.
 */
package com.calvovel.multicast.ui.features.videolibrary

import app.ui.dialog.MultiTypeListAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.U_2
import androidx.recyclerview.widget.GridLayoutManager
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityVideoLibraryItemsBinding
import com.calvovel.multicast.ui.activity.VideoLibraryRefreshListener as GenericDispatcher
import com.calvovel.multicast.ui.features.videolibrary.adapter.`VideoLibraryItemAdapter$VideoItem` as VideoItem
import com.calvovel.multicast.ui.jni.DeviceBundle
import decoration.GridSpaceItemDecoration
import download.VideoDownloadManager
import app.download.VideoDownloadTask
import java.util.concurrent.Executors
import app.videolibrary.ui.VideoLibraryClickListener
import permission.StoragePermissionCallback
import launcher.TransitionViewSets
import androidx.core.content.ContextCompat as PermissionUtil

class VideoLibraryItemsActivity : BaseActivity<ActivityVideoLibraryItemsBinding>() {
    /**
     * Read through .value; its cameraDevice.cameraId becomes the screen title in initView.
     */
    @JvmField val deviceBundle = argumentOf<DeviceBundle>("deviceBundle")
    @JvmField val adapter: MultiTypeListAdapter = MultiTypeListAdapter(3)


    @JvmField val pageSize = 20

    private val permissionHelper = StoragePermissionCallback(this)
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    val workExecutor = Executors.newSingleThreadExecutor()

    @JvmField var selectedCount = 0

    /** Opens a clip's replay screen and hears how it closed (4660: the clip was deleted there). */
    @JvmField val replayActivityLauncher = TransitionViewSets(this)

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun initView() {
        binding.titleBar.setTitle(deviceBundle.value.cameraDevice.cameraId)
        binding.recyclerView.layoutManager = GridLayoutManager(this,3)
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(this, 1))
        binding.recyclerView.adapter = adapter
        // Hands this activity to the adapter.
        adapter.setPayload(this)
    }

    override fun initData() {

        // autoRefresh is chained on the same layout, so the first load starts without a pull
        // gesture once the listener is attached.
        binding.refreshLayout.setOnRefreshLoadMoreListener(GenericDispatcher(10,this))
            .autoRefresh(100)
    }

    override fun initListener() {
        // The three areas share one listener class and are told apart by the index 0, 1 or 2.
        binding.headerLayout.setOnClickListener(VideoLibraryClickListener(this, 0))
        binding.sortLayout.setOnClickListener(VideoLibraryClickListener(this, 1))
        binding.filterLayout.setOnClickListener(VideoLibraryClickListener(this, 2))
    }


    fun startDownloadWithPermission(tasks: List<VideoItem>) {
        // Below API 29, writing to shared storage needs WRITE_EXTERNAL_STORAGE, so it is checked
        // first. From 29 on, clips are queued at once.
        if (Build.VERSION.SDK_INT < 29) {
            if (PermissionUtil.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                val list = U_2(3)
                val callback = { enqueueTasks(tasks) }
                // Once the permission is granted, the callback only enqueues the tasks.
                permissionHelper.requestPermission(list, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, callback)
                // Returning here skips the startActivity below, so the download screen does not
                // open on this path.
                return
            }
            enqueueTasks(tasks)
        } else {
            enqueueTasks(tasks)
        }

        startActivity(Intent(this, VideoDownloadActivity::class.java))
    }

    fun enqueueTasks(tasks: List<VideoItem>) {
        // Each clip becomes one task that downloads its mp4Url. execute comes before add, so a
        // task may already run before it appears in VideoDownloadManager.tasks.
        for (task in tasks.map { VideoDownloadTask(this, it.mp4Url, it) }) {
            VideoDownloadManager.executor.execute(task)
            VideoDownloadManager.tasks.add(task)
        }
    }
}
