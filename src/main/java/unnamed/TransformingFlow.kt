package unnamed

import kotlin.coroutines.coroutineContext

class TransformingFlow(
    val upstream: ValueStream,
    val transform: Function2<Any?, Any?, Any?>,
    val mode: Int
) : ValueStream {

    override suspend fun collect(collector: ValueStreamCollector) {
        when (mode) {
            0 -> {
                val marker = IntValueHolder2(0)
                upstream.collect(ProcessingFlowCollector(marker, collector, transform, 1))
            }
            1 -> {
                val filtering = FilteringFlowCollector(transform, collector)
                try {
                    upstream.collect(filtering)
                } catch (e: FlowAbortedException) {
                    // An abort raised by a different collector belongs to another flow and must
                    // keep propagating.
                    if (e.owner !== filtering) {
                        throw e
                    }
                    // After its own abort, collection ends normally unless the coroutine was
                    // cancelled in the meantime.
                    JobChecks.ensureActive(coroutineContext)
                }
            }
            else -> {
                upstream.collect(FilteringFlowCollector(collector, transform))
            }
        }
    }
}
