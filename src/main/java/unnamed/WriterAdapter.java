/*
 * Runs single and batch inserts through one prepared statement built from createQuery, with
 * subclasses binding each entity's values in bind; the statement is closed on success and on
 * failure.
 */
package unnamed;

import java.util.ArrayList;

public abstract class WriterAdapter {
    public void insert(DbConnection connection, Object entity) {
        // A null entity returns before any statement is prepared.
        if (entity == null) {
            return;
        }
        DbStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseUtils.closeFinally(statement, e);
            }
        }
        CloseUtils.closeFinally(statement, null);
    }

    public void insertAll(DbConnection connection, ArrayList entities) {
        DbStatement statement = connection.prepare(createQuery());
        try {
            int size = entities.size();
            int i = 0;
            while (i < size) {
                Object entity = entities.get(i);
                i++;
                if (entity != null) {
                    bind(statement, entity);
                    statement.step();
                    // reset lets the same statement run again for the next entity; null entries
                    // are skipped, and an empty list prepares and closes the statement without
                    // running it.
                    statement.reset();
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseUtils.closeFinally(statement, e);
            }
        }
        CloseUtils.closeFinally(statement, null);
    }

    public abstract void bind(DbStatement statement, Object entity);

    public abstract String createQuery();
}
