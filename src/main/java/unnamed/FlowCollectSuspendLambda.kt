/*
 * Collects the owner's events into a ResultStateCollector that writes to the given MutableState.
 * caseIndex only selects the collector's mode: 0 for case 0, and 1 for any other value. Because a
 * SharedFlow never completes, the throw below is reached only if collect unexpectedly returns.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FlowCollectSuspendLambda(
    private val owner: ShareImageViewModel,
    private val collector: MutableState<Any?>,
    completion: Continuation<*>?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> {
                val lp = owner.events
                val r = ResultStateCollector(collector, null, 0)
                @Suppress("UNCHECKED_CAST") lp.collect(r as suspend (Any?) -> Unit)
            }
            else -> {
                val lp = owner.events
                val r = ResultStateCollector(collector, null, 1)
                @Suppress("UNCHECKED_CAST") lp.collect(r as suspend (Any?) -> Unit)
            }
        }
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }
}
