/*
 * Shares one static Frame, built with 5 when the class loads.
 */
package unnamed;

public abstract class PoolHolder2 {
    public static final Frame pool = new Frame(5);
}
