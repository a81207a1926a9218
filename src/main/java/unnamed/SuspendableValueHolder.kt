package unnamed

abstract class SuspendableValueHolder : ih0() {

    @JvmField
    var value: Any? = null

    open fun currentValue(): Any? {
        return value
    }

    open fun clear() {
        value = null
    }

    companion object {
        // Awaits ih0.e for the holder, then clears its value.
        @JvmStatic
        fun awaitAndClear(holder: SuspendableValueHolder, continuation: y42): Any? {
            var target = holder
            val frame: mq7
            // The high bit of d marks a frame being resumed; it is cleared before d is read as the
            // state.
            if (continuation is mq7 && (continuation.d and Int.MIN_VALUE) != 0) {
                frame = continuation
                frame.d = frame.d - Int.MIN_VALUE
            } else {
                frame = mq7(target, continuation)
            }
            val result = frame.b
            val suspended = g72.COROUTINE_SUSPENDED
            val state = frame.d
            if (state != 0) {
                if (state != 1) {
                    Logger3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                target = frame.a
                p29.b(result)
            } else {
                p29.b(result)
                frame.a = target
                frame.d = 1
                if (ih0.e(target, frame) === suspended) {
                    return suspended
                }
            }
            // clear runs only after ih0.e has finished, either straight away or on resume with
            // state 1.
            target.clear()
            return Unit
        }
    }
}
