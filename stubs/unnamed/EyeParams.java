package unnamed;

/**
 * Stand-in for the cheek GL effect that FilterRepository2 builds for a CheekSpec layer (named
 * CheekFilter there, which stands nowhere) and that AppHelper variant 15 sets up: intensity, frame
 * size, side, save mode; outside save mode the ellipse's center, radii and angle. Its shader program
 * stands nowhere in the sources. The values are kept as fields; the spec's host is kept as handed
 * over (nothing here reads it); drawing passes the input through with GlProgram's default program.
 */
public final class EyeParams extends GlProgram {
    public final FaceLandmarks host;
    public float intensity;
    public int width = 1;
    public int height = 1;
    public boolean leftEye;
    public boolean saveMode;
    public float[] center = new float[]{0.5f, 0.5f};
    public float radius;
    public float verticalRadius;
    public float angle;

    public EyeParams(FaceLandmarks host) {
        this.host = host;
    }
}
