package kotlinx.coroutines.internal

import coroutinecore.MainDispatcherHolder

/**
 * Factory for the main dispatcher.
 */
public interface MainDispatcherFactory {
    /**
     * Creates the main dispatcher; [allFactories] are all available factories.
     */
    public fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainDispatcherHolder

    /**
     * Hint for an exception thrown by [createDispatcher].
     */
    public fun hintOnError(): String?

    /**
     * Priority used when choosing between factories.
     */
    public val loadPriority: Int
}
