package unnamed;

/**
 * Stand-in for the face warp GL effect that FilterRepository2 builds for a ShaderWarpSpec layer and
 * that AppHelper variant 16 sets up (intensity, surface size). Its shader program stands nowhere in
 * the sources. The values are kept as fields; the spec's host is kept as handed over (nothing here
 * reads it); drawing passes the input through with GlProgram's default program.
 */
public final class ShaderWarpFilter extends GlProgram {
    public final FaceLandmarks host;
    public float intensity;
    public int surfaceWidth = 1;
    public int surfaceHeight = 1;

    public ShaderWarpFilter(FaceLandmarks host) {
        this.host = host;
    }
}
