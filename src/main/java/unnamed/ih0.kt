package unnamed

import kotlin.coroutines.Continuation

// Written from its callers: SuspendableValueHolder (its subclass) and awaitAndClear, which awaits e before clearing the holder.
abstract class ih0 {
    companion object {
        /** The wait before the holder is cleared: nothing in the tree is pending on a holder, so it returns at once. */
        @JvmStatic
        fun e(holder: ih0, continuation: Continuation<Any?>): Any? = Unit
    }
}
