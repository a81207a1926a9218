/*
 * JSON adapter that consumes and discards any value on read, returning null, and always writes a
 * JSON null, so fields it handles come back as null.
 */
package unnamed;

import java.io.IOException;

public final class SkipAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonIn reader) throws JsonReadException {
        reader.skipValue();
        return null;
    }

    @Override
    public final void write(JsonOut writer, Object value) throws IOException {
        writer.nullValue();
    }

    @Override
    public final String toString() {
        return "AnonymousOrNonStaticLocalClassAdapter";
    }
}
