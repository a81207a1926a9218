/*
 * Turns a thrown error into one ParamsState, built from the factory's null-input state with null
 * other fields, and emits it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorCollectorAction(
    private val owner: ParamsRepository
) {
    suspend fun invoke(collector: FlowCollector<ParamsState>, throwable: Throwable) {
        val errorEvent = ParamsState(owner.stateFactory.create(null), null, null)
        throwable.message
        collector.emit(errorEvent)
    }
}
