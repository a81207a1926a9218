package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class OwnerSuspendLambda(
    private val gate: CompletableDeferred<*>,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Both cases wait for a permit; case 0 drops the result and returns Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        0 -> {
            gate.await()
            Unit
        }

        else -> gate.await()
    }
}
