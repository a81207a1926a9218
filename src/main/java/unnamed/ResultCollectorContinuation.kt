/*
 * Builds a result in steps that can each suspend. It reads a snapshot from the source, runs the
 * pending actions in flowHolder.tertiary against a SharedFlowHolder made from a new mutex, flag
 * and value holder, sets the flag under the mutex, and then fetches a count from the source's
 * counter. The label field records the step reached, and the shared fields collector,
 * collectedList, state, collectedValue, iterator and resultHash carry the locals across
 * suspensions, with the same field holding a different local at different steps. The result is a
 * KeyValue of the held value's hash, the fetched count and the value itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
class ResultCollectorContinuation(
    val source: PipelineStage,
    val flowHolder: EditorHub,
    completion: Continuation?
) : SuspendLambda(1, completion), Function1<Continuation, Any?> {
    var collector: Any? = null
    var state: Any? = null
    var iterator: Iterator<*>? = null
    var label: Int = 0
    var resultHash: Int = 0
    var collectedList: java.io.Serializable? = null
    var collectedValue: Any? = null

    override fun create(completion: Continuation): Continuation =
        ResultCollectorContinuation(source, flowHolder, completion)

    override fun invoke(completion: Continuation): Any? =
        (create(completion) as ResultCollectorContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // resumedAt fixes the step to resume, and the chained ifs below run that step and every
        // later one, so a fresh start runs them all.
        val resumedAt = label
        var outcome = result
        lateinit var mutex: kotlinx.coroutines.sync.Mutex
        lateinit var flag: LiveValue
        lateinit var holder: ValueHolder2
        lateinit var sf: SharedFlowHolder
        var actions: Iterator<*>? = null
        var stateValue: Any? = null
        var stateHash = 0

        // Restore the locals saved before the step at which the coroutine was suspended.
        when (resumedAt) {
            0 -> {
                mutex = kotlinx.coroutines.sync.Mutex()
                flag = LiveValue(0)
                holder = ValueHolder2()
                collector = mutex
                collectedList = flag
                state = holder
                collectedValue = holder
                label = 1
                outcome = source.readSnapshot(true, this)
                if (outcome === suspended) return suspended
            }
            1 -> {
                holder = state as ValueHolder2
                flag = collectedList as LiveValue
                mutex = collector as kotlinx.coroutines.sync.Mutex
            }
            2 -> {
                actions = iterator
                sf = collectedValue as SharedFlowHolder
                holder = state as ValueHolder2
                flag = collectedList as LiveValue
                mutex = collector as kotlinx.coroutines.sync.Mutex
            }
            3 -> {
                // From step 3 the fields are swapped: state holds the mutex and collector holds
                // the flag, matching what was stored before lock.
                mutex = state as kotlinx.coroutines.sync.Mutex
                holder = collectedList as ValueHolder2
                flag = collector as LiveValue
            }
            4 -> {
                stateHash = resultHash
                stateValue = collector
            }
            else -> return null
        }

        // Only on the first pass: the snapshot's data seeds the holder, and a null tertiary leaves
        // no actions to run.
        if (resumedAt <= 1) {
            holder.value = (outcome as KeyValue).data
            sf = SharedFlowHolder(mutex, flag, holder, source)
            actions = (flowHolder.tertiary as List<*>?)?.iterator()
        }

        if (resumedAt <= 2) {
            val pending = actions
            if (pending != null) {
                while (pending.hasNext()) {
                    // All locals and the already advanced iterator are saved before each call, so
                    // a suspension resumes at the next action instead of repeating this one.
                    val action = pending.next() as Function2<Any?, Any?, Any?>
                    collector = mutex
                    collectedList = flag
                    state = holder
                    collectedValue = sf
                    iterator = pending
                    label = 2
                    if (action.invoke(sf, this) === suspended) return suspended
                }
            }
            // Pending actions are cleared once they have run, so a later collection does not
            // repeat them.
            flowHolder.tertiary = null
            collector = flag
            collectedList = holder
            state = mutex
            collectedValue = null
            iterator = null
            label = 3
            if (mutex.lock(this) === suspended) return suspended
        }

        if (resumedAt <= 3) {
            // The flag is set while the mutex is held, and finally releases the mutex even if the
            // assignment throws.
            try {
                flag.value = true
            } finally {
                mutex.unlock(null)
            }
            stateValue = holder.value
            stateHash = if (stateValue != null) stateValue.hashCode() else 0
            collector = stateValue
            collectedList = null
            state = null
            // Only collector and resultHash survive into step 4, so the held value and its hash
            // are stored there before the fetch.
            resultHash = stateHash
            label = 4
            outcome = source.counter().fetch(this)
            if (outcome === suspended) return suspended
        }

        // On the direct path outcome is the fetch result; on resume it is the value passed to
        // invokeSuspend.
        val collectResult = outcome as Number
        return KeyValue(stateHash, collectResult.toInt(), stateValue)
    }
}
