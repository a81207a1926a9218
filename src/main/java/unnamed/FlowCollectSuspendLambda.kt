package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectSuspendLambda(
    private val owner: TelveLioClient,
    private val collector: SharedFlowHolder,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The two branches differ only in the third argument given to ResultStateCollector: 0 or
        // 1.
        when (caseIndex) {
            0 -> {
                val lp = SharedFlows.asFlow(owner.events)
                val r = ResultStateCollector(collector, null, 0)
                FlowCollectors.collect(lp, r)
            }
            else -> {
                val lp = SharedFlows.asFlow(owner.events)
                val r = ResultStateCollector(collector, null, 1)
                FlowCollectors.collect(lp, r)
            }
        }
        // Collecting a SharedFlow does not return normally, so reaching this line throws.
        StateErrors.throwIllegalState("SharedFlow never completes, this call should never return.")
        return null
    }
}
