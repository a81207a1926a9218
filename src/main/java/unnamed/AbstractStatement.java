/*
 * Base for SQL statements that keeps the database handle and SQL text. In this base, close and
 * reset only call checkNotClosed, which reports error code 21 once the public closed flag is true.
 */
package unnamed;

public abstract class AbstractStatement implements SqlStatement {
   public boolean closed;
   public final DatabaseHandle database;
   public final String sql;

   public AbstractStatement(DatabaseHandle database, String sql) {
      this.database = database;
      this.sql = sql;
   }

   public final void checkNotClosed() {
      if (this.closed) {
         SqliteErrors.throwError(21, "statement is closed");
         throw null;
      }
   }

   @Override
   public void close() {
      this.checkNotClosed();
   }

   @Override
   public void reset() {
      this.checkNotClosed();
   }
}
