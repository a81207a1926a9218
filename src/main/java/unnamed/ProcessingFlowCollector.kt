package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose behaviour on [emit] is selected by [kind]; [first], [second] and [third]
 * hold the values that the selected behaviour works on.
 */
class ProcessingFlowCollector : FlowCollector<Any?> {
    /**
     * Selects the branch taken in emit: 0, 1 and 2 have their own branches, and every other value
     * goes through emitInContext.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    // Forwards every value to the downstream collector inside the given context.
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        kind = 3
        first = context
        // Worked out once here and reused on every emit, not recomputed per value.
        second = ThreadContexts.elementsOf(context)
        third = EmitLambda(downstream, null, 27)
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // When false, the holder is set to false without calling the comparison.
                val enabled = value as Boolean
                val input = second as ComparisonInput
                (first as MutableStateHolder).value =
                    if (enabled) ((third as StateHolder).value as (Any?, Any?) -> Any?)
                        .invoke(input.source.current(), input.target.value) as Boolean else false
            }
            1 -> {
                val downstream = second as FlowCollector<Any?>
                val passing = first as Ref.BooleanRef
                // After the first passing value, later values are emitted without calling the
                // predicate.
                if (passing.element) {
                    downstream.emit(value)
                    return
                }
                // Values are dropped until the predicate first returns false.
                if (!((third as suspend (Any?) -> Any?).invoke(value) as Boolean)) {
                    // The flag is set before emitting, so later values take the fast path above.
                    passing.element = true
                    downstream.emit(value)
                }
            }
            2 -> {
                val downstream = first as FlowCollector<Any?>
                // Each upstream value triggers a fresh load, and its result is emitted in place of
                // the value.
                val result = DataQueries.load(second as QuerySource, true, false, third as (Any?) -> Any?)
                downstream.emit(result)
            }
            else -> EmitContexts.emitInContext(first as CoroutineContext, value, second, third as EmitLambda)
        }
    }
}
