package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Records a recorded video's path in the capture history (CameraFragment.registerCapture, kind 2). */
class HistoryVideoTask(
    val history: CaptureHistory,
    val path: String,
    completion: Any?,
    val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        history.addVideo(path)
        return Unit
    }
}
