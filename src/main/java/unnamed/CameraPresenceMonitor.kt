package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

/** Watches which cameras are present and forwards changes (ContinuationWorker kind 3). */
interface CameraPresenceMonitor {
    /** False while monitoring is stopped: updates are then dropped. */
    val monitoring: AtomicBoolean

    fun onCamerasChanged(cameras: List<*>, cause: Throwable?)

    /** Restarts monitoring; the returned job completes when the restart is done. */
    fun restart(): Job
}
