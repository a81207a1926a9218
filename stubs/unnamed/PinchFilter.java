package unnamed;

/**
 * Stand-in for the eye pinch GL effect that FilterRepository2 builds for a PinchSpec layer and that
 * TaggedDispatcher tag 15 sets up (intensity, which eye, frame size). Its shader program stands
 * nowhere in the sources. The values are kept as fields; the spec's host is kept as handed over
 * (nothing here reads it); drawing passes the input through with GlProgram's default program.
 */
public final class PinchFilter extends GlProgram {
    public final Object source;
    public float intensity;
    public boolean isLeftEye;
    public int width = 1;
    public int height = 1;

    public PinchFilter(Object source) {
        this.source = source;
    }
}
