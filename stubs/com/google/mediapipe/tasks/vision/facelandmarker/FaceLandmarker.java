/*
 * Stand-in for MediaPipe's FaceLandmarker (MediaPipe tasks-vision is not served). Only the members the
 * app calls. There is no face mesh engine here: detect finds no faces.
 */
package com.google.mediapipe.tasks.vision.facelandmarker;

import android.content.Context;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.vision.core.BaseVisionTaskApi;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import java.util.Collections;

public final class FaceLandmarker extends BaseVisionTaskApi {
    private FaceLandmarker() {
    }

    /**
     * No model is loaded, so a bad model path still gives a landmarker here; the real call throws.
     */
    public static FaceLandmarker createFromOptions(Context context, FaceLandmarkerOptions options) {
        return new FaceLandmarker();
    }

    public FaceLandmarkerResult detect(MPImage image) {
        return new FaceLandmarkerResult(Collections.emptyList(), 0L);
    }

    public static final class FaceLandmarkerOptions {
        private FaceLandmarkerOptions() {
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            public Builder setBaseOptions(BaseOptions value) {
                return this;
            }

            /**
             * Ignored, so detect runs in any mode here; the real one throws outside IMAGE mode.
             */
            public Builder setRunningMode(RunningMode value) {
                return this;
            }

            public Builder setNumFaces(Integer value) {
                return this;
            }

            public Builder setMinFaceDetectionConfidence(Float value) {
                return this;
            }

            public Builder setMinFacePresenceConfidence(Float value) {
                return this;
            }

            public Builder setOutputFaceBlendshapes(Boolean value) {
                return this;
            }

            public Builder setOutputFacialTransformationMatrixes(Boolean value) {
                return this;
            }

            public FaceLandmarkerOptions build() {
                return new FaceLandmarkerOptions();
            }
        }
    }
}
