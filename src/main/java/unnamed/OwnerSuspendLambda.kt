/*
 * Wraps awaiting a Deferred as a suspend lambda. Case 0 waits and returns Unit, and any other case
 * returns the awaited value; the completion argument is discarded.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlin.coroutines.Continuation

class OwnerSuspendLambda(
    private val gate: Deferred<*>,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {

    // The callers' form (gate, completion, case).
    constructor(gate: Deferred<*>, completion: Continuation<*>?, caseIndex: Int) : this(gate, caseIndex)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        0 -> {
            gate.await()
            Unit
        }

        else -> gate.await()
    }
}
