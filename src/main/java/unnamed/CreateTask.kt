package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched from the camera screen's onCreate (kind 5). Its name says only "create": it creates the
 * screen's view model there, so the view model's init work starts before the view exists.
 */
class CreateTask(
    val fragment: CameraFragment,
    completion: Any?,
    val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        fragment.getCameraViewModel()
        return Unit
    }
}
