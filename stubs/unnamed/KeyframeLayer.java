package unnamed;

/**
 * Stand-in for the GL layer that FilterRepository2 builds for a KeyframeSpec or KeyframeSpec2 (its listener,
 * ScopedKey 8 = ParamMapper2 mode 8, sets strength, width, height and the arm region on it; that body names it
 * ArmShapeProgram). Its shader program stands nowhere in the sources. The spec's source and the values the
 * listener sets are kept as handed over (nothing here reads them); drawing passes the input through with
 * GlProgram's default program.
 */
public final class KeyframeLayer extends GlProgram {
    public final ArmPoseState source;
    public float strength;
    public int width;
    public int height;
    public AnchorPosition region;

    public KeyframeLayer(ArmPoseState source) {
        this.source = source;
    }
}
