package app.localrecord.history;

import android.database.Cursor;

import com.calvovel.multicast.ui.features.localrecord.database.RecordDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import database.PooledQuery;
import database.SharedStatement;

import lang.UnitValue;

import cursors.CursorUtils;

import sqlite.DatabaseWrapper;
import sqlite.StatementWrapper;

/**
 * Kind 0 deletes rows by file URL inside a transaction; any other kind runs a PooledQuery and maps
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
                SharedStatement deleteByUrlStatement = this.dao.deleteByUrlAdapter;
                StatementWrapper statement = deleteByUrlStatement.acquire();
                statement.bindString(1, (String) this.argument);
                try {
                    database.assertNotMainThread();
                    database.assertNotMainThread();
                    DatabaseWrapper writableDatabase = database.getOpenHelper().getWritableDatabase();
                    database.invalidationTracker.syncTriggers(writableDatabase);
                    if (writableDatabase.isWriteAheadLoggingEnabled()) {
                        writableDatabase.beginTransactionNonExclusive();
                    } else {
                        writableDatabase.beginTransaction();
                    }
                    try {
                        statement.executeUpdateDelete();
                        database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                        return UnitValue.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // The outer finally hands back the shared statement even if the transaction
                    // throws.
                    deleteByUrlStatement.release(statement);
                }
            default:
                RecordDatabase database2 = this.dao.database;
                PooledQuery pooledQuery = (PooledQuery) this.argument;
                Cursor query = database2.query(pooledQuery, null);
                ArrayList arrayList;
                try {
                    // Columns are found by name, so the query may select them in any order; a
                    // missing column throws.
                    int idIndex = CursorUtils.columnIndexOrThrow(query, "_id");
                    int urlIndex = CursorUtils.columnIndexOrThrow(query, "record_file_url");
                    int nameIndex = CursorUtils.columnIndexOrThrow(query, "record_file_name");
                    int timeIndex = CursorUtils.columnIndexOrThrow(query, "record_time_mill");
                    int fixedIndex = CursorUtils.columnIndexOrThrow(query, "record_file_fixed");
                    // getCount sizes the list to the row count up front.
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A zero record_file_fixed reads as false; any other value reads as true.
                        arrayList.add(new RecordHistory(query.getLong(idIndex), query.getString(urlIndex), query.getString(nameIndex), query.getLong(timeIndex), query.getInt(fixedIndex) != 0));
                    }
                } finally {
                    // Both the cursor and the pooled query are released even when mapping a row
                    // fails.
                    query.close();
                    pooledQuery.release();
                }
                return arrayList;
        }
    }
}
