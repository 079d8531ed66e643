/*
 * Runs the two DAO paths that do not take a RecordHistory: a delete by file URL and a full read of
 * the table. The DAO supplies its database and shared statements, and the argument is either the
 * URL string or a pooled RoomSQLiteQuery. The delete commits inside its own transaction; the read
 * maps cursor rows to RecordHistory objects and always closes the cursor and releases the query.
 */
package app.localrecord.history;

import android.database.Cursor;

import com.calvovel.multicast.ui.features.localrecord.database.RecordDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Kind 0 deletes rows by file URL inside a transaction; any other kind runs a RoomSQLiteQuery and maps
 * every row to a RecordHistory.
 */
public final class RecordHistoryQueryCallable implements Callable {
    // 0: delete by file url (argument is the url), otherwise: run the query (argument is the query).
    public final int kind;
    public final RecordHistoryDaoImpl dao;
    public final Object argument;

    public RecordHistoryQueryCallable(RecordHistoryDaoImpl dao, Object argument, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public final Object call() throws CloneNotSupportedException {
        switch (this.kind) {
            case 0:
                RecordDatabase database = this.dao.database;
                SharedSQLiteStatement deleteByUrlStatement = this.dao.deleteByUrlAdapter;
                SupportSQLiteStatement statement = deleteByUrlStatement.acquire();
                statement.bindString(1, (String) this.argument);
                try {
                    database.assertNotMainThread();
                    database.assertNotMainThread();
                    // Brings the invalidation tracker's triggers up to date on the writable
                    // connection before the write, so that Room's change tracking sees this
                    // delete.
                    SupportSQLiteDatabase writableDatabase = database.getOpenHelper().getWritableDatabase();
                    database.getInvalidationTracker().syncTriggers$room_runtime_release(writableDatabase);
                    // With write-ahead logging on, a non-exclusive transaction lets readers keep
                    // going during the delete; otherwise a plain transaction is opened.
                    if (writableDatabase.isWriteAheadLoggingEnabled()) {
                        writableDatabase.beginTransactionNonExclusive();
                    } else {
                        writableDatabase.beginTransaction();
                    }
                    try {
                        // The count of deleted rows is discarded, so a URL that matches no rows
                        // still commits and returns normally.
                        statement.executeUpdateDelete();
                        // The transaction is marked successful only after the delete returns. If
                        // it throws, endTransaction in the finally rolls back.
                        database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // The statement goes back to the shared adapter only after the transaction has
                    // ended, whether it committed or not.
                    deleteByUrlStatement.release(statement);
                }
            default:
                RecordDatabase database2 = this.dao.database;
                RoomSQLiteQuery pooledQuery = (RoomSQLiteQuery) this.argument;
                // A null cancellation signal means this read cannot be cancelled once started.
                Cursor query = database2.query(pooledQuery, null);
                ArrayList arrayList;
                try {
                    // Each lookup throws if the column is absent. SELECT * on record_history
                    // returns all five, so the indexes are found once and reused for every row.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "_id");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(query, "record_file_url");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "record_file_name");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(query, "record_time_mill");
                    int fixedIndex = CursorUtil.getColumnIndexOrThrow(query, "record_file_fixed");
                    // Sized to the row count, so an empty table yields an empty list, never null.
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A nonzero integer in record_file_fixed becomes true, matching the 1 or 0
                        // the write adapters bind.
                        arrayList.add(new RecordHistory(query.getLong(idIndex), query.getString(urlIndex), query.getString(nameIndex), query.getLong(timeIndex), query.getInt(fixedIndex) != 0));
                    }
                } finally {
                    // The cursor is closed and the pooled query released even when mapping throws,
                    // so neither can be used after this point.
                    query.close();
                    pooledQuery.release();
                }
                return arrayList;
        }
    }
}
