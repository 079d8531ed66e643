package app.db;

import java.io.Closeable;

import sqlite.WritableDatabase;

/**
 * A closable holder for one writable database connection.
 */
public interface DatabaseHandle extends Closeable {

    WritableDatabase getConnection();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
