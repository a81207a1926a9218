/*
 * Reads how many rows the last write on a SQLite connection changed, using SELECT changes(), and
 * narrows the long result to int.
 */
package unnamed;

import kotlin.jdk7.AutoCloseableKt;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class DatabaseUtil {
   public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

   public static final int countChanges(final SQLiteConnection db) {
      // Throws NullPointerException when db is null.
      db.getClass();
      SQLiteStatement s = db.prepare("SELECT changes()");

      long changes;
      try {
         s.step();
         changes = s.getLong(0);
      } catch (Throwable e) {
         // On failure the statement is closed with the error attached, and the same error is
         // rethrown.
         try {
            throw e;
         } finally {
            AutoCloseableKt.closeFinally(s, e);
         }
      }

      // On success the statement is closed with no error.
      AutoCloseableKt.closeFinally(s, null);
      return (int) changes;
   }
}
