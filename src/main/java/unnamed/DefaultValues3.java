/*
 * Holds the constant index 0; its static initializer also loads DefaultsHolder.
 */
package unnamed;

public abstract class DefaultValues3 {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        DefaultsHolder holder = DefaultsHolder.INSTANCE;
    }
}
