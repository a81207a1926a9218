package unnamed

import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * A [FlowCollector] which sends all incoming values together with their index to [flow]
 * and then yields.
 */
internal class IndexedValueEmitter<T>(
    private val flow: SendChannel<IndexedValue<T>>,
    private val index: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value carries the same index that was fixed at construction.
        flow.send(IndexedValue(index, value))
        // yield also throws if the coroutine has been cancelled.
        yield()
    }
}
