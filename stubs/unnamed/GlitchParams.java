package unnamed;

/**
 * Stand-in for the RGB glitch GL effect that FilterRepository2 builds for a GlitchSpec layer and that
 * AppHelper variant 26 sets up ("rgb_glitch" -> intensity). Its shader program stands nowhere in the
 * sources. The value is kept as a field; drawing passes the input through with GlProgram's default
 * program.
 */
public final class GlitchParams extends GlProgram {
    public float intensity;
}
