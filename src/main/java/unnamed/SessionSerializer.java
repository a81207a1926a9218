/*
 * Stores SessionData for a DataStore as JSON in UTF-8, using the default kotlinx.serialization
 * Json instance in both directions. The default value wraps a fresh entry from the factory. On
 * read, any failure is turned into a CorruptionException.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;
import androidx.datastore.core.UncloseableOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.text.Charsets;
import kotlinx.serialization.json.Json;

public final class SessionSerializer implements Serializer {
    public final CacheEntryFactory sessionFactory;

    public SessionSerializer(CacheEntryFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public final Object getDefaultValue() {
        // DataStore uses this value when no stored data exists. It is built from a new factory
        // entry created with null, and the two other fields are null.
        return new SessionData(this.sessionFactory.createEntry(null), null, null);
    }

    @Override
    public final Unit writeTo(Object t, OutputStream output, Continuation continuation) {
        SessionData sessionData = (SessionData) t;
        Json format = Json.Default;
        String string = format.encodeToString(SessionData.Companion.serializer(), sessionData);
        // Writing and reading must use the same charset, UTF-8, or the stored JSON
        // will not decode.
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        // The output is cast to UncloseableOutputStream, and the bytes go straight to its
        // underlying file stream. Any other OutputStream type fails here with a
        // ClassCastException.
        FileOutputStream stream = ((UncloseableOutputStream) output).getFileOutputStream();
        try {
            stream.write(bytes);
        } catch (IOException e) {
            // The IOException is passed on unchanged and unwrapped, even though writeTo does not
            // declare it.
            throw SessionSerializer.<RuntimeException>rethrow(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object readFrom(InputStream fileInputStream, Continuation continuation) {
        try {
            Json format = Json.Default;
            byte[] bytes = ByteStreamsKt.readBytes(fileInputStream);
            String string = new String(bytes, Charsets.UTF_8);
            return (SessionData) format.decodeFromString(SessionData.Companion.serializer(), string);
        } catch (Exception e) {
            // Every exception, whether an I/O error while reading or malformed JSON, is wrapped as
            // a CorruptionException. DataStore therefore treats the stored file as corrupt data
            // rather than as a general failure.
            throw SessionSerializer.<RuntimeException>rethrow(new CorruptionException("Cannot parse session data", e));
        }
    }

    /** Throws the checked IOException the Kotlin interface lets through, undeclared as Kotlin does. */
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
