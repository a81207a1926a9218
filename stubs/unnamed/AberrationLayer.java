package unnamed;

/**
 * Stand-in for the chromatic aberration GL effect that FilterRepository2 builds for a GlowSpecA layer
 * (named GlowFilter there, which stands nowhere) and that AppUtils variant 6 sets up ("aberration"
 * -> intensity, frame size). The name that variant cast to, ChromaticAberrationFilter2, is the media3
 * effect with another base, so this one has its own. Its shader program stands nowhere in the
 * sources. The values are kept as fields; drawing passes the input through with GlProgram's default
 * program.
 */
public final class AberrationLayer extends GlProgram {
    public float intensity;
    public int width = 1;
    public int height = 1;
}
