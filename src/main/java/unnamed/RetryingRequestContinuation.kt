/*
 * Sends an event for endpointKey through the repository's dispatcher, using sendEvent for case 0
 * and sendPixelEvent otherwise, and retries on server errors after a growing, jittered delay. Up
 * to three tries are counted in retriesLeft. attemptCount and retriesLeft are saved with label 1
 * before each delay, so resumeBody continues the same loop after resuming. Any exception thrown in
 * the body is recorded with Crashlytics, and the coroutine completes with Unit instead of failing.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import com.google.firebase.crashlytics.FirebaseCrashlytics

class RetryingRequestContinuation(
    val repository: PixelEventRouter,
    val endpointKey: String,
    val params: Map<String, Any?>,
    completion: Continuation<*>?,
    val caseIndex: Int
) : BaseSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var attemptCount: Int = 0
    var retriesLeft: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RetryingRequestContinuation(repository, endpointKey, params, completion, if (caseIndex == 0) 0 else 1)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<*>) as RetryingRequestContinuation).resumeBody(Unit)

    /**
     * The Result is unwrapped first, so a failed resume throws here, outside the catch in
     * resumeBody.
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = resumeBody(result.getOrThrow())

    fun resumeBody(result: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val map = repository.featureFilters as Map<String, Map<String, String?>>
        var attempts = 0
        var retries = 3

        try {
            when (label) {
                0 -> { }
                1 -> {
                    attempts = attemptCount
                    retries = retriesLeft
                }
                else -> return null
            }
            while (retries > 0) {
                val retriesRemaining = retries - 1
                // An endpoint key with no event name ends the coroutine with Unit and nothing is
                // sent.
                val endpoint = repository.eventNames[endpointKey] as String? ?: return Unit
                val cerberus = repository.dispatcher
                val filteredParams = repository.filterParams(endpointKey, params)
                // Parameter names listed for this endpoint are replaced by their mapped names.
                val requestParams = filteredParams.map { entry ->
                    val key = entry.key
                    // A key is renamed only when this endpoint's filter map lists it, and a listed
                    // key mapped to null keeps its own name.
                    val filterKeys = map[endpointKey]?.keys ?: emptySet<String>()
                    val finalKey = if (filterKeys.contains(key)) {
                        map[endpointKey]?.get(key) ?: key
                    } else {
                        key
                    }
                    Pair(finalKey, entry.value)
                }.toMap()
                val response = if (caseIndex == 0) {
                    cerberus.sendEvent(endpoint, requestParams)
                } else {
                    cerberus.sendPixelEvent(endpoint, requestParams)
                }
                if (response.isSuccessful) {
                    retries = retriesRemaining
                    break
                }
                val code = response.code
                val isUnauthorized = code == 401
                // A first 401 is retried once at once without using up an attempt.
                if (isUnauthorized && attempts == 0) {
                    attempts = 1
                    continue
                }
                // Only 5xx codes are retried; any other failure ends the loop with Unit.
                val shouldRetry = code >= 500
                retries = retriesRemaining
                if (!shouldRetry || retriesRemaining <= 0) break
                // The wait grows with the tries used: 1 s with two tries left and 4 s with one
                // left, plus up to 3 s of random jitter, capped at 32 s.
                val baseMs = Math.pow((3 - retriesRemaining).toDouble(), 2.0) * 1000.0
                val delayMs = Math.min((baseMs + Math.random() * 3000.0).toLong(), 32000L)
                this.attemptCount = attempts
                this.retriesLeft = retriesRemaining
                this.label = 1
                val delayResult = Delays.delay(delayMs, this)
                if (delayResult === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        } catch (ex: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            return Unit
        }
    }
}
