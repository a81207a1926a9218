/*
 * Wraps another JsonTypeAdapter so JSON null is handled here and never reaches the delegate. read
 * consumes a null token and returns null, and write emits a JSON null for a null value. Every
 * other value or token is passed straight to the delegate, which is shown in toString.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class NullSafeTypeAdapter extends JsonTypeAdapter {

    public final JsonTypeAdapter delegate;

    public NullSafeTypeAdapter(final JsonTypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object read(final JsonIn reader) throws MalformedURLException, UnknownHostException, DataException {
        // Token 9 is a JSON null.
        if (reader.peek() == 9) {
            // The null token must be consumed, or the reader would stay on it and the next read
            // would see it again.
            reader.nextNull();
            return null;
        }
        return this.delegate.read(reader);
    }

    @Override
    public void write(final JsonOut writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // The delegate only ever receives non-null values.
        this.delegate.write(writer, value);
    }

    @Override
    public String toString() {
        return "NullSafeTypeAdapter[" + this.delegate + "]";
    }
}
