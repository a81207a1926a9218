/*
 * Sends each element of the channel, in order, to the flow collector. When consume is true, a
 * failure while receiving or emitting is passed to ChannelUtils.closeWithCause before being
 * rethrown, and the channel is cancelled after the loop ends normally.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

object IterableCollector {

    suspend fun <T> consumeIterable(
        collector: FlowCollector<T>,
        channel: ReceiveChannel<T>,
        consume: Boolean
    ) {
        // A collector that has already failed rethrows its error before reading anything
        if (collector is FailingCollector) {
            throw collector.cause
        }

        try {
            for (e in channel) {
                collector.emit(e)
            }
        } catch (error: Throwable) {
            if (consume) {
                ChannelUtils.closeWithCause(channel, error)
            }
            throw error
        }

        if (consume) {
            channel.cancel(null)
        }
    }
}
