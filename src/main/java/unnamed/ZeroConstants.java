/*
 * Holds a zero DEFAULT_MODE; initializing it also initializes SharedState.
 */
package unnamed;

public abstract class ZeroConstants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        SharedState sharedState = SharedState.INSTANCE;
    }
}
