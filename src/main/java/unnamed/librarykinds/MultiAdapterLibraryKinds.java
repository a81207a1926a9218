package unnamed.librarykinds;

import android.database.sqlite.SQLiteDatabase;

import io.appmetrica.analytics.impl.Pk;

/**
 * Moved verbatim from unnamed.MultiAdapter: a(SQLiteDatabase) is the body of an AppMetrica lambda (a database
 * check through its internal Pk of another SDK version; the served 7.6.0 Pk.a takes a SubscriptionInfo).
 * MultiAdapter implements no interface that declares it and no file calls it. Left out: a library copy.
 */
final class MultiAdapterLibraryKinds {
    public boolean a(SQLiteDatabase database) {
        return Pk.a(database);
    }
}
