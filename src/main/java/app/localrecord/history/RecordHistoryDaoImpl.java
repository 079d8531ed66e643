/*
 * Data-access object for record_history that builds its four statement adapters once, all bound to
 * the same database. Each public method wraps its work in a callable and calls it at once on the
 * calling thread. Insert, delete and update go through RecordHistoryWriteCallable with kinds 0, 1
 * and 2. getAll and deleteByUrl go through RecordHistoryQueryCallable with kinds 1 and 0, so the
 * kind number passed here chooses the SQL that runs.
 */
package app.localrecord.history;

import androidx.room.RoomSQLiteQuery;

import com.calvovel.multicast.ui.features.localrecord.database.RecordDatabase_Impl;

import java.util.List;

public final class RecordHistoryDaoImpl {
    public final RecordDatabase_Impl database;
    public final RecordHistoryInsertDeleteAdapter insertAdapter;
    public final RecordHistoryDeleteUpdateAdapter deleteAdapter;
    public final RecordHistoryDeleteUpdateAdapter updateAdapter;
    public final RecordHistoryInsertDeleteAdapter deleteByUrlAdapter;

    public RecordHistoryDaoImpl(RecordDatabase_Impl recordDatabase_Impl) {
        this.database = recordDatabase_Impl;
        // The second argument selects the SQL inside each adapter: insertAdapter 0 is the INSERT,
        // deleteByUrlAdapter 1 deletes by URL, deleteAdapter 0 deletes by id and updateAdapter 1
        // is the UPDATE.
        this.insertAdapter = new RecordHistoryInsertDeleteAdapter(recordDatabase_Impl, 0);
        this.deleteAdapter = new RecordHistoryDeleteUpdateAdapter(recordDatabase_Impl, 0);
        this.updateAdapter = new RecordHistoryDeleteUpdateAdapter(recordDatabase_Impl, 1);
        this.deleteByUrlAdapter = new RecordHistoryInsertDeleteAdapter(recordDatabase_Impl, 1);
    }

    // Each call runs on the calling thread, which must not be the main thread.
    public final List<RecordHistory> getAll() throws CloneNotSupportedException {
        // The query has no bind arguments. It is released back to its pool by the callable's
        // finally block, so it must not be reused after this call.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM record_history", 0);
        return (List<RecordHistory>) new RecordHistoryQueryCallable(this, query, 1).call();
    }

    public final void insert(RecordHistory recordHistory) throws CloneNotSupportedException {
        new RecordHistoryWriteCallable(this, recordHistory, 0).call();
    }

    public final void delete(RecordHistory recordHistory) throws CloneNotSupportedException {
        new RecordHistoryWriteCallable(this, recordHistory, 1).call();
    }

    public final void update(RecordHistory recordHistory) throws CloneNotSupportedException {
        new RecordHistoryWriteCallable(this, recordHistory, 2).call();
    }

    public final void deleteByUrl(String recordFileUrl) throws CloneNotSupportedException {
        // The URL string itself is the callable's argument. Kind 0 binds it to the single
        // placeholder of the delete-by-URL statement.
        new RecordHistoryQueryCallable(this, recordFileUrl, 0).call();
    }

}
