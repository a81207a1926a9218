package unnamed;

/**
 * Stand-in for the eye bulge GL effect that FilterRepository2 builds for a BulgeSpec2 layer and that
 * AppUtils variant 10 sets up (intensity, eye side, frame size, bulge or manual mode; outside save mode
 * the ellipse's center, radii and angle). Its shader program stands nowhere in the sources. The
 * values are kept as fields; the spec's host is kept as handed over (nothing here reads it); drawing
 * passes the input through with GlProgram's default program.
 */
public final class BulgeFilter2 extends GlProgram {
    public final FaceLandmarks host;
    public float intensity;
    public boolean useLeftTexture;
    public int width = 1;
    public int height = 1;
    public boolean useBulge;
    public float[] center = new float[]{0.5f, 0.5f};
    public float radius;
    public float verticalRadius;
    public float angle;

    public BulgeFilter2(FaceLandmarks host) {
        this.host = host;
    }
}
