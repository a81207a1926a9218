/*
 * Singleton equality delegate with no behavior besides a fixed name returned by toString.
 */
package unnamed;

public final class AsyncImageModelEqualityDelegateDefault {
    public static final AsyncImageModelEqualityDelegateDefault instance = new AsyncImageModelEqualityDelegateDefault();

    @Override
    public final String toString() {
        return "AsyncImageModelEqualityDelegate.Default";
    }
}
