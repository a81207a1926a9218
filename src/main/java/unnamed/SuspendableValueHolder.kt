package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendableValueHolder : AwaitableHolder() {

    @JvmField
    var value: Any? = null

    open fun currentValue(): Any? {
        return value
    }

    open fun clear() {
        value = null
    }

    companion object {
        // Awaits AwaitableHolder.e for the holder, then clears its value and returns it.
        @JvmStatic
        fun awaitAndClear(holder: SuspendableValueHolder, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            var target = holder
            val frame: ContinuationWrapper2
            // The high bit of label marks a frame being resumed; it is cleared before label is read as the
            // state.
            if (continuation is ContinuationWrapper2 && (continuation.label and Int.MIN_VALUE) != 0) {
                frame = continuation
                frame.label = frame.label - Int.MIN_VALUE
            } else {
                frame = ContinuationWrapper2(target, continuation)
            }
            val result = frame.result
            val suspended = COROUTINE_SUSPENDED
            val state = frame.label
            if (state != 0) {
                if (state != 1) {
                    Logger3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                target = frame.previous
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                frame.previous = target
                frame.label = 1
                if (AwaitableHolder.e(target, frame) === suspended) {
                    return suspended
                }
            }
            // clear runs only after AwaitableHolder.e has finished, either straight away or on resume with
            // state 1.
            val value = target.currentValue()
            target.clear()
            return value
        }
    }
}
