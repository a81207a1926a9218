/*
 * A TransformSpec holding a fixed width and height as ints.
 */
package unnamed;

public final class DimensionPair extends TransformSpec {
    public final int width;
    public final int height;

    public DimensionPair(int width, int height) {
        this.width = width;
        this.height = height;
    }

}
