package unnamed;

/**
 * Stand-in for the video GL layer FilterRepository2 builds for a VideoSpec (its task and frame
 * size) and that ProtoCodec's default params listener sets up (intensity from "default"). Its
 * shader program stands nowhere in the sources. The values are kept as fields; drawing passes the
 * input through with GlProgram's default program.
 */
public final class VideoLayerBase extends GlProgram {
    public final Object task;
    public final int width;
    public final int height;
    public float intensity;

    public VideoLayerBase(Object task, int width, int height) {
        this.task = task;
        this.width = width;
        this.height = height;
    }
}
