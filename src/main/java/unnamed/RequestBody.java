/*
 * Base type for an outgoing body: subclasses supply contentType and writeTo, and may override
 * contentLength, isDuplex and isOneShot, whose defaults are -1, false and false. The static create
 * overloads wrap a byte array, string, byte string, file, file descriptor or stored path in a
 * concrete subclass, most through RequestBodyCompanion helpers. Overloads marked LegacyOverload
 * take the media type first and reach the same helpers or constructors as their content-first
 * twins. sha256 writes the body through wrapper sinks into a sink that discards what it gets, then
 * reads a digest.
 */
package unnamed;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Objects;

public abstract class RequestBody {
    public static final RequestBodyCompanion Companion = new RequestBodyCompanion();
    /**
     * Shared body with no media type and empty content, built once in the static block.
     */
    public static final RequestBody EMPTY;

    static {
        final ByteString2 empty = ByteString2.EMPTY;
        empty.getClass();
        EMPTY = new ByteStringRequestBody(null, empty);
    }

    /**
     * A null file store or path throws NullPointerException from getClass before the body is
     * built.
     */
    public static final RequestBody create(final FileStore fileStore, final StoragePath path, final MediaType2 contentType) {
        fileStore.getClass();
        path.getClass();
        return new PathRequestBody(fileStore, path, contentType);
    }

    public long contentLength() throws IOException {
        // -1 stands for a length not known in advance; subclasses that know their length override
        // this.
        return -1L;
    }

    public boolean isDuplex() {
        return false;
    }

    public boolean isOneShot() {
        return false;
    }

    public abstract MediaType2 contentType();

    public abstract void writeTo(ByteSink sink);

    /**
     * The body is written once into the chain. On failure the outer sink is closed with the error
     * attached and the error is rethrown. On success the outer sink is closed first, so anything
     * it still holds goes through before the digest is read and wrapped in a ByteString2.
     */
    public final ByteString2 sha256() throws IOException {
        try {
            final DiscardingSink discardingSink = new DiscardingSink();
            final n75 hashingSink = new n75(discardingSink);
            final op8 bufferedSink = new op8(hashingSink);
            try {
                this.writeTo(bufferedSink);
            } catch (Throwable e) {
                CloseHelper.closeFinally(bufferedSink, e);
                throw e;
            }
            bufferedSink.close();
            return new ByteString2(Objects.requireNonNull(hashingSink.b.digest()));
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @LegacyOverload
    public static final RequestBody create(final MediaType2 contentType, final byte[] content) {
        content.getClass();
        return RequestBodyCompanion.typedBytesBodyDefault(Companion, contentType, content, 0, 12);
    }

    @LegacyOverload
    public static final RequestBody create(final MediaType2 contentType, final byte[] content, final int offset) {
        content.getClass();
        return RequestBodyCompanion.typedBytesBodyDefault(Companion, contentType, content, offset, 8);
    }

    @LegacyOverload
    public static final RequestBody create(final MediaType2 contentType, final ByteString2 content) {
        content.getClass();
        return new ByteStringRequestBody(contentType, content);
    }

    public static final RequestBody create(final FileDescriptor descriptor, final MediaType2 contentType) {
        descriptor.getClass();
        return new FileDescriptorRequestBody(descriptor, contentType);
    }

    /**
     * Unlike most overloads this one does no null check of its own, as with the four-argument
     * content-first array overload; the content goes straight to the helper.
     */
    public static final RequestBody create(final String content, final MediaType2 contentType) {
        return RequestBodyCompanion.stringBody(content, contentType);
    }

    public static final RequestBody create(final byte[] content) {
        content.getClass();
        return RequestBodyCompanion.bytesBodyDefault(Companion, content, null, 0, 7);
    }

    public static final RequestBody create(final byte[] content, final MediaType2 contentType) {
        content.getClass();
        return RequestBodyCompanion.bytesBodyDefault(Companion, content, contentType, 0, 6);
    }

    public static final RequestBody create(final byte[] content, final MediaType2 contentType, final int offset) {
        content.getClass();
        return RequestBodyCompanion.bytesBodyDefault(Companion, content, contentType, offset, 4);
    }

    public static final RequestBody create(final byte[] content, final MediaType2 contentType, final int offset, final int byteCount) {
        return RequestBodyCompanion.bytesBody(contentType, content, offset, byteCount);
    }

    public static final RequestBody create(final ByteString2 content, final MediaType2 contentType) {
        content.getClass();
        return new ByteStringRequestBody(contentType, content);
    }

    @LegacyOverload
    public static final RequestBody create(final MediaType2 contentType, final File file) {
        file.getClass();
        return new FileRequestBody(contentType, file);
    }

    public static final RequestBody create(final File file, final MediaType2 contentType) {
        file.getClass();
        return new FileRequestBody(contentType, file);
    }

    @LegacyOverload
    public static final RequestBody create(final MediaType2 contentType, final String content) {
        content.getClass();
        return RequestBodyCompanion.stringBody(content, contentType);
    }

    @LegacyOverload
    public static final RequestBody create(final MediaType2 contentType, final byte[] content, final int offset, final int byteCount) {
        content.getClass();
        return RequestBodyCompanion.bytesBody(contentType, content, offset, byteCount);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
