package unnamed;

/**
 * An eye's contour as FaceLandmarkMapper fills it for each frame: its center, the two radii, the
 * tilt and the pivot point (contour point 15 for the left eye, 9 for the right).
 */
public final class ContourParams {
    public float[] center;
    public float[] pivot;
    public float horizontalRadius;
    public float verticalRadius;
    public float angle;
}
