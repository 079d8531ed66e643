/*
 * Shared statement for record_history that either deletes a row by id or rewrites every column of
 * the row with that id, chosen by kind. Callers acquire a statement, pass it to bind with a
 * RecordHistory, execute it and release it. bind assumes the statement came from this same
 * adapter, because the placeholder layout differs per kind.
 */
package app.localrecord.history;

import com.calvovel.multicast.ui.features.localrecord.database.RecordDatabase_Impl;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecordHistoryDeleteUpdateAdapter extends SharedSQLiteStatement {
    // 0: delete by id, otherwise: update by id.
    public final int kind;

    public RecordHistoryDeleteUpdateAdapter(RecordDatabase_Impl recordDatabase_Impl, int kind) {
        super(recordDatabase_Impl);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `record_history` WHERE `_id` = ?";
            default:
                // Slot 1 rewrites _id with the record's own id and slot 6 matches on that same id,
                // so the key stays unchanged. OR ABORT makes a constraint conflict fail this one
                // statement.
                return "UPDATE OR ABORT `record_history` SET `_id` = ?,`record_file_url` = ?,`record_file_name` = ?,`record_time_mill` = ?,`record_file_fixed` = ? WHERE `_id` = ?";
        }
    }

    /**
     * Passing anything but a RecordHistory throws ClassCastException. The caller owns acquiring
     * and releasing the statement.
     */
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, ((RecordHistory) value).id);
                return;
            default:
                RecordHistory recordHistory = (RecordHistory) value;
                statement.bindLong(1, recordHistory.id);
                statement.bindString(2, recordHistory.recordFileUrl);
                statement.bindString(3, recordHistory.recordFileName);
                statement.bindLong(4, recordHistory.recordTimeMill);
                // The flag is stored as 1 or 0, and the reader maps any nonzero value back to
                // true.
                statement.bindLong(5, recordHistory.isFixed ? 1L : 0L);
                statement.bindLong(6, recordHistory.id);
                return;
        }
    }
}
