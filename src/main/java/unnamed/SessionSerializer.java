package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;

public final class SessionSerializer implements DataSerializer {
    public final CacheEntryFactory sessionFactory;

    public SessionSerializer(CacheEntryFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public final Object createDefault() {
        // The default session wraps a fresh entry created with null, and its other two fields are
        // null.
        return new SessionData(this.sessionFactory.createEntry(null), null, null);
    }

    @Override
    public final Unit writeTo(Object t, Output output) throws IOException {
        SessionData sessionData = (SessionData) t;
        JsonFormat format = JsonFormat.DEFAULT;
        String string = format.encodeToString(SessionData.Companion.serializer(), sessionData);
        // Writing and reading must use the same charset, AppCharsets.DEFAULT, or the stored JSON
        // will not decode.
        byte[] bytes = string.getBytes(AppCharsets.DEFAULT);
        // The output stream is assumed to be a FileOutputStream. Any other stream type throws
        // ClassCastException.
        FileOutputStream stream = (FileOutputStream) output.stream;
        stream.write(bytes);
        return Unit.INSTANCE;
    }

    @Override
    public final Object readFrom(FileInputStream fileInputStream) throws DataCorruptedException {
        try {
            JsonFormat format = JsonFormat.DEFAULT;
            byte[] bytes = StreamUtils.readBytes(fileInputStream);
            String string = new String(bytes, AppCharsets.DEFAULT);
            return (SessionData) format.decodeFromString(SessionData.Companion.serializer(), string);
        } catch (Exception e) {
            throw new DataCorruptedException("Cannot parse session data", e);
        }
    }
}
