package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * Opens database connections by file name, with a readiness query.
 */
public interface ComponentLookup {

    /**
     * Returns true if the lookup is ready.
     */
    boolean isReady();

    /**
     * Returns a connection to the database with the given file name.
     *
     * @param key The database file name.
     */
    SQLiteConnection open(String key);
}
