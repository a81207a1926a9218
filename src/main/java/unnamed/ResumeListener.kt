package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The landmark listener ComputeDispatcher.detect is given (kind 0, PoseExtractor.extractLandmarks):
 * resumes the waiting coroutine with the points it is handed, once, while it still waits.
 */
class ResumeListener(private val continuation: CancellableContinuation<*>, @JvmField val kind: Int) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(bitmap: Any?, points: Any?) {
        if (continuation.isActive) (continuation as CancellableContinuation<Any?>).resume(points)
    }
}
