/*
 * Runs the DAO's write operations for a single RecordHistory: kind 0 inserts, kind 1 deletes by id
 * and any other kind updates by id. Each branch follows the same sequence against the DAO's
 * database: check the thread, sync the invalidation triggers, open a transaction, run one shared
 * statement, mark success and end the transaction. Every branch returns Unit.INSTANCE, so callers
 * get no row count or new key. Any exception from a statement skips setTransactionSuccessful, so
 * endTransaction then rolls that write back.
 */
package app.localrecord.history;

import kotlin.Unit;

import com.calvovel.multicast.ui.features.localrecord.database.RecordDatabase;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecordHistoryWriteCallable implements Callable {
    // 0: insert, 1: delete, otherwise: update.
    public final int kind;
    public final RecordHistoryDaoImpl dao;
    public final RecordHistory record;

    public RecordHistoryWriteCallable(RecordHistoryDaoImpl recordHistoryDaoImpl, RecordHistory recordHistory, int kind) {
        this.kind = kind;
        this.dao = recordHistoryDaoImpl;
        this.record = recordHistory;
    }

    @Override
    public final Object call() throws CloneNotSupportedException {
        switch (this.kind) {
            case 0:
                RecordDatabase database = this.dao.database;
                database.assertNotMainThread();
                database.assertNotMainThread();
                // The writable connection is fetched before the transaction so the invalidation
                // tracker can sync its triggers on it first.
                SupportSQLiteDatabase writableDatabase = database.getOpenHelper().getWritableDatabase();
                database.getInvalidationTracker().syncTriggers$room_runtime_release(writableDatabase);
                // Write-ahead logging allows a non-exclusive transaction that leaves readers
                // unblocked; without it a plain transaction is used.
                if (writableDatabase.isWriteAheadLoggingEnabled()) {
                    writableDatabase.beginTransactionNonExclusive();
                } else {
                    writableDatabase.beginTransaction();
                }
                try {
                    // The insert adapter acquires and releases its own statement. A conflict under
                    // INSERT OR ABORT throws here, before success is marked.
                    this.dao.insertAdapter.insert(this.record);
                    database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Ending in finally means a thrown insert rolls back, while a normal return
                    // commits because success was already marked.
                    database.endTransaction();
                }
            case 1:
                RecordDatabase database2 = this.dao.database;
                database2.assertNotMainThread();
                database2.assertNotMainThread();
                SupportSQLiteDatabase writableDatabase2 = database2.getOpenHelper().getWritableDatabase();
                database2.getInvalidationTracker().syncTriggers$room_runtime_release(writableDatabase2);
                if (writableDatabase2.isWriteAheadLoggingEnabled()) {
                    writableDatabase2.beginTransactionNonExclusive();
                } else {
                    writableDatabase2.beginTransaction();
                }
                try {
                    RecordHistoryDeleteUpdateAdapter recordHistoryDeleteUpdateAdapter = this.dao.deleteAdapter;
                    // Unlike insert, delete and update acquire the statement here and pass it to
                    // bind, so release sits in this method's own finally.
                    SupportSQLiteStatement statement = recordHistoryDeleteUpdateAdapter.acquire();
                    try {
                        recordHistoryDeleteUpdateAdapter.bind(statement, this.record);
                        // An id with no row affects zero rows and still commits without error.
                        statement.executeUpdateDelete();
                    } finally {
                        // The statement is released before success is marked, and this happens
                        // even if binding or execution throws.
                        recordHistoryDeleteUpdateAdapter.release(statement);
                    }
                    database2.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database2.endTransaction();
                }
            default:
                RecordDatabase database3 = this.dao.database;
                database3.assertNotMainThread();
                database3.assertNotMainThread();
                SupportSQLiteDatabase writableDatabase3 = database3.getOpenHelper().getWritableDatabase();
                database3.getInvalidationTracker().syncTriggers$room_runtime_release(writableDatabase3);
                if (writableDatabase3.isWriteAheadLoggingEnabled()) {
                    writableDatabase3.beginTransactionNonExclusive();
                } else {
                    writableDatabase3.beginTransaction();
                }
                try {
                    // The update adapter binds all five columns plus the id again for the WHERE
                    // clause.
                    RecordHistoryDeleteUpdateAdapter recordHistoryDeleteUpdateAdapter2 = this.dao.updateAdapter;
                    SupportSQLiteStatement statement2 = recordHistoryDeleteUpdateAdapter2.acquire();
                    try {
                        recordHistoryDeleteUpdateAdapter2.bind(statement2, this.record);
                        // Rows are matched only by record.id, so an id with no row changes nothing
                        // and inserts nothing.
                        statement2.executeUpdateDelete();
                    } finally {
                        recordHistoryDeleteUpdateAdapter2.release(statement2);
                    }
                    // Reached only when the update did not throw, so a constraint conflict under
                    // UPDATE OR ABORT leaves the transaction to roll back.
                    database3.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database3.endTransaction();
                }
        }
    }
}
