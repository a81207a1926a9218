package unnamed;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import com.google.mlkit.vision.face.FaceDetector;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine scope that holds both face detectors.
 */
public final class FaceDetectionContext implements CoroutineScope {
    public final FaceDetector detector;
    public final FaceDetector fallbackDetector;

    public FaceDetectionContext(NamedNodeMap namedNodeMap, FaceDetector faceDetector, FaceDetector faceDetector2) {
        // namedNodeMap is only null-checked and is not stored.
        namedNodeMap.getClass();
        this.detector = faceDetector;
        this.fallbackDetector = faceDetector2;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        Lazy lazyValue2 = Globals.lazy;
        var dispatcher = AppGraph.instance().core.dispatcher().main;
        return CommonUtils.createCoroutineContext(dispatcher, dispatcher);
    }
}
