package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Waits until the holder is ready, then returns its value.
object CoroutineCalls {
    suspend fun callSuspending(holder: SuspendableValueHolder): Any? {
        // The value is read only after the wait returns, so it is never read early.
        suspendCoroutineUninterceptedOrReturn<Any?> { SuspendableValueHolder.awaitAndClear(holder, it) }
        return holder.value
    }
}
