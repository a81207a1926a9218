package unnamed;

/**
 * Stand-in for the arm-region tint GL effect that FilterRepository2 builds for a TintSpec2 layer and
 * that AppHelper kind 7 sets up in save mode (intensity, frame size, arm region). Its shader program
 * stands nowhere in the sources; ColorLayer has the same members but keeps its own listener, so this
 * layer has a class of its own, under the name its listener casts to. The values are kept as fields;
 * the spec's source is kept as handed over (nothing here reads it); drawing passes the input through
 * with GlProgram's default program.
 */
public final class ArmRegionParams extends GlProgram {
    public final ArmPoseState source;
    public float intensity;
    public int width = 1;
    public int height = 1;
    public AnchorPosition armRegion = AnchorPosition.ARM_FOREARM_RIGHT;

    public ArmRegionParams(ArmPoseState source) {
        this.source = source;
    }
}
