package unnamed;

import android.util.Log;

/**
 * The shared throw helpers of the compiled code: each builds the exception its callers raise and
 * throws it (none returns normally), except warn, which logs.
 */
public final class ErrorReporter2 {
    private ErrorReporter2() {
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalArgumentWithValue(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /** The message is the prefix followed by the value. */
    public static void fail(String value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void fail(String start, Object value, String end) {
        throw new IllegalStateException(start + value + end);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportErrorParts(String a, Object b, String c, Object d, String e) {
        throw new IllegalStateException(a + b + c + d + e);
    }

    public static void reportError(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** Throws the given exception as it is, checked or not. */
    public static void reportError(Throwable error) {
        ErrorReporter2.<RuntimeException>throwAs(error);
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void failWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void reportFailure(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void report(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void report(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void rethrow(Throwable cause) {
        throw new RuntimeException(cause);
    }

    /** The camera pipeline's warning, written under its log tag. */
    public static void warn(String start, Object value, String end) {
        Log.w("CXCP", start + value + end);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwAs(Throwable error) throws T {
        throw (T) error;
    }
}
