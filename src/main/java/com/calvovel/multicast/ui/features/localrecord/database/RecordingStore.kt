package com.calvovel.multicast.ui.features.localrecord.database

import android.content.Context
import androidx.room.Room
import app.auth.StreamFileInfo
import app.localrecord.history.RecordHistory
import app.localrecord.history.RecordHistoryDaoImpl

/**
 * The record history of the phone recordings: a recording is listed from its start until its file
 * is closed well, so that what is still listed at the next start is repaired (repairRecordFiles).
 * Every call touches the database and must run off the main thread.
 */
class RecordingStore(context: Context) {
    val database: Lazy<RecordDatabase> = lazy {
        Room.databaseBuilder(context.applicationContext, RecordDatabase::class.java, "record-db").build()
    }

    val recordDao: Lazy<RecordHistoryDaoImpl> = lazy { database.value.recordDao }

    /** A recording started into [info]: its url (content uri or path) and file name are listed. */
    fun handleRecordFileOpened(info: StreamFileInfo) {
        recordDao.value.insert(RecordHistory(0, info.name, info.file.name, System.currentTimeMillis(), false))
    }

    /** The recording of [info] was stopped and its file closed: it needs no repair. */
    fun handleRecordFileClosedOk(info: StreamFileInfo) {
        recordDao.value.deleteByUrl(info.name)
    }

    /** [history] is done with (closed well, or repaired): it leaves the list. */
    fun handleRecordFileClosedOk(history: RecordHistory) {
        recordDao.value.delete(history)
    }
}
