/*
 * Gives access to an open SQLite database, turns write-ahead logging on or off, and closes it.
 */
package app.db;

import java.io.Closeable;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface DatabaseHandle extends Closeable {

    SupportSQLiteDatabase getConnection();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
