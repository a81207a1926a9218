/*
 * Wraps one channel result value. A ClosedSentinel value marks a result that is not a plain value,
 * and a ClosedFailure one can carry a cause. Equality and hashing use only the wrapped value.
 */
package unnamed;

public final class ChannelOutcome {
    public static final ClosedSentinel CLOSED_SENTINEL = new ClosedSentinel();

    public final Object value;

    public ChannelOutcome(Object value) {
        this.value = value;
    }

    /**
     * A null payload and a sentinel both come back as null, so callers can't tell them apart here.
     */
    public static final Object getOrNull(Object value) {
        if (!(value instanceof ClosedSentinel)) {
            return value;
        }
        return null;
    }

    /**
     * Returns normally for any non-sentinel value. For a ClosedFailure with a cause, it rethrows
     * that cause unchecked. Any other sentinel only logs a warning.
     */
    public static final void getOrThrow(Object value) {
        try {
            if (!(value instanceof ClosedSentinel)) {
                return;
            }
            if (value instanceof ClosedFailure) {
                Throwable exception = ((ClosedFailure) value).cause;
                if (exception != null) {
                    throw exception;
                }
                Logger3.warn("Trying to call 'getOrThrow' on a channel closed without a cause");
                return;
            }
            Logger3.warn("Trying to call 'getOrThrow' on a failed result of a non-closed channel");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ChannelOutcome && Objects2.areEqual(value, ((ChannelOutcome) other).value);
    }

    @Override
    public final int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        // A ClosedFailure prints its own text, and every other value, other sentinels included,
        // prints as Value(...).
        return value instanceof ClosedFailure ? value.toString() : "Value(" + value + ")";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
