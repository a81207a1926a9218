package unnamed

import com.norrebex.gradient.photo.feed.presenter.FeedPresenter
import com.norrebex.gradient.photo.model.Media
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector whose handling of emitted values is selected by [kind].
 */
class MediaFeedCollector : FlowCollector<Any?> {
    val kind: Int
    val state: Serializable
    val context: Any?
    val items: Any?
    val receiver: Any?

    constructor(started: Ref.BooleanRef, records: List<PhotoRecord>, scope: CoroutineScope, feedPresenter: FeedPresenter) {
        kind = 2
        state = started
        items = records
        context = scope
        receiver = feedPresenter
    }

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
            2 -> {
                @Suppress("UNCHECKED_CAST")
                emitRecords(value as List<PhotoRecord>)
            }
            else -> emitVersions(value as IntArray)
        }
    }

    suspend fun emitRecords(list: List<PhotoRecord>) {
        val started = state as Ref.BooleanRef
        @Suppress("UNCHECKED_CAST")
        val records = items as List<PhotoRecord>
        val scope = context as CoroutineScope
        val feedPresenter = receiver as FeedPresenter
        for (n in list) {
            // The started flag makes this fire once across all emissions. The first record with a
            // face posts every type-1 record from the list given at construction.
            if (!started.element && n.faceCount >= 1) {
                started.element = true
                val medias = ArrayList<Media>()
                for (n1 in records) {
                    val media = if (n1.type == 1) {
                        Media(n1.id, n1.path, n1.faceCount, n1.hasFaces, 0L, "", n1.mimeType, n1.title, n1.createdAt)
                    } else {
                        null
                    }
                    if (media != null) {
                        medias.add(media)
                    }
                }
                scope.launch(feedPresenter.dispatchers.main, block = FeedUpdateLambda(feedPresenter, medias, null, 1))
            }
            // Records already marked processed are skipped. Both outcomes below set processed and
            // save the record, so each is counted only once.
            if (n.processed != 1) {
                val d1 = n.mimeType
                // only images are counted, anything else counts as one
                val count = if (d1 != null && d1.startsWith("image")) feedPresenter.countFaces(n.path) else 1
                if (count > 0) {
                    n.processed = 1
                    n.faceCount = count
                    n.hasFaces = 1
                    feedPresenter.repository.dao.update(n)
                    // Only type-1 records push their count to the main dispatcher.
                    if (n.type == 1) {
                        scope.launch(feedPresenter.dispatchers.main, block = FaceCountLambda(feedPresenter, n, count, null))
                    }
                    continue
                }
                n.processed = 1
                n.faceCount = 0
                n.hasFaces = 0
                feedPresenter.repository.dao.update(n)
            }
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
