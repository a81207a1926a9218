/*
 * Collects lists of photo records and, for each record, works out and stores how many faces it
 * holds. Records are written back through the repository's DAO. The main dispatcher is told about
 * per-record counts, and once about the whole feed. A shared `BooleanRef` makes sure the feed is
 * built at most once across all emissions. The feed is built from the list given at construction,
 * not from the emitted one. Any emitted value that is not a `List<PhotoRecord>` fails the cast in
 * `emit`.
 */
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
    /**
     * The only constructor sets this to 2, so the throwing branch of `emit` is never reached by
     * objects built here.
     */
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

    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                emitRecords(value as List<PhotoRecord>)
            }
            else -> throw IllegalStateException("library kind " + kind)
        }
    }

    suspend fun emitRecords(list: List<PhotoRecord>) {
        // The ref is held across emissions, so once it is set no later list rebuilds the feed.
        val started = state as Ref.BooleanRef
        @Suppress("UNCHECKED_CAST")
        val records = items as List<PhotoRecord>
        val scope = context as CoroutineScope
        val feedPresenter = receiver as FeedPresenter
        for (n in list) {
            // Reads `faceCount` as emitted, before any update further down this iteration.
            if (!started.element && n.faceCount >= 1) {
                started.element = true
                val medias = ArrayList<Media>()
                // Only records of type 1 become `Media`; the others are dropped from the feed.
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
            // Records already marked processed are skipped, so each record is counted once unless
            // its flag is reset.
            if (n.processed != 1) {
                val d1 = n.mimeType
                // only images are counted, anything else counts as one
                val count = if (d1 != null && d1.startsWith("image")) feedPresenter.countFaces(n.path) else 1
                // A positive count marks the record as having faces and saves it; type 1 records
                // also get the count pushed on the main dispatcher.
                if (count > 0) {
                    n.processed = 1
                    n.faceCount = count
                    n.hasFaces = 1
                    feedPresenter.repository.dao.update(n)
                    if (n.type == 1) {
                        scope.launch(feedPresenter.dispatchers.main, block = FaceCountLambda(feedPresenter, n, count, null))
                    }
                    continue
                }
                // A count of zero or less still marks the record processed, storing 0 faces, so it
                // is not counted again.
                n.processed = 1
                n.faceCount = 0
                n.hasFaces = 0
                feedPresenter.repository.dao.update(n)
            }
        }
    }

}
