package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Records a captured photo's path in the capture history (CameraFragment.registerCapture). */
class HistoryPhotoTask(
    val history: CaptureHistory,
    val path: String,
    completion: Any?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        history.addPhoto(path)
        return Unit
    }
}
