package unnamed;

/**
 * Stand-in for the swirl GL effect that FilterRepository2 builds for a SquishSpec layer (named
 * SquishFilter there, which stands nowhere) and that ModeDispatcher's default variant (24 for this
 * layer) sets up: intensity, frame size, face or manual mode; outside save mode the ellipse's
 * center, radii and angle. Its shader program stands nowhere in the sources. The values are kept as
 * fields; the spec's host is kept as handed over (nothing here reads it); drawing passes the input
 * through with GlProgram's default program.
 */
public final class SwirlFilterVariant extends GlProgram {
    public final FaceLandmarks host;
    public float intensity;
    public int width = 1;
    public int height = 1;
    public boolean useFaceParams;
    public float[] center = new float[]{0.5f, 0.5f};
    public float radius;
    public float verticalRadius;
    public float angle;

    public SwirlFilterVariant(FaceLandmarks host) {
        this.host = host;
    }
}
