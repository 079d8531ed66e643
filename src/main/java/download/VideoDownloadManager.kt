package download

import app.download.VideoDownloadTask
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The video downloads of the app: the screens enqueue a task on [executor] (one download at a time,
 * in the order asked) and keep it in [tasks], which the downloads screen lists; deleting a
 * download stops it and takes it out of [tasks].
 */
object VideoDownloadManager {
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmField
    val tasks: MutableList<VideoDownloadTask> = CopyOnWriteArrayList()
}
