/*
 * Suspending bridges from RemoteCall's callback style to coroutines. Each await hooks cancellation
 * on the continuation before enqueueing its callback. dispatchError hands its continuation to the
 * common dispatcher and suspends.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun RemoteCall.awaitFirst(): Any? {
    return suspendCancellableCoroutine<Any?> { continuation ->
        continuation.invokeOnCancellation(CallCancellation(this, 0))
        enqueue(ContinuationCallback(continuation, 1))
    }
}

suspend fun RemoteCall.awaitLast(): Any? {
    return suspendCancellableCoroutine<Any?> { continuation ->
        continuation.invokeOnCancellation(CallCancellation(this, 1))
        enqueue(OptionalContinuationCallback(continuation))
    }
}

// Resumes the caller with the error from a dispatched task instead of throwing directly
suspend fun dispatchError(e: Throwable) {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        CommonDispatcher.instance.dispatch(continuation.context, ContinuationTask(6, continuation, e))
        // Returning the marker always suspends; the caller continues only when the dispatched
        // ContinuationTask resumes this continuation.
        COROUTINE_SUSPENDED
    }
}
