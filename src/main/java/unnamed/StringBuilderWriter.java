/*
 * Writer that appends every character it receives directly to a caller-supplied StringBuilder,
 * with no buffering of its own.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class StringBuilderWriter extends Writer {
    public final StringBuilder builder;
    public final CharArrayView charBuffer = new CharArrayView();

    public StringBuilderWriter(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public Writer append(CharSequence value) throws IOException {
        builder.append(value);
        return this;
    }

    @Override
    public void close() throws IOException {
        // StringBuilder implements neither Closeable nor Flushable, so close and flush do nothing.
        if ((Object) builder instanceof Closeable) {
            ((Closeable) (Object) builder).close();
        }
    }

    @Override
    public void flush() throws IOException {
        if ((Object) builder instanceof Flushable) {
            ((Flushable) (Object) builder).flush();
        }
    }

    @Override
    public void write(char[] cbuf, int off, int len) throws IOException {
        // cbuf is wrapped in the shared charBuffer instead of being copied, and the range is
        // passed as start and end, so off + len is the exclusive end.
        charBuffer.chars = cbuf;
        charBuffer.cached = null;
        builder.append(charBuffer, off, off + len);
    }

    @Override
    public Writer append(CharSequence value, int start, int end) throws IOException {
        builder.append(value, start, end);
        return this;
    }

    @Override
    public void write(String str, int off, int len) throws IOException {
        Objects.requireNonNull(str);
        // The length becomes an exclusive end index: off 2 and len 3 append characters 2 through
        // 4.
        builder.append(str, off, off + len);
    }

    @Override
    public void write(int c) throws IOException {
        builder.append((char) c);
    }
}
