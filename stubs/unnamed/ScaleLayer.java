package unnamed;

/**
 * Stand-in for the GL layer that FilterRepository2 builds for a ScaleSpec (its listener, ConfigFlag 20, which ConfigFlag does not hold,
 * would set it up). Its shader program stands nowhere in the sources. The spec's source is kept as
 * handed over (nothing here reads it); drawing passes the input through with GlProgram's default program.
 */
public final class ScaleLayer extends GlProgram {
    public final ArmPoseState source;

    public ScaleLayer(ArmPoseState source) {
        this.source = source;
    }
}
