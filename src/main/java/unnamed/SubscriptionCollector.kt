/*
 * Turns a subscriber count into sharing commands: any subscriber starts sharing, while none stops
 * it and resets the replay cache, first waiting replayExpirationMillis when that is positive.
 */
package unnamed

import kotlinx.coroutines.delay

/**
 * Emits the sharing commands for the given number of subscribers.
 */
public suspend fun WhileSubscribed.collectWhileSubscribed(
    collector: FlowCollector<SharingCommand>,
    subscriptionCount: Int
) {
    val replayExpiration = replayExpirationMillis

    if (subscriptionCount > 0) {
        collector.emit(SharingCommand.START)
    } else {
        // Yields once before stopping.
        delay(0L)
        if (replayExpiration > 0) {
            collector.emit(SharingCommand.STOP)
            delay(replayExpiration)
        }
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
