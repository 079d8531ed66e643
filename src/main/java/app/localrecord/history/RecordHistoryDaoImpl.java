package app.localrecord.history;

import com.calvovel.multicast.ui.features.localrecord.database.RecordDatabase_Impl;

/**
 * The kind decides the SQL: insert and delete-by-id use 0, update and delete-by-url use 1.
 * Changing a kind runs a different statement.
 */
public final class RecordHistoryDaoImpl {
    public final RecordDatabase_Impl database;
    public final RecordHistoryInsertDeleteAdapter insertAdapter;
    public final RecordHistoryDeleteUpdateAdapter deleteAdapter;
    public final RecordHistoryDeleteUpdateAdapter updateAdapter;
    public final RecordHistoryInsertDeleteAdapter deleteByUrlAdapter;

    public RecordHistoryDaoImpl(RecordDatabase_Impl recordDatabase_Impl) {
        this.database = recordDatabase_Impl;
        this.insertAdapter = new RecordHistoryInsertDeleteAdapter(recordDatabase_Impl, 0);
        this.deleteAdapter = new RecordHistoryDeleteUpdateAdapter(recordDatabase_Impl, 0);
        this.updateAdapter = new RecordHistoryDeleteUpdateAdapter(recordDatabase_Impl, 1);
        this.deleteByUrlAdapter = new RecordHistoryInsertDeleteAdapter(recordDatabase_Impl, 1);
    }

}
