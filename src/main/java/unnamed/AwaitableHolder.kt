package unnamed

import kotlin.coroutines.Continuation

// Written from its callers: SuspendableValueHolder (its subclass) and awaitAndClear, which awaits e before clearing the holder.
abstract class AwaitableHolder {
    companion object {
        /** The wait before the holder is cleared: nothing in the tree is pending on a holder, so it returns at once. */
        @JvmStatic
        fun e(holder: AwaitableHolder, continuation: Continuation<Any?>): Any? = Unit
    }
}
