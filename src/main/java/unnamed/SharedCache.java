/*
 * Creates one static ModeDispatcher2 with the argument 20 when the class loads.
 */
package unnamed;

public abstract class SharedCache {
    public static final ModeDispatcher2 CACHE;

    static {
        CACHE = new ModeDispatcher2(20);
    }
}
