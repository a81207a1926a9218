package unnamed;

import okhttp3.Response;

/**
 * An upload's HTTP answer, whatever its status. The receiver reads and closes it.
 */
public final class HttpErrorPayload extends ErrorPayload {
    public final Response response;

    public HttpErrorPayload(Response response) {
        this.response = response;
    }
}
