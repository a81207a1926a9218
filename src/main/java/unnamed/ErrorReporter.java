package unnamed;

/**
 * Throws the exceptions that Kotlin's null and when checks raise. Each member ends by throwing, so
 * the callers' code after a call is never reached.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    /** A required value was null (a missing view, a null written without nullSafe). */
    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNullValue(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void rejectNull(String message) {
        throw new NullPointerException(message);
    }

    public static void reportError(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void fail() {
        throw new NullPointerException();
    }

    /** A when over a sealed type or enum met a value it does not list. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new IllegalStateException();
    }
}
