/*
 * Holds the constant ZERO; loading the class also constructs a ValueHolder(0) that is not kept.
 */
package unnamed;

public abstract class DefaultValues2 {
    public static final int ZERO = 0;

    static {
        new ValueHolder(0);
    }
}
