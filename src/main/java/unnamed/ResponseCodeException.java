/*
 * HTTP data exception that keeps the status code. It passes the fixed code 2004 and a "Response
 * code: " message built from the status to its superclass.
 */
package unnamed;

import java.util.Map;

public final class ResponseCodeException extends HttpDataException {
    public final int statusCode;

    public ResponseCodeException(int i, ErrorCodeIOException errorCodeIOException, Map map) {
        super(2004, errorCodeIOException, ViewAndTextUtils.concatIntAndString(i, "Response code: "));
        this.statusCode = i;
    }
}
