package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Launched from the camera screen's onCreate (kind 5). Its name says only "create": it creates the
 * screen's view model there, so the view model's init work starts before the view exists.
 */
class CreateTask(
    val fragment: CameraFragment,
    completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getCameraViewModel()
    }
}
