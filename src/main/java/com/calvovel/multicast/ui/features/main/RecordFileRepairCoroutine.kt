/*
 * Goes through every stored recording history. Entries already marked fixed are only passed to
 * handleRecordFileClosedOk. Each other entry has its file opened read-write, is saved again with
 * the fixed flag set, is repaired as fragmented MP4 through the raw descriptor, and has its
 * descriptor closed. An entry whose file cannot be opened is still handed to
 * handleRecordFileClosedOk, without any repair.
 */
package com.calvovel.multicast.ui.features.main

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import android.os.ParcelFileDescriptor
import app.localrecord.history.RecordHistory
import com.calvovel.emffmpegcommon.Fmp4Utils
import java.io.File

internal suspend fun MainViewModel.repairRecordFiles() {
    recordingStore.recordDao.value.getAll().forEach { history ->
        if (history.isFixed) {
            recordingStore.handleRecordFileClosedOk(history)
        } else {
            val uri = Uri.parse(history.recordFileUrl)
            // A file that cannot be opened is treated like a missing descriptor.
            val fd = runCatching {
                // Content URIs are opened through the application's ContentResolver; any other
                // string is opened as a plain file path.
                if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                    val audio = audioFocusRepository.target as Application
                    audio.contentResolver.openFileDescriptor(uri, "rw")
                } else {
                    ParcelFileDescriptor.open(File(history.recordFileUrl), ParcelFileDescriptor.MODE_READ_WRITE)
                }
            }.getOrNull()
            if (fd != null) {
                // The record is stored as fixed before the repair runs, so a later pass will not
                // try to repair it again.
                val repairedFile = RecordHistory(history.id, history.recordFileUrl, history.recordFileName, history.recordTimeMill, true)
                recordingStore.recordDao.value.update(repairedFile)
                Fmp4Utils.instance.fixFmp4ByFd(fd.fd)
                // The original history object, whose fixed flag is still unset, is passed here
                // rather than repairedFile.
                recordingStore.handleRecordFileClosedOk(history)
                fd.close()
            } else {
                recordingStore.handleRecordFileClosedOk(history)
            }
        }
    }
}
