package unnamed;

/**
 * Receives a value on progress (RankedBitSet hands it cells over bits x 1e6; CropBeautyProcessor
 * hands it 1 when the frame had a face, 0 when not). As ToolListAdapter's owner it also hears which
 * tool row was chosen (BodySkinView); progress listeners ignore that.
 */
public interface ProgressListener {
    void invoke(float value);

    default void onModeChanged(EditSession tool) {}
}
