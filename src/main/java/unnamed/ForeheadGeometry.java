package unnamed;

/**
 * The forehead region: rect holds x, y, height and half width (FaceLandmarks fills it in place),
 * angle its tilt.
 */
public final class ForeheadGeometry {
    public float[] rect = new float[4];
    public float angle;

    /** FaceLandmarkMapper's form: the rect computed from the brows replaces the held one. */
    public void setRect(float[] rect) {
        this.rect = rect;
    }
}
