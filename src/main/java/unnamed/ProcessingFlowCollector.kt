package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose behaviour on [emit] is selected by [kind]; [first], [second] and [third]
 * hold the values that the selected behaviour works on. Kinds 1-3 (kotlinx dropWhile, Room's
 * createFlow map, kotlinx UndispatchedContextCollector) are library code: moved verbatim to
 * librarykinds/ProcessingFlowCollectorLibraryKinds.kt.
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
            else -> throw IllegalStateException("library kind " + kind)
        }
    }
}
