package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Waits until the holder is ready, then returns its value.
object CoroutineCalls {
    suspend fun callSuspending(holder: SuspendableValueHolder): Any? {
        // The value is taken from the wait's own result, so it is never read early.
        return suspendCoroutineUninterceptedOrReturn<Any?> { SuspendableValueHolder.awaitAndClear(holder, it) }
    }
}
