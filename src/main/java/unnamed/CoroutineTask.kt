package unnamed

import android.graphics.Bitmap
import android.os.Bundle

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.feed.presenter.FeedPresenter
import com.norrebex.gradient.photo.model.Media

import java.io.IOException

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine body shared by several callers; [kind] selects which job runs and
 * [first] / [second] hold the values captured for it.
 */
class CoroutineTask : suspend (Any?) -> Any? {
    /**
     * Chooses the branch in invoke. Kinds 25 and 26 go to the private helpers; the former default
     * branch (the watchdog receive) stands in unbuiltkinds too. Kinds 1, 7, 8, 11-18, 21, 24, 27 and 28, which
     * no file builds, stand in unbuiltkinds/CoroutineTaskUnbuiltKinds.kt.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any?

    // Only used by kind 0: the type given to the first created media entry.
    private var mediaType: Int = 0

    constructor(presenter: FeedPresenter, image: GalleryImage, mediaType: Int, completion: Continuation<*>?) {
        kind = 0
        first = presenter
        second = image
        this.mediaType = mediaType
    }

    /**
     * first is always null here, so this constructor only fits kinds that read just second and the
     * receiver: 19 and the fallback (and kind 1, moved to unbuiltkinds).
     */
    constructor(value: Any?, completion: Continuation<*>?, kind: Int) {
        this.kind = kind
        first = null
        second = value
    }

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The fallback casts the receiver to CoroutineScope. Other kinds ignore it.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val presenter = first as FeedPresenter
                val selfies = presenter.selfieMedia
                val image = second as GalleryImage
                // Selfies use the given media type, but the persons entry always uses type 1. Both
                // adds must come before the last() calls below.
                selfies.add(Media(image.id, image.path, mediaType, 1, 0L, "", image.title, image.dateTaken, image.size))
                val persons = presenter.personMedia
                persons.add(Media(image.id, image.path, 1, 1, 0L, "", image.title, image.dateTaken, image.size))
                (presenter.viewState as AlbumView).hideLoading()
                (presenter.viewState as AlbumView).showMediaAt(-1, selfies.last(), GalleryTab.SELFIES)
                (presenter.viewState as AlbumView).showMediaAt(-1, persons.last(), GalleryTab.PERSONS)
                Unit
            }
            6 -> {
                val segmenter = (first as BitmapTextureRenderer).segmenter
                try {
                    val prepared = segmenter.prepare(second as Bitmap, 300L) as Boolean
                    // If prepare fails within the 300 ms argument, the segmenter is never started.
                    if (!prepared) {
                        return Unit
                    }
                    segmenter.start()
                    segmenter.isRunning
                } catch (e: Exception) {
                    // Restores the interrupt flag that catching the exception cleared. The
                    // exception is recorded and not rethrown.
                    if (e is InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.message
                }
                Unit
            }
            19 -> {
                // MattePresenter builds this kind as CoroutineTask(this, null, 19): its mask queue
                // (arguments), current mask, pipeline and photo.
                val viewModel = second as MattePresenter
                val dispatchers = viewModel.dispatcherProvider
                try {
                    // Only the head of the queue is handled. current is set even when it is null.
                    val item = viewModel.arguments.firstOrNull() as BaseMask?
                    viewModel.currentMask = item
                    if (item == null) {
                        return Unit
                    }
                    val processor = MattePresenter.createPipeline(viewModel, item)
                    viewModel.pipeline = processor
                    processor?.ensurePipeline()
                    val current = viewModel.pipeline
                    if (current != null) {
                        val pair = BitmapProcessor6.retryProcess(current, viewModel.photo) as Pair<*, *>
                        val imagePath = pair.first as String?
                        if (imagePath != null) {
                            viewModel.result = resolveUri(viewModel.context, imagePath)
                        }
                    }
                    // UI kind 2 runs when a result URI exists and kind 3 when it does not. Kind 4
                    // runs after any throwable.
                    if (viewModel.result != null) {
                        withContext(dispatchers.primaryDispatcher, ProcessingUiTask(viewModel, null, 2))
                    } else {
                        withContext(dispatchers.primaryDispatcher, ProcessingUiTask(viewModel, null, 3))
                    }
                } catch (e: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    withContext(dispatchers.primaryDispatcher, ProcessingUiTask(viewModel, null, 4))
                }
                Unit
            }
            25 -> runRequest()
            26 -> loadFeedVariant()
            else -> throw IllegalStateException("unbuilt kind " + kind)
        }
    }

    private suspend fun runRequest(): Any? {
        return try {
            // The error handler always runs before the error is mapped. ApiException keeps its own
            // code, and every other throwable maps to code 0.
            Success2((first as suspend () -> Any?)())
        } catch (e: Throwable) {
            (second as (Throwable) -> Unit)(e)
            if (e is IOException) {
                RequestFailure(0, e.message)
            } else if (e is ApiException) {
                RequestFailure(e.code, e.errorMessage)
            } else {
                RequestFailure(0, e.message)
            }
        }
    }

    private suspend fun loadFeedVariant(): Any? {
        val fragment = first as FeedFragment
        val stored = fragment.preferences.getString("ab_feed_variant_v3", null, true)
        // Unknown or missing variants fall back to "main_ab_a".
        val variant = if (stored == null || stored.isEmpty() || stored !in arrayOf("main_ab_a", "main_ab_b")) {
            "main_ab_a"
        } else {
            stored
        }
        val repository = ModeDispatcher2.getLazyInstance().featureRepository.value as FeatureRepository
        val result = repository.loadFeatures(variant, repository.source)
        if (result.isSuccess) {
            val items = result.getOrNull()?.toMutableList()
            // A successful but empty feed shows nothing. Only a failed load launches the fragment
            // task.
            if (items != null && !items.isEmpty()) {
                fragment.presenter.showFeed(second as Bundle?, items)
            }
        } else {
            LifecycleScopes.lifecycleScopeOf(fragment.lifecycle).launch(FeedCameraAction(fragment, null, 3))
        }
        return Unit
    }
}

/**
 * The pipeline's output is a local file path with no provider authority, so it becomes a file URI
 * (kind 19's one call; the context it passes is not needed for that).
 */
private fun resolveUri(context: android.content.Context, path: String): android.net.Uri =
    android.net.Uri.fromFile(java.io.File(path))
