/*
 * Holds a zero default constant; loading the class also constructs and discards a SizedStore given
 * 0.
 */
package unnamed;

public abstract class Defaults9 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new SizedStore(0);
    }
}
