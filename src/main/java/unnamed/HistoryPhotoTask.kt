package unnamed

import kotlinx.coroutines.CoroutineScope

/** Records a captured photo's path in the capture history (CameraFragment.registerCapture). */
class HistoryPhotoTask(
    val history: CaptureHistory,
    val path: String,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        history.addPhoto(path)
    }
}
