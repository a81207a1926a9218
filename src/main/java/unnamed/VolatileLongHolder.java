/*
 * Holds one volatile long that can be changed atomically, either through the shared field updater
 * or through the raw offset computed when the class loads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class VolatileLongHolder {
    /**
     * The name "a" must match the volatile long field below, or creating the updater fails when
     * the class initializes.
     */
    public static final AtomicLongFieldUpdater UPDATER = AtomicLongFieldUpdater.newUpdater(VolatileLongHolder.class, "a");
    public static final long VALUE_OFFSET;
    public volatile long a;

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }

    static {
        try {
            // If the lookup fails, the throwable leaves the static initializer unchanged and class
            // loading fails.
            VALUE_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(VolatileLongHolder.class.getDeclaredField("a"));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
