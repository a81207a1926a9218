/*
 * A coroutine scope that holds a primary and a fallback face detector. Its context pairs the main
 * dispatcher with one Job created per instance, so cancelling that job cancels every coroutine
 * launched in this scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import com.google.mlkit.vision.face.FaceDetector;

import kotlin.coroutines.CoroutineContext;

public final class FaceDetectionContext implements CoroutineScope {
    public final FaceDetector detector;
    public final FaceDetector fallbackDetector;
    private final Job job = JobKt.Job(null);

    public FaceDetectionContext(Object frameSource, FaceDetector faceDetector, FaceDetector faceDetector2) {
        // frameSource (the component's FrameSource) is only null-checked and is not stored.
        frameSource.getClass();
        this.detector = faceDetector;
        this.fallbackDetector = faceDetector2;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        var dispatcher = kotlinx.coroutines.Dispatchers.getMain();
        return dispatcher.plus(job);
    }
}
