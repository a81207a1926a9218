/*
 * Runtime exception carrying a numeric code. Its message is either the code alone, or the code
 * followed by a colon, a space and the given text.
 */
package unnamed;

public final class ErrorCodeException extends RuntimeException {
    public final int code;

    public ErrorCodeException(int code, String message, com.google.android.gms.common.api.ApiException cause) {
        super(buildMessage(code, message), cause);
        this.code = code;
    }

    private static String buildMessage(int code, String message) {
        String result;
        if (message != null) {
            int codeLength = String.valueOf(code).length();
            int messageLength = message.length();
            // The capacity is exact: the code's digits, plus two separator characters, plus the
            // message. For example, code 7 with "boom" gives 1 + 2 + 4 = 7 characters, "7: boom".
            StringBuilder builder = new StringBuilder(codeLength + 2 + messageLength);
            result = builder.append(code).append(": ").append(message).toString();
        } else {
            result = String.valueOf(code);
        }

        return result;
    }

}
