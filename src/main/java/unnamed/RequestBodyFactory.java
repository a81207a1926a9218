/*
 * Builds ByteArrayRequestBody instances from byte ranges or strings, and every path ends in
 * create, which checks offset and count against the array length before building the body.
 * fromString takes the charset from the media type, or uses UTF-8 and writes that charset into the
 * media type when none is declared. The two createWith methods apply default arguments selected by
 * bits in mask.
 */
package unnamed;

import java.nio.charset.Charset;

public final class RequestBodyFactory {

    public static ByteArrayRequestBody create(MediaType mediaType, byte[] bytes, int offset, int byteCount) {
        bytes.getClass();
        // Range check on the array length before the body is built.
        Http2Util.checkOffsetAndCount(bytes.length, offset, byteCount);
        // The constructor takes byteCount before offset, the reverse of this method's parameters.
        return new ByteArrayRequestBody(mediaType, bytes, byteCount, offset);
    }

    public static ByteArrayRequestBody fromString(String string, MediaType mediaType) {
        string.getClass();
        Charset charset = TextCharsets.UTF_8;
        // With a null media type the string is encoded as UTF-8 and the body carries no media
        // type.
        if (mediaType != null) {
            Charset declaredCharset = MediaType.a(mediaType);
            if (declaredCharset == null) {
                // No charset declared: fall back to UTF-8 and record it in the media type.
                String str = mediaType + "; charset=utf-8";
                try {
                    mediaType = MediaTypeParser.parse(str);
                } catch (IllegalArgumentException e) {
                    // If the extended type fails to parse, the body has no media type but the
                    // bytes are still UTF-8.
                    mediaType = null;
                }
            } else {
                charset = declaredCharset;
            }
        }
        byte[] bytes = string.getBytes(charset);
        bytes.getClass();
        return create(mediaType, bytes, 0, bytes.length);
    }

    public static ByteArrayRequestBody createWithDefaults(RequestBodyFactory factory, MediaType mediaType, byte[] bytes, int offset, int mask) {
        // Mask bit 4 resets offset to 0; the count is always the whole array, e.g. a 10-byte array
        // gives count 10.
        if ((mask & 4) != 0) {
            offset = 0;
        }
        int length = bytes.length;
        // Throws NullPointerException if factory is null.
        factory.getClass();
        return create(mediaType, bytes, offset, length);
    }

    public static ByteArrayRequestBody createWithDefaultMediaType(RequestBodyFactory factory, byte[] bytes, MediaType mediaType, int offset, int mask) {
        // Bit 1 drops the media type and bit 2 resets offset to 0, e.g. mask 3 gives a body with
        // no media type starting at offset 0 and counting the whole array.
        if ((mask & 1) != 0) {
            mediaType = null;
        }
        if ((mask & 2) != 0) {
            offset = 0;
        }
        int length = bytes.length;
        factory.getClass();
        return create(mediaType, bytes, offset, length);
    }
}
