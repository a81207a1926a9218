package unnamed;

/**
 * A BitmapLoader2 load downsampled to at least width x height.
 */
public final class ResizeSpec extends TransformSpec {
    public final int width;
    public final int height;

    public ResizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
