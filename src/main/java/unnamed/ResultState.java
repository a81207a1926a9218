package unnamed;

/**
 * The size of one end of the fixed-size (FFHQ) face pipeline, input or output square. The face
 * step (FaceAlignPipeline) sets it to the detection copy it made; the warp-back step
 * (AdapterLambda kind 5) reads it. size and input are what the callers pass; no step reads them.
 */
public final class ResultState {
    public int width;
    public int height;

    public ResultState(int width, int height, int size, boolean input) {
        this.width = width;
        this.height = height;
    }
}
