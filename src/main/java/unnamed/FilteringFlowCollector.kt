package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteringFlowCollector private constructor(
    private val mode: Int,
    private val downstream: FlowCollector<Any?>,
    private val predicate: suspend (Any?) -> Any?
) : FlowCollector<Any?> {

    // Passes values on while the predicate holds, then aborts the flow.
    constructor(
        predicate: suspend (Any?) -> Any?,
        downstream: FlowCollector<Any?>
    ) : this(0, downstream, predicate)

    // Runs the block for each value before passing it on.
    constructor(
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Any?
    ) : this(1, downstream, predicate)

    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            // The predicate must return a Boolean here, or the cast throws.
            if (predicate(value) as Boolean) {
                downstream.emit(value)
            } else {
                // The failing value is not forwarded.
                throw FlowAbortException(this)
            }
        } else {
            // The block's result is ignored; the original value is forwarded unchanged.
            predicate(value)
            downstream.emit(value)
        }
    }
}
