package unnamed.librarykinds

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import unnamed.*

/**
 * Moved verbatim from unnamed.ProcessingFlowCollector (library code, which the pom serves):
 * - the (downstream, context) constructor and kind 3: kotlinx's UndispatchedContextCollector
 *   (threadContextElements, withContextUndispatched);
 * - kind 1: kotlinx's dropWhile collector (built only by TransformingFlow, itself a library copy);
 * - kind 2: Room's createFlow map step (performSuspending(db, isReadOnly = true, inTransaction =
 *   false, block) per invalidation).
 * No project file builds them. Left out of the build.
 */
class ProcessingFlowCollectorLibraryKinds {

    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?

    // Forwards every value to the downstream collector inside the given context.
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        kind = 3
        first = context
        // Worked out once here and reused on every emit, not recomputed per value.
        second = ThreadContexts.elementsOf(context)
        third = EmitLambda(downstream, null, 27)
    }

    suspend fun emit(value: Any?) {
        when (kind) {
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
