package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] on a holder built from [scope] and this scope's coroutine context.
 */
public suspend fun <T> CoroutineScope.runScopedBlock(
    scope: LaunchKey,
    block: suspend ScopedStateHolder2<T>.() -> Unit
) {
    // The receiver scope's context is passed, not that of the calling coroutine.
    ScopedStateHolder2<T>(scope, coroutineContext).block()
}
