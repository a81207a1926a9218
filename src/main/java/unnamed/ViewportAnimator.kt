/*
 * Turns pointer scroll input into `Summary` values queued on an unlimited channel. It then
 * consumes one summary at a time, together with everything still pending, as a single merged
 * scroll. `needsRefresh` is the producer: it queues the historical samples of the first change,
 * then the change itself. `applyViewport` is the consumer: it feeds every delta it takes into the
 * per-axis velocity trackers and runs the merged scroll. It then reports the resulting velocity
 * through `onFling`.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel

/**
 * Feeds scroll deltas through [boundsChannel], merging pending ones and tracking their velocity on both axes.
 */
class ViewportAnimator(
    controller: TouchController, adapter: FunctionRefAdapter, density: ScreenDensity
) : SuspendableAction(controller, adapter, density) {

    var zoomState: Session? = null
    /**
     * Because the channel is unlimited, `trySend` fails only once the channel is closed.
     */
    val boundsChannel = Channel<Summary>(Channel.UNLIMITED)

    suspend fun applyViewport(controller: TouchController, summary: Summary) {
        // Handed by reference to `ScrollDispatchLambda`, which sees the merged value assigned
        // below.
        val merged = Ref.ObjectRef<Summary>()
        merged.element = summary
        val trackers = velocityTrackers
        // delta packs x in the high and y in the low 32 bits
        trackers.x.addDataPoint(Float.fromBits((summary.delta shr 32).toInt()), summary.timeMillis)
        trackers.y.addDataPoint(Float.fromBits((summary.delta and 0xffffffffL).toInt()), summary.timeMillis)
        // Both the given summary and the merged pending one are added to the trackers, so velocity
        // reflects all drained input.
        val pending = unionAll(boundsChannel)
        if (pending != null) {
            trackers.x.addDataPoint(Float.fromBits((pending.delta shr 32).toInt()), pending.timeMillis)
            trackers.y.addDataPoint(Float.fromBits((pending.delta and 0xffffffffL).toInt()), pending.timeMillis)
            // The given summary is merged first and the pending union second.
            merged.element = merged.element.merge(pending)
        }
        runScroll(ScrollDispatchLambda(this, controller, merged, null, 26))
        // Velocity is computed after the scroll has run, with `Float.MAX_VALUE` as the limit, then
        // packed into one value for `onFling`.
        val velocity = DispatchHelper.pack(
            trackers.x.calculateVelocity(Float.MAX_VALUE), trackers.y.calculateVelocity(Float.MAX_VALUE)
        )
        onFling(PackedVelocity(velocity))
    }

    /**
     * Returns true if any summary was queued or `alwaysConsume` is set; a batch with no changes
     * queues nothing.
     */
    fun needsRefresh(batch: PointerBatch): Boolean {
        val change = batch.changes.firstOrNull()
        var sent = false
        if (change != null) {
            val historical = change.historical ?: emptyList()
            val channel = boundsChannel
            val controller = touchController
            // Historical samples are queued before the current change, in list order, and only
            // when their adjusted axis value is non-zero.
            for (index in 0 until historical.size) {
                val sample = historical[index]
                // flips the sign bits of both packed floats
                val delta = sample.scrollDelta xor -0x7FFFFFFF80000000L
                if (controller.toAxisValue(controller.adjustDelta(delta)) != 0f) {
                    // `trySend` is evaluated before the `|| sent`, so every eligible sample is
                    // sent even after an earlier success.
                    sent = !channel.trySend(Summary(delta, sample.uptimeMillis, false)).isFailure || sent
                }
            }
            val delta = change.scrollDelta xor -0x7FFFFFFF80000000L
            // For batch type 12, the current change is queued with the flag true even if its axis
            // value is zero.
            val isScroll = batch.type == 12
            if (controller.toAxisValue(controller.adjustDelta(delta)) != 0f || isScroll) {
                sent = !channel.trySend(Summary(delta, change.uptimeMillis, isScroll)).isFailure || sent
            }
        }
        return sent || alwaysConsume
    }

    companion object {
        /** Drains the pending summaries of [channel] and merges them into one, or null if there are none. */
        @JvmStatic
        fun unionAll(channel: Channel<Summary>): Summary? {
            val poll = ChannelPollLambda(channel, 1)
            var union: Summary? = null
            // Pending summaries are folded left, so pending A, B, C yield `A.merge(B).merge(C)`.
            val items = iterator<Summary>(YieldUntilNullLambda(poll, null))
            while (items.hasNext()) {
                var next = items.next()
                if (union != null) {
                    next = union.merge(next)
                }
                union = next
            }
            return union
        }
    }
}
