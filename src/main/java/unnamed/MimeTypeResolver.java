package unnamed;

/**
 * Tells which subtitle formats are supported and builds their decoders.
 */
public interface MimeTypeResolver {
    boolean isSubtitleMimeType(Format2 format);

    NativeDecoder createSubtitleDecoder(Format2 format);

    int getSubtitleCueType(Format2 format);
}
