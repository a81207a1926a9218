package unnamed;

/**
 * The throw helpers the code calls where a state it needs is missing: each throws at once, so the
 * caller's line after it is never reached.
 */
public final class StateErrors {
    private StateErrors() {
    }

    /** Throws IllegalStateException with the message prefix followed by the object, e.g. "Fragment not attached: " + fragment. */
    public static void throwIllegalState(Object subject, String prefix) {
        throw new IllegalStateException(prefix + subject);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** A Kotlin `when` over an enum met a value none of its branches names. */
    public static void noMatchingBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
