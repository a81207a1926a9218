package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedActionCoroutine(
    private val owner: CameraCoroutine,
    private val mode: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode) {
        0 -> {
            // Cancel the owner's job and wait until it has finished.
            val job = owner.job
            job.cancel(null)
            // join suspends until the cancelled job has completed.
            job.join()
            Unit
        }
        // Runs the cancel-and-join step with a 3 second limit.
        else -> sfa.b(3000L, DelayedActionCoroutine(owner, 0))
    }
}
