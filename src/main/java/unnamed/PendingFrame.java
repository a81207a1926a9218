package unnamed;

/**
 * A face detection that CropBeautyProcessor's executor finished, waiting for the next frame to hand
 * it to the tracker: the detected faces, the frame's time in seconds and the detector-to-preview
 * scale of that frame.
 */
public final class PendingFrame {
    public final WeightedValues frame;
    public final double time;
    public final float scaleX;
    public final float scaleY;

    public PendingFrame(WeightedValues frame, double time, float scaleX, float scaleY) {
        this.frame = frame;
        this.time = time;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
