/*
 * Handles image-segmenter results from MediaPipe. Each call reads the current uptime, the result
 * timestamp and the category mask; only when the owner's options are set does it extract the
 * mask's bytes and read its size.
 */
package unnamed;

import android.os.SystemClock;

import com.google.mediapipe.framework.image.ByteBufferExtractor;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.core.TaskResult;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult;

public final class SegmentationResultListener
implements OutputHandler.ResultListener {
    public final SegmenterHolder owner;

    public SegmentationResultListener(SegmenterHolder segmenterHolder) {
        this.owner = segmenterHolder;
    }

    @Override
    public final void run(TaskResult result, Object input) {
        ImageSegmenterResult imageSegmenterResult = (ImageSegmenterResult)result;
        long l = SystemClock.uptimeMillis();
        long l2 = imageSegmenterResult.timestampMs();
        // categoryMask() returns an Optional, so get() throws NoSuchElementException when the
        // segmenter produced no category mask.
        MPImage mask = (MPImage)imageSegmenterResult.categoryMask().get();
        if (this.owner.options != null) {
            ByteBufferExtractor.extract(mask);
            mask.getWidth();
            mask.getHeight();
        }
    }
}
