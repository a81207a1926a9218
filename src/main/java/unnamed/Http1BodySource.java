/*
 * Base for reading an HTTP/1 response body from the source behind the stream's headersReader,
 * exposed through a forwarding timeout. Reads pass straight through to that buffered source. An
 * IOException during a read stops the connection from taking new exchanges and completes the body
 * with failure trailers before it is rethrown. readTrailers moves the shared StreamAllocation from
 * state 5 to 6, detaches the timeout, stores the trailers and hands non-empty trailers to the
 * client's cookie jar for url.
 */
package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;

public abstract class Http1BodySource implements ResourceScope {

    /**
     * Shared with the rest of the exchange; readTrailers requires its state to be 5 and sets it to
     * 6, and stores the trailers on it.
     */
    public final StreamAllocation stream;

    public final ByteSource url;

    /**
     * Wraps the timeout of the source under the stream's headersReader, so that it can be detached
     * when the body completes.
     */
    public final ForwardingTimeout timeout;

    public boolean closed;

    public Http1BodySource(
        StreamAllocation stream,
        ByteSource url
    ) {
        this.stream = stream;
        this.url = url;
        Timeout it = ((BufferedSource) this.stream.headersReader.source).source.timeout();
        this.timeout = new ForwardingTimeout(it);
    }

    // Completes the body once; a second call does nothing.
    public final void readTrailers(Headers2 trailers) {
        StreamAllocation stream = this.stream;
        // State 6 means the body is already complete; any state other than 5 or 6 is an error, so
        // state 4, for example, throws "state: 4".
        int state = stream.state;
        if (state == 6) {
            return;
        } else if (state != 5) {
            throw new IllegalStateException("state: " + stream.state);
        } else {
            ForwardingTimeout forwardingTimeout = this.timeout;
            Timeout oldDelegate = forwardingTimeout.delegate;
            // Swapping in Timeout.NONE and clearing the old delegate's deadline and timeout keeps
            // this body's deadline from applying to later reads on the same underlying source.
            forwardingTimeout.delegate = Timeout.NONE;
            oldDelegate.clearDeadline();
            oldDelegate.clearTimeout();
            stream.trailers = trailers;
            stream.state = 6;
            // Trailers go to the cookie jar only when there is at least one, and only if both the
            // client and its cookie jar are present.
            if (trailers.size() > 0) {
                OkHttpClient client = stream.client;
                if (client != null) {
                    ParamMapper2 cookieJar = client.j;
                    if (cookieJar != null) {
                        Cookies.receiveHeaders(cookieJar, this.url, trailers);
                    }
                }
            }
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public long read(
        Buffer2 sink,
        long readRemaining
    ) {
        StreamAllocation stream = this.stream;
        try {
            return ((BufferedSource) stream.headersReader.source).read(sink, readRemaining);
        } catch (Exception e) {
            // The source throws IOException undeclared; it is rethrown unchanged.
            if (e instanceof IOException) {
                // On an I/O failure the connection takes no new exchanges, and the body is
                // completed with FAILED_TRAILERS before the exception propagates.
                stream.connection.noNewExchanges();
                readTrailers(StreamAllocation.FAILED_TRAILERS);
            }
            throw e;
        }
    }
}
