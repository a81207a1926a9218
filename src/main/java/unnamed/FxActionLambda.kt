package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

class FxActionLambda(val source: Job) : suspend (CoroutineScope) -> Unit {

    // The callers' form (job, completion, kind): every kind of this lambda only waits for the job.
    constructor(source: Job, completion: Continuation<*>?, kind: Int) : this(source)

    /**
     * Calls source.join() in the caller's coroutine and returns nothing.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        source.join()
    }
}
