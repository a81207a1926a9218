package unnamed;

/**
 * Stand-in for the eye pinch GL effect that FilterRepository2 builds for a PinchSpec layer and that
 * TaggedDispatcher tag 15 sets up (intensity, which eye, frame size). Its shader program stands
 * nowhere in the sources. The values are kept as fields; drawing passes the input through with
 * GlProgram's default program.
 */
public final class PinchFilter extends GlProgram {
    public final FaceLandmarks source;
    public float intensity;
    public boolean isLeftEye;
    public int width = 1;
    public int height = 1;

    public PinchFilter(FaceLandmarks source) {
        this.source = source;
    }
}
