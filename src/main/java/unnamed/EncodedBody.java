/*
 * A response body whose content is the second part of a payload, read through a TrackingSource
 * tied to this body and buffered. Its length and media type are parsed on each call from header
 * text.
 */
package unnamed;

public final class EncodedBody extends BodyBase {
    public final BufferedSource bodySource;
    public final String contentLengthText;
    public final Payload payload;
    public final String contentTypeText;

    @Override
    public final DataSource getSource() {
        return bodySource;
    }

    @Override
    public final long getContentLength() {
        // Missing or non-numeric text gives -1 for an unknown length; for example "12" gives 12
        // and "abc" gives -1.
        long parseLong;
        String str = contentLengthText;
        long j = -1;
        if (!(str == null)) {
            byte[] bArr = Http2Util.EMPTY;
            try {
                parseLong = Long.parseLong(str);
            } catch (NumberFormatException unused) {
                parseLong = -1;
            }
            j = parseLong;
        }
        return j;
    }

    @Override
    public final MediaType2 getMediaType() {
        MediaType2 mediaType2 = null;
        String str = contentTypeText;
        if (str != null) {
            Object pattern = MediaType2.PATTERN;
            try {
                mediaType2 = MimeParser.parse(str);
            } catch (IllegalArgumentException unused) {
            }
        }
        return mediaType2;
    }

    public EncodedBody(Payload payload2, String str, String str2) {
        payload = payload2;
        contentTypeText = str;
        contentLengthText = str2;
        TrackingSource trackingSource = new TrackingSource((ResourceScope) payload2.parts.get(1), this);
        this.bodySource = new BufferedSource(trackingSource);
    }
}
