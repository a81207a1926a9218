package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects all [flows] concurrently and, once each of them has emitted at least once,
 * passes a snapshot of their latest values to [transform] together with [collector].
 */
class FlowCombiner(
    val flows: Array<out Flow<Any?>>,
    val arrayFactory: ArrayFactory,
    val transform: suspend (FlowCollector<Any?>, Array<FlowValue?>) -> Unit,
    val collector: FlowCollector<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val size = flows.size
        // With no flows, it returns at once and transform is never called.
        if (size == 0) return
        val latest = arrayOfNulls<Any?>(size)
        // UNSET marks a flow with no value yet, so a real null emission still counts.
        latest.fill(CombineMarkers.UNSET, 0, size)

        // Capacity equals the flow count, so every collector can buffer one value.
        val channel = Channel<IndexedValue<Any?>>(size)
        val activeFlows = AtomicInteger(size)
        for (index in 0 until size) {
            scope.launch {
                try {
                    flows[index].collect { channel.send(IndexedValue(index, it)) }
                } finally {
                    // The last finished flow closes the channel
                    if (activeFlows.decrementAndGet() == 0) channel.close()
                }
            }
        }

        // Epoch in which each flow delivered its last value; a second value from the same
        // flow within one epoch ends the batch
        val lastEpoch = ByteArray(size)
        // Counts flows that have not emitted yet; transform runs only at zero.
        var remaining = size
        var epoch: Byte = 0
        while (true) {
            epoch++
            var element = channel.receiveCatching().getOrNull() ?: return
            while (true) {
                val previous = latest[element.index]
                latest[element.index] = element.value
                if (previous === CombineMarkers.UNSET) remaining--
                if (lastEpoch[element.index] == epoch) break
                lastEpoch[element.index] = epoch
                element = channel.tryReceive().getOrNull() ?: break
            }
            if (remaining == 0) {
                // A fresh copy keeps what transform receives stable while latest keeps changing.
                // For example, if A=1 and B=2 are both buffered, transform runs once with [1, 2].
                val values = arrayOfNulls<FlowValue>(arrayFactory.flows.size)
                @Suppress("UNCHECKED_CAST")
                (latest as Array<FlowValue?>).copyInto(values)
                transform(collector, values)
            }
        }
    }
}
