/*
 * Holds an ImageSegmenter together with its options and running mode; the static block passes 21
 * fixed int values to ArrayUtils.listOf.
 */
package unnamed;

import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter;

public final class SegmenterHolder {
    public ImageSegmenter segmenter;
    public EmptyMarker options;
    public RunningMode runningMode;

    static {
        ArrayUtils.listOf(new Integer[]{
                -16777216, -8388608, -16744448, -8355840, -16777088, -8388480, -16744320, -8355712,
                -12582912, -4194304, -12550144, -4161536, -12582784, -4194176, -12550016, -4161408,
                -16760832, -8372224, -16728064, -8339456, -16760704});
    }
}
