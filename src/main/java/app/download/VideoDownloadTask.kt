/*
 * Downloads one video over HTTP on whatever thread runs it. Bytes go first to a cache file under
 * the app's external cache directory. Once the byte count matches the reported content length, the
 * file is copied into the public DCIM download folder and the media scanner is asked to index it.
 * Progress, speed and state changes are posted to the main thread and delivered to every Callback
 * in listeners, and the listener added at construction copies each report into record. The running
 * flag is set once streaming starts and is checked before each chunk, so clearing it from another
 * thread ends the loop after the current chunk.
 */
package app.download

import android.content.ContentValues
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import app.speed.SpeedSample
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.ui.features.videolibrary.adapter.`VideoLibraryItemAdapter$VideoItem` as VideoItem
import app.download.DownloadStatus as DownloadState
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.seconds

class VideoDownloadTask(
    private val activity: BaseActivity<*>,
    private val downloadUrl: String,
    private val item: VideoItem
) : Runnable {

    /**
     * The target path is external storage plus DCIM/DEMOCAST/Download plus the last URL segment,
     * so a URL ending in /clip.mp4 gives .../DCIM/DEMOCAST/Download/clip.mp4, and two URLs with
     * the same last segment share one target.
     */
    private val file = File(
        Environment.getExternalStorageDirectory(),
        Environment.DIRECTORY_DCIM + "/DEMOCAST/Download/" + downloadUrl.substringAfterLast('/')
    )
    /**
     * The sample starts at zero bytes and at the task's creation time, so the first speed report
     * covers everything read since the task was built, not since run began.
     */
    private val speedSample = SpeedSample(0).apply { timestamp = System.currentTimeMillis() }
    /**
     * Set false from outside to stop; the loop then exits without copying or posting a final
     * state, unless every byte had already arrived.
     */
    @JvmField val running = AtomicBoolean(false)
    private val downloadRecord = DownloadRecord(file, downloadUrl)
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * CopyOnWriteArrayList lets callers add or remove listeners while a posted forEach is
     * iterating on the main thread.
     */
    @JvmField val listeners: MutableList<Callback> = CopyOnWriteArrayList()

    /** The target file, progress and status, as the download rows show them. */
    @JvmField val record: DownloadRecord = downloadRecord

    /** The clip this task downloads. */
    @JvmField val video: VideoItem = item

    init {
        // The record follows every report, first of all.
        listeners.add(object : Callback {
            override fun onStateUpdate(item: VideoItem, state: DownloadState) {
                record.status = state
            }

            override fun onSpeedUpdate(item: VideoItem, speed: Long) {
                record.speed = speed
            }

            override fun onProgressUpdate(item: VideoItem, progress: Int, downloaded: Long, total: Long) {
                record.progress = progress
                record.downloadedSize = downloaded
                record.totalSize = total
            }
        })
    }

    override fun run() {
        // The download goes to a cache file first and is copied to the target once complete
        val relativePath = file.toRelativeString(Environment.getExternalStorageDirectory())
        // The cache copy mirrors the target's path relative to external storage, for example
        // DCIM/DEMOCAST/Download/clip.mp4 under externalCacheDir, and finally deletes it whatever
        // the outcome.
        val cacheFile = File(activity.externalCacheDir, relativePath)

        var output: FileOutputStream? = null
        var inputStream: InputStream? = null

        try {
            cacheFile.deleteOnExit()
            cacheFile.parentFile?.mkdirs()

            output = FileOutputStream(cacheFile)
            // Throws before any state is posted if the server does not answer 200, and the catch
            // then reports Failed.
            val connection = openConnection2(downloadUrl)
            val contentLength = connection.contentLength

            val input = connection.inputStream
            inputStream = input

            val bufferSize = 8192
            val buffer = ByteArray(bufferSize)
            // The first chunk is read before running is set, so Downloading is posted only after
            // that first read returns.
            var bytesRead = input.read(buffer)
            var totalSize = 0

            running.set(true)
            mainHandler.post { listeners.forEach { it.onStateUpdate(item, DownloadState.Downloading) } }

            // A read of -1 ends the loop, while a read of 0 writes nothing but still posts
            // progress.
            while (running.get() && bytesRead >= 0) {
                output.write(buffer, 0, bytesRead)

                totalSize += bytesRead
                val downloadedBytes = totalSize.toLong()

                val timeMillis = System.currentTimeMillis()
                // Speed is measured over the bytes since the last sample, e.g. 2,097,152 bytes
                // over one second gives 2048, because the value is divided by 1024 and then by the
                // elapsed seconds.
                if (timeMillis - speedSample.timestamp > 1.seconds.inWholeMilliseconds) {
                    val bytesPerSecond =
                        ((downloadedBytes - speedSample.bytes).toDouble() / 1024 / ((timeMillis - speedSample.timestamp).toDouble() / 1.seconds.inWholeMilliseconds)).toLong()

                    mainHandler.post { listeners.forEach { it.onSpeedUpdate(item, bytesPerSecond) } }
                    speedSample.bytes = downloadedBytes
                    speedSample.timestamp = timeMillis
                }
                // Percent of the server's content length, truncated: 4,096 of 16,384 bytes gives
                // 25. A progress post is queued for every chunk, not only when the percent
                // changes.
                val percent = (totalSize.toDouble() / contentLength * 100).toInt()
                mainHandler.post {
                    listeners.forEach {
                        it.onProgressUpdate(
                            item, percent, downloadedBytes, contentLength.toLong()
                        )
                    }
                }
                bytesRead = input.read(buffer)
            }

            // Only a byte count equal to the content length counts as complete; a shorter stream
            // or a stop posts no final state and leaves the cache file to the finally block.
            if (totalSize == contentLength) {
                // The target stream is opened only after a complete download, so an interrupted
                // one creates no MediaStore entry or file.
                val outputStream = openOutputStream(activity, file)
                FileInputStream(cacheFile).use { inputFileStream ->
                    outputStream.use { com.bumptech.glide.d_2.i(inputFileStream, it) }
                }
                mainHandler.post { listeners.forEach { it.onStateUpdate(item, DownloadState.Completed) } }
                // Scans the absolute target path so the gallery picks up the new video; no
                // completion callback is passed.
                MediaScannerConnection.scanFile(
                    activity, arrayOf(file.absolutePath), null, null
                )
            }

            connection.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, including one from openOutputStream or the copy, reports Failed on
            // the main thread; the exception itself is only printed.
            mainHandler.post { listeners.forEach { it.onStateUpdate(item, DownloadState.Failed) } }
        } finally {
            inputStream?.close()
            output?.close()
            cacheFile.delete()
        }
    }

    companion object {
        /**
         * On Android 10 and above, inserts a MediaStore video row named after the file and opens a
         * stream on it; below that, it writes the file directly after creating its folders. For
         * .../DCIM/DEMOCAST/Download/clip.mp4 the row gets the name clip.mp4 and the relative path
         * DCIM/DEMOCAST/Download/.
         */
        fun openOutputStream(activity: BaseActivity<*>, file: File): OutputStream {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val displayName = file.name
                val relativePath =
                    file.toRelativeString(Environment.getExternalStorageDirectory()).substringBefore(displayName)
                val contentValues = ContentValues().apply {
                    put(MediaStore.Video.Media.DISPLAY_NAME, displayName)
                    put(MediaStore.Video.Media.RELATIVE_PATH, relativePath)
                }
                val contentResolver = activity.contentResolver
                // A null from insert or openOutputStream becomes a NullPointerException, which run
                // catches as a failure.
                val uri = contentResolver.insert(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                ) ?: throw NullPointerException("Variable uri should not be null")
                return contentResolver.openOutputStream(uri)
                    ?: throw NullPointerException("Variable output should not be null")
            } else {
                file.parentFile?.mkdirs()
                return FileOutputStream(file)
            }
        }

        fun openConnection2(url: String): HttpURLConnection {
            // Reading responseCode sends the request and waits for the headers, so a returned
            // connection has already answered 200. Connecting is capped at 10 seconds and each
            // read at 30.
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10.seconds.inWholeMilliseconds.toInt()
            connection.readTimeout = 30.seconds.inWholeMilliseconds.toInt()
            connection.permission
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                connection.disconnect()
                throw RuntimeException("Http request failed")
            }
            return connection
        }
    }
}
