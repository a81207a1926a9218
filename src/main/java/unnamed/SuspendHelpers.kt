/*
 * Suspends on a gesture until every pointer of an event passes a validity check, then returns the
 * first pointer.
 */
package unnamed

object SuspendHelpers {
    init {
        GestureLambda(3, null, 2)
    }

    suspend fun awaitValidResult(
        gesture: DelegatingDensityContinuation,
        requireAll: Boolean = true,
        mode: SelectionMode = SelectionMode.Main,
    ): Session {
        var event: TouchGestureClassifier
        do {
            event = gesture.suspendInMode(mode)
        } while (!allValid(event, requireAll))
        // An event with no pointers passes all(), so indexing its first pointer throws.
        return event.pointers[0]
    }

    fun allValid(pointer: TouchGestureClassifier, requireAll: Boolean): Boolean =
        pointer.pointers.all { if (requireAll) !it.isExpired && !it.isFinished && it.isReady else SessionValidator.isValid(it) }
}
