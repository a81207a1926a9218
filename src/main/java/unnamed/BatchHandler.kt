package unnamed

/**
 * Takes the batch that Builder2.runBatches has drained from its channel. The handler may leave
 * items in the queue; runBatches stops handing on once a call leaves the queue's size unchanged.
 */
fun interface BatchHandler {
    fun invoke(batch: ArrayDeque<Any?>)
}
