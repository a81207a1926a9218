package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

/** Written from its one caller (CameraFragmentLambda's capture kind, over RealtimeMaskCameraFragment.actionScheduler()): runs an action off the main thread. */
class DefaultActionScheduler {
    fun schedule(action: Runnable) {
        Dispatchers.IO.asExecutor().execute(action)
    }
}
