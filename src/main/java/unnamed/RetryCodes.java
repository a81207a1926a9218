/*
 * Set of HTTP status codes 408, 504, 522 and 524, built once at class initialization.
 */
package unnamed;

import java.util.Set;

public abstract class RetryCodes {
    public static final Set RETRYABLE_HTTP_CODES;

    static {
        Integer[] numArr = {408, 504, 522, 524};
        RETRYABLE_HTTP_CODES = ArrayJoiner.toSet(numArr);
    }
}
