/*
 * Sets indexed string and long arguments on a statement, and is closed when done.
 */
package app.db;

import java.io.Closeable;

public interface StatementBinder extends Closeable {

    void bindString(int index, String value);

    void bindLong(int index, long value);
}
