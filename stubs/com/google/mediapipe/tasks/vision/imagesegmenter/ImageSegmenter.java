/*
 * Stand-in for MediaPipe's ImageSegmenter (MediaPipe tasks-vision is not served). Only the members the
 * app calls. There is no segmentation engine here: segment returns a result without masks.
 */
package com.google.mediapipe.tasks.vision.imagesegmenter;

import android.content.Context;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.vision.core.BaseVisionTaskApi;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import java.util.Optional;

public final class ImageSegmenter extends BaseVisionTaskApi {
    private ImageSegmenter() {
    }

    public static ImageSegmenter createFromOptions(Context context, ImageSegmenterOptions options) {
        return new ImageSegmenter();
    }

    public ImageSegmenterResult segment(MPImage image) {
        return new ImageSegmenterResult(Optional.empty(), Optional.empty(), 0L);
    }

    public static final class ImageSegmenterOptions {
        private ImageSegmenterOptions() {
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            public Builder setBaseOptions(BaseOptions value) {
                return this;
            }

            public Builder setRunningMode(RunningMode value) {
                return this;
            }

            /**
             * Ignored: segment gives no masks here whatever is asked, where the real one returns
             * the masks these flags request.
             */
            public Builder setOutputConfidenceMasks(boolean value) {
                return this;
            }

            public Builder setOutputCategoryMask(boolean value) {
                return this;
            }

            public ImageSegmenterOptions build() {
                return new ImageSegmenterOptions();
            }
        }
    }
}
