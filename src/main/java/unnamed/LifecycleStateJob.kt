/*
 * Runs a block on the main dispatcher's immediate variant through ParentJobLauncher, tied to the
 * receiver's lifecycle and a target state: RESUMED for resumeLifecycle and STARTED for
 * startLifecycle.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun LifecycleOwner2.resumeLifecycle(block: suspend CoroutineScope.() -> Unit) {
    // The receiver must be a LifecycleOwner2Impl, or the cast throws ClassCastException.
    val lifecycle = (this as LifecycleOwner2Impl).lifecycle
    withContext(MainCoroutineContext.dispatcher.immediate, ParentJobLauncher(
        lifecycle,
        LifecycleState.RESUMED,
        block,
        null,
        0
    ))
}

internal suspend fun LifecycleOwner2.startLifecycle(block: suspend CoroutineScope.() -> Unit) {
    val lifecycle = (this as LifecycleOwner2Impl).lifecycle
    withContext(MainCoroutineContext.dispatcher.immediate, ParentJobLauncher(
        lifecycle,
        LifecycleState.STARTED,
        block,
        null,
        0
    ))
}
