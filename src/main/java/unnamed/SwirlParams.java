package unnamed;

/**
 * A circle-like region of the face in normalised coordinates: centre, radius, vertical radius and
 * tilt. The centre starts mid-image and the radii at 0 until the first frame sets them.
 */
public final class SwirlParams {
    public final float[] center = {0.5f, 0.5f};
    public float radius;
    public float verticalRadius;
    public float angle;
}
