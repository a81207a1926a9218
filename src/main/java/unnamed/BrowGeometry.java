package unnamed;

/**
 * The brow region that EyeLiftFilter lifts under face tracking: centre, width, height and tilt in
 * normalised coordinates. The centre starts mid-image and the sizes at 0 until a frame sets them.
 */
public final class BrowGeometry {
    public final float[] center = {0.5f, 0.5f};
    public float width;
    public float height;
    public float angle;
}
