package unnamed.librarykinds;

import android.database.sqlite.SQLiteDatabase;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import io.appmetrica.analytics.impl.Pk;

/**
 * Moved verbatim from unnamed.MultiAdapter: a(SQLiteDatabase) is the body of an AppMetrica lambda (a database
 * check through its internal Pk of another SDK version; the served 7.6.0 Pk.a takes a SubscriptionInfo).
 * MultiAdapter implements no interface that declares it and no file calls it. createExtractors (with MultiAdapter's
 * ExtractorsFactory) is a media3 extractor's FACTORY lambda (StreamExtractor: which extractor stands nowhere); no
 * project file uses a MultiAdapter as an ExtractorsFactory (the project builds MultiAdapter(23) only, a database
 * query function). Left out: library copies.
 */
final class MultiAdapterLibraryKinds implements ExtractorsFactory {
    @Override
    public Extractor[] createExtractors() {
        return new Extractor[]{new StreamExtractor()};
    }

    public boolean a(SQLiteDatabase database) {
        return Pk.a(database);
    }
}
