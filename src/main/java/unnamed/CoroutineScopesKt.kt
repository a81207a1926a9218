package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun Event2.toSnapshot(): EventSnapshot {
    return EventSnapshot(id, type)
}

/**
 * Starts [function] with [obj] in [context] without dispatching; the thread context
 * is restored once the call completes.
 */
suspend fun <T> invokeWithContext(
    context: CoroutineContext,
    obj: Any?,
    parameterObj: Any?,
    function: suspend (Any?) -> T
): T {
    // The finally block also runs when the call returns early with the suspension marker, so the
    // prior thread state is always restored.
    val oldState = ThreadContexts.update(context, parameterObj)
    try {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            function.startCoroutineUninterceptedOrReturn(obj, ContextContinuation(continuation, context))
        }
    } finally {
        ThreadContexts.restore(context, oldState)
    }
}
