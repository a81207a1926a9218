package analytics.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Lets one action through per window: the first call runs its action on scope, calls made while
 * that run and the windowMs after it are still going are dropped.
 */
class Debouncer(private val scope: CoroutineScope, private val windowMs: Long) {
    private var job: Job? = null

    operator fun invoke(action: () -> Unit) {
        if (job?.isActive == true) return
        job = scope.launch {
            action()
            delay(windowMs)
        }
    }
}
