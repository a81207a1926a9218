/*
 * Stand-in for MediaPipe's PoseLandmarker (MediaPipe tasks-vision is not served). Only the members the
 * app calls. There is no pose engine here: detect finds no poses.
 */
package com.google.mediapipe.tasks.vision.poselandmarker;

import android.content.Context;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.vision.core.BaseVisionTaskApi;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import java.util.Collections;

public final class PoseLandmarker extends BaseVisionTaskApi {
    private PoseLandmarker() {
    }

    /**
     * No model is loaded, so a bad model path still gives a landmarker here; the real call throws.
     */
    public static PoseLandmarker createFromOptions(Context context, PoseLandmarkerOptions options) {
        return new PoseLandmarker();
    }

    public PoseLandmarkerResult detect(MPImage image) {
        return new PoseLandmarkerResult(Collections.emptyList(), 0L);
    }

    public static final class PoseLandmarkerOptions {
        private PoseLandmarkerOptions() {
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

            public Builder setNumPoses(Integer value) {
                return this;
            }

            public Builder setMinPoseDetectionConfidence(Float value) {
                return this;
            }

            public Builder setMinPosePresenceConfidence(Float value) {
                return this;
            }

            public Builder setMinTrackingConfidence(Float value) {
                return this;
            }

            public Builder setOutputSegmentationMasks(Boolean value) {
                return this;
            }

            /**
             * Dropped, so no result ever reaches it; the real build throws when a listener comes
             * without LIVE_STREAM mode or LIVE_STREAM comes without one.
             */
            public Builder setResultListener(OutputHandler.ResultListener<PoseLandmarkerResult, MPImage> value) {
                return this;
            }

            public Builder setErrorListener(ErrorListener value) {
                return this;
            }

            public PoseLandmarkerOptions build() {
                return new PoseLandmarkerOptions();
            }
        }
    }
}
