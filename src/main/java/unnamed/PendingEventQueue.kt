package unnamed

import java.util.Queue
import kotlinx.coroutines.sync.Mutex

/** Pending events guarded by [mutex] (ContinuationWorker kind 19). */
interface PendingEventQueue {
    val mutex: Mutex
    val events: Queue<Any?>
}
