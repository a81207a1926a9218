/*
 * Runs a block under a time limit. A non-positive limit returns null at once without running the
 * block. Otherwise runScoped schedules a timeout on the context's delay, attaches a completion
 * handler that holds the timeout's handle, and invokes the block. A TimeoutSignal owned by this
 * call's coroutine turns into null, and any other signal propagates.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun runScoped(coroutine: TimeoutCoroutine, function: Function2<*, *, *>): Any? {
    val handle = DelayHelper.delayOf(coroutine.continuation.context).scheduleTimeout(coroutine.timeoutMillis, coroutine, coroutine.job)
    ContextTracer.attachCompletionHandler(coroutine, true, CallbackCompletion(handle))
    return CoroutineRunner.invokeSafely(coroutine, false, coroutine, function)
}

suspend fun runWithTimeout(timeoutMillis: Long, function: Function2<*, *, *>): Any? {
    if (timeoutMillis <= 0L) return null
    var coroutine: TimeoutCoroutine? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val timeoutCoroutine = TimeoutCoroutine(timeoutMillis, continuation)
            coroutine = timeoutCoroutine
            runScoped(timeoutCoroutine, function)
        }
    } catch (e: TimeoutSignal) {
        // Only the timeout raised for this call ends it with null.
        if (e.owner !== coroutine) throw e
        return null
    }
}
