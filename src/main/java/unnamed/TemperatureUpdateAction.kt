/*
 * Wraps a concurrent update block as a suspend action, and invoke finishes only after all the work
 * inside the block has finished.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope

class TemperatureUpdateAction(
    val first: Any?,
    val second: Any?,
    val controller: StateController,
    val spec: ValueSpec,
    val amount: Float,
    completion: Continuation<Unit>?,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // coroutineScope waits for every child launched by the block, and a failure in any child
        // is thrown from invoke.
        coroutineScope(ConcurrentUpdateBlock(first, second, controller, spec, amount, null))
    }
}
