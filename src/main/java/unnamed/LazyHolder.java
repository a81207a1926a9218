/*
 * Provides a shared lock object and two volatile instance slots; throwUnsupported always throws
 * UnsupportedOperationException.
 */
package unnamed;

public abstract class LazyHolder {
    public static final Object lock = new Object();
    public static volatile LazyInstance secondaryInstance;

    public static volatile LazyInstance primaryInstance;

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
