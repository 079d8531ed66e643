/*
 * Room database holding a single table, record_history. The abstract class declares the DAO getter
 * and the table wipe. Its nested OpenDelegate is what RoomOpenHelper calls to create, drop, open
 * and validate the schema at version 1. The delegate forwards create, destructive-migration and
 * open events to the database's registered callbacks. On open it also hands the opened database to
 * the owning RecordDatabase.
 */
package com.calvovel.multicast.ui.features.localrecord.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.localrecord.history.RecordHistoryDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The record history database ("record-db", version 1): one table, record_history, listing the
 * recordings on the phone that were started and not yet closed well, for the repair at the next
 * start. RecordDatabase_Impl is the generated half.
 */
public abstract class RecordDatabase extends RoomDatabase {
    /** Room's identity hash of the schema below, kept in room_master_table. */
    public static final String IDENTITY_HASH = "record_history v1";

    public abstract RecordHistoryDaoImpl getRecordDao();

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread, unless main-thread queries were
        // allowed.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `record_history`");
            setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally rolls the delete back if it failed before
            // setTransactionSuccessful.
            endTransaction();
            // A full WAL checkpoint moves logged pages into the main file first, so the VACUUM
            // below can actually shrink it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** Creates, opens and checks the schema of record_history for RoomOpenHelper. */
    public static final class OpenDelegate extends RoomOpenHelper.Delegate {
        public final RecordDatabase database;

        public OpenDelegate(RecordDatabase database) {
            // The version passed here must match the database version, or Room treats the file as
            // needing migration.
            super(1);
            this.database = database;
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `record_history` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `record_file_url` TEXT NOT NULL, `record_file_name` TEXT NOT NULL, `record_time_mill` INTEGER NOT NULL, `record_file_fixed` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The fixed row id keeps a single row. Room compares its stored hash with the expected
            // one on later opens.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `record_history`");
            // After the drop, callbacks learn of a destructive migration rather than a creation.
            dispatch(db, false);
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            dispatch(db, true);
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // The database object must hold the opened handle before invalidation tracking starts
            // on it.
            database.mDatabase = db;
            database.internalInitInvalidationTracker(db);
            List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
            if (callbacks != null) {
                for (RoomDatabase.Callback callback : callbacks) {
                    callback.onOpen(db);
                }
            }
        }

        private void dispatch(SupportSQLiteDatabase db, boolean created) {
            List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
            if (callbacks != null) {
                for (RoomDatabase.Callback callback : callbacks) {
                    if (created) {
                        callback.onCreate(db);
                    } else {
                        callback.onDestructiveMigration(db);
                    }
                }
            }
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
            // The arguments are name, affinity, not-null, primary-key position (1 here, 0 for
            // non-key columns) and default value.
            columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("record_file_url", new TableInfo.Column("record_file_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("record_file_name", new TableInfo.Column("record_file_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("record_time_mill", new TableInfo.Column("record_time_mill", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("record_file_fixed", new TableInfo.Column("record_file_fixed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // The empty sets declare that the table has no foreign keys and no indices.
            TableInfo expected = new TableInfo("record_history", columns, new HashSet<>(0), new HashSet<>(0));
            TableInfo found = TableInfo.read(db, "record_history");
            // Any difference in a column's type, nullability or key position fails validation, and
            // both descriptions are returned for the error message.
            if (!expected.equals(found)) {
                return new RoomOpenHelper.ValidationResult(false, "record_history(app.localrecord.history.RecordHistory).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
