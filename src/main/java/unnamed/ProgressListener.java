package unnamed;

/**
 * Receives a value on progress (RankedBitSet hands it cells over bits x 1e6; CropBeautyProcessor
 * hands it 1 when the frame had a face, 0 when not).
 */
public interface ProgressListener {
    void invoke(float value);
}
