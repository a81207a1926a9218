package unnamed;

/**
 * Stand-in for the GL layer that FilterRepository2 builds for a KeyframeSpec or KeyframeSpec2 (its listener, ScopedKey 8, which stands nowhere,
 * would set it up). Its shader program stands nowhere in the sources. The spec's source is kept as
 * handed over (nothing here reads it); drawing passes the input through with GlProgram's default program.
 */
public final class KeyframeLayer extends GlProgram {
    public final ArmPoseState source;

    public KeyframeLayer(ArmPoseState source) {
        this.source = source;
    }
}
