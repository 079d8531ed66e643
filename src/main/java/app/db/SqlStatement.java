/*
 * Pairs SQL text with a step that binds its arguments through a StatementBinder.
 */
package app.db;

public interface SqlStatement {

    String getSql();

    void bind(StatementBinder binder);
}
