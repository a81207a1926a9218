/*
 * Runs a suspend block tied to a lifecycle, with kind choosing how. Kind 0 needs a parent Job. It
 * runs the block on a StatePausingDispatcher whose queue LifecycleBinding2 ties to the lifecycle,
 * and it finishes the binding even if the block fails. Any other kind calls repeatWhileAtLeast on
 * the immediate main dispatcher and returns Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class ParentJobLauncher(
    val scope: LifecycleOwner2,
    val launchMode: LifecycleState,
    val block: suspend CoroutineScope.() -> Any?,
    private val kind: Int
) {

    suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                // Without a Job in the caller's context, this throws IllegalStateException.
                val job = coroutineScope.coroutineContext[Job]
                    ?: error("when[State] methods should have a parent job")
                val dispatcher = StatePausingDispatcher()
                val binding = LifecycleBinding2(scope, launchMode, dispatcher.queue, job)
                try {
                    return withContext(dispatcher, block)
                } finally {
                    // Runs whether the block returns, throws or is cancelled, so the binding never
                    // outlives the call.
                    binding.finish()
                }
            }
            else -> {
                withContext(Dispatchers.Main.immediate) {
                    scope.repeatWhileAtLeast(launchMode, coroutineScope, block)
                }
                return Unit
            }
        }
    }
}
