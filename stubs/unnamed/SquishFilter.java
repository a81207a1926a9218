package unnamed;

/**
 * Stand-in for the squish GL effect that FilterRepository2 builds for a SquishSpec layer and that
 * ModeDispatcher mode 24 sets up (intensity, frame size, save mode; outside save mode the area's
 * center, radii and angle). Its shader program stands nowhere in the sources. The values are kept
 * as fields; the spec's host is kept as handed over (nothing here reads it); drawing passes the
 * input through with GlProgram's default program.
 */
public final class SquishFilter extends GlProgram {
    public final Object source;
    public float intensity;
    public int width = 1;
    public int height = 1;
    public boolean useFaceParams;
    public float[] center = new float[]{0.5f, 0.5f};
    public float radius;
    public float verticalRadius;
    public float angle;

    public SquishFilter(Object source) {
        this.source = source;
    }
}
