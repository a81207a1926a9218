/*
 * MediaPipe's error callback for live-stream pose landmarking: each error is logged with its
 * throwable and is not rethrown.
 */
package unnamed;

import com.google.mediapipe.tasks.core.ErrorListener;

/** Logs a live-stream pose landmarker error. */
public final class LandmarkerErrorListener implements ErrorListener {
    public final PoseLandmarkerHelper helper;

    public LandmarkerErrorListener(PoseLandmarkerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onError(RuntimeException e) {
        // Must run before instance is read.
        AppLogger.ensureInitialized();
        AppLogger.instance.logThrowable("PoseLandmarkerHelper: live stream error", 4, e);
    }
}
