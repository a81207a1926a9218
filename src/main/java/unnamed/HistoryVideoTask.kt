package unnamed

import kotlinx.coroutines.CoroutineScope

/** Records a recorded video's path in the capture history (CameraFragment.registerCapture, kind 2). */
class HistoryVideoTask(
    val history: CaptureHistory,
    val path: String,
    completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        history.addVideo(path)
    }
}
