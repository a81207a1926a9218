/*
 * Wraps an upstream flow and forwards its values to a collector through a wrapping collector that
 * applies transform. The wrapper is chosen by mode: 0 uses a processing collector sharing a fresh
 * boolean flag, 1 and any other value use two forms of the filtering collector. Mode 1 also lets
 * that collector stop the upstream early by throwing a FlowAbortException.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(
    val upstream: Flow<Any?>,
    val transform: suspend (Any?) -> Any?,
    val mode: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                val marker = kotlin.jvm.internal.Ref.BooleanRef()
                upstream.collect(ProcessingFlowCollector(marker, collector, transform, 1))
            }
            1 -> {
                val filtering = FilteringFlowCollector(transform, collector)
                try {
                    upstream.collect(filtering)
                } catch (e: FlowAbortException) {
                    // Only an abort thrown by this collection's own collector is swallowed; aborts
                    // from other collectors propagate.
                    if (e.token !== filtering) {
                        throw e
                    }
                    // After an early stop, collection still fails if the calling coroutine has
                    // been cancelled.
                    coroutineContext.ensureActive()
                }
            }
            else -> {
                upstream.collect(FilteringFlowCollector(collector, transform))
            }
        }
    }
}
