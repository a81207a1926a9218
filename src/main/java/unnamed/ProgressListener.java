package unnamed;

/**
 * ToolListAdapter's owner: hears which tool row was chosen (BodySkinView). The progress values
 * that RankedBitSet, MultiCaseRunnable, CropBeautyProcessor and VideoProbe hand on go to a plain
 * (Float) -> Unit, the form their callers pass (LoadingFragment hands VideoProbe a lambda).
 */
public interface ProgressListener {
    void onModeChanged(EditSession tool);
}
