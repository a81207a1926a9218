package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * TelveLioClient's wait before it retries a call that failed with a 5xx (kind 0 upload, 1 processing,
 * 2 download; the kind changes nothing). The wait grows as the retries run out, with the backoff
 * RetryingRequestContinuation uses: (3 - retries left)^2 seconds plus up to 3 s of jitter, at most 32 s.
 */
class RetryDelay(val retries: IntHolder) : suspend (CoroutineScope) -> Unit {

    // The callers' form (retries, completion, kind).
    constructor(retries: IntHolder, completion: Continuation<*>?, kind: Int) : this(retries)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val baseMs = Math.pow((3 - retries.value).toDouble(), 2.0) * 1000.0
        delay(Math.min((baseMs + Math.random() * 3000.0).toLong(), 32000L))
    }
}
