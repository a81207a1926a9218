package unnamed

import kotlinx.coroutines.CoroutineScope

class FxActionLambda(val source: Cancellable) {

    /**
     * Calls source.perform() in the caller's coroutine and returns nothing.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        source.perform()
    }
}
