package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
class DelayedActionContinuation(
    val action: Function0<*>,
    val delayHolder: CoroutineScopeHolder,
    completion: Continuation?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation): Continuation =
        DelayedActionContinuation(action, delayHolder, completion, if (caseIndex == 0) 0 else 1)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as LifecycleScope, completion as Continuation) as DelayedActionContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                // The action runs at once and the delayMillis wait follows it, so what is delayed
                // is the completion, not the action.
                action.invoke()
                val time = delayHolder.delayMillis
                label = 1
                if (DelayHelper.delay(time, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Resumed after the delay, nothing is left to do.
            1 -> return Unit
            else -> return null
        }
    }
}
