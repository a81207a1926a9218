/*
 * Pairs an OkHttp Response with a body object; toString shows only the response and throws
 * NullPointerException when status is null.
 */
package unnamed;

public final class ResultWrapper<T> {
    public final Object data;
    public final okhttp3.Response status;

    public ResultWrapper(okhttp3.Response resultStatus, Object obj) {
        this.status = resultStatus;
        this.data = obj;
    }

    public final String toString() {
        return this.status.toString();
    }
}
