/*
 * Wraps a Throwable with a handled flag kept as a volatile int, 1 or 0, whose field offset is
 * looked up once so Unsafe operations can update it in place.
 */
package unnamed;

public class FailureState {
    public static final long HANDLED_OFFSET;
    public final Throwable exception;
    private volatile int _handled$volatile;

    static {
        try {
            HANDLED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(FailureState.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public FailureState(Throwable exception, boolean handled) {
        this.exception = exception;
        _handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('[').append(exception).append(']').toString();
    }

    /**
     * Throws any Throwable unchecked through an erased type parameter, so a failed offset lookup
     * fails class initialization.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
