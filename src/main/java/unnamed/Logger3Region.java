package unnamed;

/**
 * A face region of the landmark mesh, as MultiUseHelper.computeRegion reads it: the landmark
 * indices whose mean gives its centre and depth, and the four edge landmarks whose spans give its
 * width (right - left) and height (bottom - top). The region tables themselves (Logger3's
 * *_REGION constants) stand nowhere in the tree.
 */
public final class Logger3Region {
    public int[] indices;
    public int leftIndex;
    public int rightIndex;
    public int topIndex;
    public int bottomIndex;
}
