/*
 * DelayedAction suspends for its fixed delay and then calls update(0L) on its target.
 * DelayedTaskRunner starts the function asynchronously in the runner's IO scope with its UI
 * context, then awaits that result under a timeout.
 */
package unnamed

import java.util.Objects
import kotlinx.coroutines.CoroutineScope

internal class DelayedAction(
    private val scope: CoroutineScope,
    private val target: DelayTarget,
    private val delayMillis: Long,
) {
    suspend fun run() {
        Objects.toString(scope)
        DelayHelper.delay(delayMillis)
        target.update(0L)
    }
}

class DelayedTaskRunner(
    private val runner: MediaTaskRunner,
    private val function: suspend () -> Any?,
    private val timeoutMillis: Long,
) {
    suspend fun run(): Any? {
        val context = runner.uiContext
        val scope = runner.ioScope
        val deferred = CoroutineLauncher.startAsync(scope, context) {
            function()
        }
        return runWithTimeout(timeoutMillis) { deferred.await() }
    }
}
