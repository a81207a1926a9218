/* Stand-in for MediaPipe's ImageSegmenterResult (MediaPipe is not served): the masks of one segmentation. */
package com.google.mediapipe.tasks.vision.imagesegmenter;

import com.google.mediapipe.framework.image.MPImage;
import java.util.List;
import java.util.Optional;

public final class ImageSegmenterResult {
    private final Optional<List<MPImage>> confidenceMasks;
    private final Optional<MPImage> categoryMask;
    private final long timestampMs;

    ImageSegmenterResult(Optional<List<MPImage>> confidenceMasks, Optional<MPImage> categoryMask, long timestampMs) {
        this.confidenceMasks = confidenceMasks;
        this.categoryMask = categoryMask;
        this.timestampMs = timestampMs;
    }

    public Optional<List<MPImage>> confidenceMasks() {
        return confidenceMasks;
    }

    public Optional<MPImage> categoryMask() {
        return categoryMask;
    }

    public long timestampMs() {
        return timestampMs;
    }
}
