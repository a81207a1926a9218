package unnamed

import kotlin.math.min
import kotlinx.coroutines.delay

/**
 * Waits before a retry: (3 - remainingAttempts)² seconds plus up to 3 s of
 * random jitter, capped at 10 s, or at 32 s when [longWait] is set.
 */
public class BackoffDelayLambda(private val retryState: RetryState, private val longWait: Boolean) {
    public suspend fun invoke() {
        // With 1 attempt left, the base is (3-1)² = 4000 ms and the jittered wait is 4000–7000 ms.
        val baseDelay = Math.pow(3.0 - retryState.remainingAttempts, 2.0) * 1000.0
        // Add a random jitter of up to 3s.
        val jitteredDelay = (Math.random() * 3000.0 + baseDelay).toLong()
        // With 0 attempts left, 9000–12000 ms is cut to 10000 unless longWait.
        val delayDuration = min(jitteredDelay, if (longWait) 32000L else 10000L)
        delay(delayDuration)
    }
}
