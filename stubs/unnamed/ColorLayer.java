package unnamed;

/**
 * Stand-in for the arm-region GL effect that FilterRepository2 builds for a ColorSpec layer and that
 * TaggedDispatcher tag 7 sets up in save mode (intensity, frame size, arm region). Its shader program
 * stands nowhere in the sources. The values are kept as fields; the spec's source is kept as handed
 * over (nothing here reads it); drawing passes the input through with GlProgram's default program.
 */
public final class ColorLayer extends GlProgram {
    public final Object source;
    public float intensity;
    public int width = 1;
    public int height = 1;
    public AnchorPosition armRegion = AnchorPosition.ARM_FOREARM_LEFT;

    public ColorLayer(Object source) {
        this.source = source;
    }
}
