/*
 * A four-argument suspend lambda that waits before a retry, based on the attempt number taken from
 * its third argument. invoke copies that number into a new instance and runs invokeSuspend. Label
 * 0 starts the wait through wn2.a, label 1 resumes after it, and both end by returning true.
 */
package unnamed

class RetryDelayLambda(i: Int, w: kotlin.coroutines.Continuation<*>?) : l7a(i, w), bi4 {

    @JvmField
    var label: Int = 0

    @JvmField
    var attempt: Long = 0L

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val attemptValue = (o2 as Number).toLong()
        val lambda = RetryDelayLambda(4, o3 as kotlin.coroutines.Continuation<*>)
        lambda.attempt = attemptValue
        return lambda.invokeSuspend(Unit)
    }

    // Waits attempt * 30 s, capped at RetryConfig.TIMEOUT_MS, then asks for a retry.
    override fun invokeSuspend(o: Any?): Any? {
        val suspended = g72.COROUTINE_SUSPENDED
        val current = this.label
        if (current != 0) {
            if (current != 1) {
                Logger3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            p29.b(o)
        } else {
            p29.b(o)
            val currentAttempt = this.attempt
            AppUtils.getInstance()
            // For example, attempt 2 gives 60,000 ms unless RetryConfig.TIMEOUT_MS is smaller, and
            // attempt 0 gives no wait.
            val delayMs = Math.min(currentAttempt * 30000L, RetryConfig.TIMEOUT_MS)
            this.label = 1
            if (wn2.a(delayMs, this) === suspended) {
                return suspended
            }
        }
        return true
    }
}
