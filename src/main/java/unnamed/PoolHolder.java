/*
 * Holds one ZoomImagePool, built with 28 when the class loads.
 */
package unnamed;

public final class PoolHolder {
    public static final ZoomImagePool pool = new ZoomImagePool(28);
}
