/*
 * Downloads a firmware image from a URL into the app cache at firmware/ota.bin and reports
 * progress to the collector. If the request throws or yields no body, it emits DownloadFailed and
 * stops. Otherwise it emits DownloadStarted and a zero-byte Download marker, then one Download
 * marker after each chunk of up to 1024 bytes is written, and finally Info with the file path. An
 * exception while copying emits DownloadFailed, and the finally block closes both streams and the
 * body.
 */
package app.bluetooth2

import android.app.Application
import app.bluetooth2.UpgradeHost as b_2
import app.lazy.LazyDeviceServices
import kotlinx.coroutines.flow.FlowCollector
import bluetooth2.UpdateViewModel as UpgradeProgressTask
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

internal suspend fun b_2.FirmwareDownloader(
    url: String,
    emitter: FlowCollector<UpgradeProgressTask.FlowMarker>
) {
    val tmpPath =
        File((b as Application).cacheDir, "firmware/ota.bin").absolutePath
    // runCatching turns a thrown error into null, so a failed request takes the same
    // DownloadFailed path as a missing body.
    val body = runCatching { LazyDeviceServices.getFirmwareService().downloadFile(url).blockingGet() }.getOrNull()
    if (body == null) {
        emitter.emit(UpgradeProgressTask.FlowMarker.DownloadFailed)
        return
    }
    var input: InputStream? = null
    var output: OutputStream? = null
    try {
        val file = File(tmpPath)
        file.parentFile?.mkdirs()
        val buffer = ByteArray(1024)
        input = body.byteStream()
        output = FileOutputStream(file)
        var len = input.read(buffer)
        emitter.emit(UpgradeProgressTask.FlowMarker.DownloadStarted)
        var total = 0L
        emitter.emit(
            UpgradeProgressTask.FlowMarker.Download(
                total,
                body.contentLength()
            )
        )
        while (len != -1) {
            output.write(buffer, 0, len)
            // total counts the bytes written so far; for example, reads of 1024, 1024 and 300
            // bytes report 1024, 2048 and then 2348.
            total += len
            emitter.emit(
                UpgradeProgressTask.FlowMarker.Download(
                    total,
                    body.contentLength()
                )
            )
            len = input.read(buffer)
        }
        emitter.emit(UpgradeProgressTask.FlowMarker.Info(tmpPath))
    } catch (e: Exception) {
        emitter.emit(UpgradeProgressTask.FlowMarker.DownloadFailed)
    } finally {
        input?.close()
        output?.close()
        body.close()
    }
}
