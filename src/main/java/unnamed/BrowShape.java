package unnamed;

/**
 * One eyebrow in normalised coordinates: centre, radii, tilt and the point at its tail. Both points
 * start mid-image and the radii at 0 until the first frame sets them.
 */
public final class BrowShape {
    public final float[] center = {0.5f, 0.5f};
    public float radius;
    public float verticalRadius;
    public float angle;
    public final float[] tail = {0.5f, 0.5f};
}
