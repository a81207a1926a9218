package unnamed;

import kotlin.jvm.functions.Function0;

public final class DatabaseQuery implements Function0 {
    public final int kind;
    public final DbOpener database;
    public final String sql;

    public DatabaseQuery(DbOpener opener, String str, int i) {
        this.kind = i;
        this.database = opener;
        this.sql = str;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        String str = this.sql;
        DbOpener opener = this.database;
        switch (i) {
            case 0:
                // Kind 0 opens a read-only connection.
                DbConnection a = opener.open(str);
                // Runs before the connection is handed out, so every later statement on it is
                // refused if it would change the database.
                SqlRunner.exec(a, "PRAGMA query_only = 1");
                return a;
            default:
                return opener.open(str);
        }
    }
}
