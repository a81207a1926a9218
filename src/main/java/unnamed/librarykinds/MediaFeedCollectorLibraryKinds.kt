package unnamed.librarykinds

import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.*

/**
 * Moved verbatim from unnamed.MediaFeedCollector (see README: library kinds): kind 0 is kotlinx-coroutines'
 * ChannelFlowTransformLatest flowCollect collector (cancel the previous transform with "Child of the
 * scoped flow was cancelled", join it, launch the next UNDISPATCHED), kind 1 Compose foundation's
 * default indication interaction collector (press / hover / focus counters, invalidateDraw when a
 * flag flips), kind 3 Room's InvalidationTracker createFlow version collector (first emission reports
 * every table, later ones the tables whose version changed). No project file builds any of them;
 * kind 2 (FeedPresenter's face count over PhotoRecords) stays in MediaFeedCollector. Left out of the build.
 */
class MediaFeedCollectorLibraryKinds : FlowCollector<Any?> {
    val kind: Int
    val state: Serializable
    val context: Any?
    val items: Any?
    val receiver: Any?

    /**
     * For kind 0, state holds the previous Job, context the scope, items the transform flow and
     * receiver the downstream collector. For kind 1, state, context and items are the press, hover
     * and focus counters and receiver is the node.
     */
    constructor(kind: Int, state: Serializable, context: Any?, items: Any?, receiver: Any?) {
        this.kind = kind
        this.state = state
        this.context = context
        this.items = items
        this.receiver = receiver
    }

    constructor(lastVersions: Ref.ObjectRef<IntArray?>, collector: FlowCollector<Set<String>>, tableNames: Array<String>, tableIds: IntArray) {
        kind = 3
        state = lastVersions
        receiver = collector
        context = tableNames
        items = tableIds
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val previousJob = state as Ref.ObjectRef<Job?>
                // Each new value cancels the previous transform and waits for it to end, so at
                // most one runs at a time. UNDISPATCHED runs the new one on this thread until it
                // first suspends.
                val previous = previousJob.element
                if (previous != null) {
                    previous.cancel(ScopedFlowCancellation("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                @Suppress("UNCHECKED_CAST")
                previousJob.element = (context as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LatestTransformLambda(items as LatestTransformFlow, receiver as FlowCollector<Any?>, value, null)
                )
            }
            1 -> {
                val interaction = value as UiInteraction
                val focusCount = items as Ref.IntRef
                val hoverCount = context as Ref.IntRef
                val pressCount = state as Ref.IntRef
                when (interaction) {
                    is PressStart -> pressCount.element++
                    is PressRelease -> pressCount.element--
                    is PressCancel -> pressCount.element--
                    is HoverEnter -> hoverCount.element++
                    is HoverExit -> hoverCount.element--
                    is FocusGained -> focusCount.element++
                    is FocusLost -> focusCount.element--
                }
                // Counting keeps a flag set while any overlapping press, hover or focus is still
                // open. Other interaction types leave the counters unchanged.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = receiver as IndicationNode
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                // The node is redrawn only when at least one flag actually flipped.
                if (changed) {
                    DrawInvalidator.invalidate(node)
                }
            }
            else -> emitVersions(value as IntArray)
        }
    }

    suspend fun emitVersions(versions: IntArray) {
        @Suppress("UNCHECKED_CAST")
        val tableNames = context as Array<String>
        @Suppress("UNCHECKED_CAST")
        val collector = receiver as FlowCollector<Set<String>>
        @Suppress("UNCHECKED_CAST")
        val lastVersions = state as Ref.ObjectRef<IntArray?>
        // The first emission reports every table. Later ones report only tables whose version
        // changed, and nothing when none did.
        if (lastVersions.element == null) {
            collector.emit(tableNames.toSet())
        } else {
            val tableIds = items as IntArray
            val changed = ArrayList<String>()
            var i = 0
            for (s in tableNames) {
                val previous = checkNotNull(lastVersions.element)
                // tableIds runs parallel to tableNames and holds the index of each table in the
                // versions array.
                val id = tableIds[i]
                if (previous[id] != versions[id]) {
                    changed.add(s)
                }
                i++
            }
            if (changed.isNotEmpty()) {
                collector.emit(changed.toSet())
            }
        }
        // The array is kept as received and compared against the next emission.
        lastVersions.element = versions
    }
}
