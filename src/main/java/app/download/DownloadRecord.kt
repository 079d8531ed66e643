package app.download

import java.io.File

/** What the download rows show of one video download: its target file, progress and status. */
class DownloadRecord(@JvmField val file: File, @JvmField val url: String) {
    /** Percent done, 0 to 100. */
    @JvmField var progress: Int = 0
    @JvmField var downloadedSize: Long = 0L
    @JvmField var totalSize: Long = 0L
    @JvmField var speed: Long = 0L
    @JvmField var status: DownloadStatus = DownloadStatus.Waiting
}
