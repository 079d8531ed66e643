/*
 * Shared statement for record_history that either inserts a full row or deletes rows by file URL,
 * chosen by kind. Only the insert path binds its values here. The delete-by-URL statement is
 * acquired, bound and run by RecordHistoryQueryCallable.
 */
package app.localrecord.history;

import com.calvovel.multicast.ui.features.localrecord.database.RecordDatabase_Impl;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecordHistoryInsertDeleteAdapter extends SharedSQLiteStatement {
    // 0: insert statement, otherwise: delete by file url.
    public final int kind;

    public RecordHistoryInsertDeleteAdapter(RecordDatabase_Impl recordDatabase_Impl, int kind) {
        super(recordDatabase_Impl);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) sends an id of 0 to the database as NULL rather than as the value
                // 0.
                return "INSERT OR ABORT INTO `record_history` (`_id`,`record_file_url`,`record_file_name`,`record_time_mill`,`record_file_fixed`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                return "delete from record_history where record_file_url = ?";
        }
    }

    /**
     * Binds the five columns in the order the INSERT lists them and runs the statement. It opens
     * no transaction; RecordHistoryWriteCallable kind 0 wraps it in one. The finally block returns
     * the statement even when binding or the insert throws.
     */
    public void insert(Object obj) {
        SupportSQLiteStatement statement = super.acquire();
        try {
            RecordHistory recordHistory = (RecordHistory) obj;
            statement.bindLong(1, recordHistory.id);
            statement.bindString(2, recordHistory.recordFileUrl);
            statement.bindString(3, recordHistory.recordFileName);
            statement.bindLong(4, recordHistory.recordTimeMill);
            statement.bindLong(5, recordHistory.isFixed ? 1L : 0L);
            statement.executeInsert();
        } finally {
            super.release(statement);
        }
    }
}
