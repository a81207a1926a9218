package unnamed;

/**
 * Stand-in for the oval scale GL effect that FilterRepository2 builds for a ZoomSpec layer (named
 * ZoomFilter there, which stands nowhere) and that ApplicationServices variant 24 sets up: scale,
 * frame size, save mode; outside save mode the oval's center, radii and angle. Its shader program
 * stands nowhere in the sources. The values are kept as fields; the spec's host is kept as handed
 * over (nothing here reads it); drawing passes the input through with GlProgram's default program.
 */
public final class VignetteParams extends GlProgram {
    public final FaceLandmarks host;
    public float scale;
    public int width = 1;
    public int height = 1;
    public boolean saveMode;
    public float[] center = new float[]{0.5f, 0.5f};
    public float horRadius;
    public float vertRadius;
    public float angle;

    public VignetteParams(FaceLandmarks host) {
        this.host = host;
    }
}
