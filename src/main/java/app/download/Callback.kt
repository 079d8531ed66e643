package app.download

import com.calvovel.multicast.ui.features.videolibrary.adapter.`VideoLibraryItemAdapter$VideoItem` as VideoItem

/** Told on the main thread how a [VideoDownloadTask] goes (the download screen's rows). */
interface Callback {
    fun onStateUpdate(item: VideoItem, state: DownloadStatus)

    /** [speed] in KiB per second. */
    fun onSpeedUpdate(item: VideoItem, speed: Long)

    fun onProgressUpdate(item: VideoItem, progress: Int, downloaded: Long, total: Long)
}
