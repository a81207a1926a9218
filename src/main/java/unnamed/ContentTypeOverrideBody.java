/*
 * Request body that reports the given content type while taking its length and its bytes from the
 * wrapped body. The payload goes out unchanged, but under a different media type.
 */
package unnamed;

import java.io.IOException;

public final class ContentTypeOverrideBody extends RequestBody {
    public final RequestBody delegate;
    public final MediaType2 contentType;

    public ContentTypeOverrideBody(RequestBody requestBody, MediaType2 mediaType) {
        this.delegate = requestBody;
        this.contentType = mediaType;
    }

    @Override
    public final long contentLength() throws IOException {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType2 contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(ByteSink byteSink) {
        this.delegate.writeTo(byteSink);
    }
}
