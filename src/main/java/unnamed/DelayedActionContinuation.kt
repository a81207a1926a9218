package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * The suspend-function form of the decompiled suspend lambda (SuspendLambda is Kotlin-internal), as
 * OwnerSuspendLambda: the label state machine is the compiler's, the steps stay.
 */
class DelayedActionContinuation(
    val action: Function0<*>,
    val delayHolder: CoroutineScopeHolder,
    val caseIndex: Int
) : suspend (Any?) -> Any? {

    // The callers' form (action, holder, completion, case).
    constructor(action: Function0<*>, delayHolder: CoroutineScopeHolder, completion: Continuation<*>?, caseIndex: Int) :
        this(action, delayHolder, if (caseIndex == 0) 0 else 1)

    override suspend fun invoke(scope: Any?): Any? {
        // The action runs at once and the delayMillis wait follows it, so what is delayed
        // is the completion, not the action.
        action.invoke()
        val time = delayHolder.delayMillis
        delay(time)
        return Unit
    }
}
