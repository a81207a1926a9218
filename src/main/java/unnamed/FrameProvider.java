package unnamed;

/**
 * The frame source of a video effect (PreviewRenderer): besides the tracked bounds it gives the
 * effect's parameters for a frame time (for the lips effect, its LipsMaskParams).
 */
public interface FrameProvider extends PageBoundsProvider {
    Object paramsAt(long timestamp);
}
