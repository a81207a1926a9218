package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Runs requests one at a time (ContinuationWorker kinds 9, 10 and 11): requests arrive on
 * [channel], wait in [pending], and each is handled on [dispatcher].
 */
interface QueueProcessor {
    val channel: ReceiveChannel<Any?>
    val pending: ArrayDeque<Any?>
    val dispatcher: CoroutineContext

    suspend fun handle(scope: CoroutineScope, request: Any?)

    /** Called once when the loop ends, with the failure that ended it or null. */
    fun finish(cause: Throwable?)
}
