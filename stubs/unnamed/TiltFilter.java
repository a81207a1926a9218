package unnamed;

/**
 * Stand-in for the oval-mask tilt GL effect that FilterRepository2 builds for a TiltSpec layer and
 * that TaggedDispatcher tag 24 sets up (intensity, frame size, save mode; outside save mode the
 * oval's center, radii and angle). Its shader program stands nowhere in the sources. The values are
 * kept as fields; the spec's host is kept as handed over (nothing here reads it); drawing passes the
 * input through with GlProgram's default program.
 */
public final class TiltFilter extends GlProgram {
    public final Object source;
    public float intensity;
    public int width = 1;
    public int height = 1;
    public boolean inSaveMode;
    public float[] center = new float[]{0.5f, 0.5f};
    public float horRadius;
    public float vertRadius;
    public float angle;

    public TiltFilter(Object source) {
        this.source = source;
    }
}
