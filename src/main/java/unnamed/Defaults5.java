/*
 * Exposes DEFAULT_FLAGS, fixed at zero when the class loads.
 */
package unnamed;

public abstract class Defaults5 {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;

        new PackItemCache(0);
    }
}
