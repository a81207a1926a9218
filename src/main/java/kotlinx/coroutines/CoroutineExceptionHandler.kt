package kotlinx.coroutines

import coroutinecontext.CoroutineContextHolder

/**
 * Context element that handles exceptions not caught by a coroutine.
 */
public interface CoroutineExceptionHandler : CoroutineContextHolder.Element {
    /**
     * Handles uncaught [exception] in the given [context].
     */
    public fun handleException(context: CoroutineContextHolder, exception: Throwable)

    /**
     * Key for [CoroutineExceptionHandler] instance in the coroutine context.
     */
    public companion object Key : CoroutineContextHolder.Key<CoroutineExceptionHandler>
}
