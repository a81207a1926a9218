package unnamed;

/**
 * The forehead region: rect holds x, y, height and half width (FaceLandmarks fills it in place),
 * angle its tilt.
 */
public final class ForeheadGeometry {
    public final float[] rect = new float[4];
    public float angle;
}
