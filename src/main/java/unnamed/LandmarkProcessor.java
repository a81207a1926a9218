package unnamed;

/**
 * Fills its params from each detected frame (processFrame answers whether they are valid now);
 * newInstance makes a fresh processor of the same kind.
 */
public abstract class LandmarkProcessor {
    public final Object params;

    public LandmarkProcessor(Object params) {
        this.params = params;
    }

    public abstract boolean processFrame(FrameSnapshot frame);

    public abstract LandmarkProcessor newInstance();
}
