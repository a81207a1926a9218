/*
 * Exposes the density, intrinsic size and layout direction an implementer reports.
 */
package unnamed;

public interface LayoutScope {
    Density getDensity();

    long getIntrinsicSize();

    LayoutDirection getLayoutDirection();
}
