/*
 * Exports a file to the gallery and stores the resulting URI in the presenter under its transition
 * type. It then adds the URI to a JSON list of saved media in preferences, capped at 1000 entries.
 * Last, it runs the save-result action on the primary dispatcher. The two-argument invoke starts
 * the suspend invoke as a coroutine with the given continuation.
 */
package unnamed

import com.norrebex.gradient.photo.share.presenter.ElreLioSharePresenter
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SavePreviewToGalleryCoroutine(
    private val file: File,
    private val presenter: ElreLioSharePresenter,
    private val transitionType: AnimatedPreviewView.TransitionType,
    completion: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    /* Built as a suspend lambda (DelegatingTask launches it on the presenter's scope). */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { invoke(scope as CoroutineScope) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)

    suspend operator fun invoke(scope: CoroutineScope) {
        // A missing file skips export and history, but the result action at the end still runs.
        if (file.exists()) {
            val exportedUri = GalleryExporter.exportToGallery(presenter.galleryExporter, file.absolutePath, 0, false, 6)
            // If the export returns no URI, null is stored for this transition type and nothing is
            // added to the history.
            presenter.savedGifs[transitionType] = exportedUri
            exportedUri?.let { uri ->
                val store = AppGraph.get().savedMediaStore.value
                val serializer = store.serializer
                val preferences = store.preferences
                val json = preferences.getString("saved_media_list", null)
                val savedMedia: List<SavedMedia> = if (json == null) {
                    emptyList()
                } else {
                    try {
                        // JSON that fails to parse, or parses to null, is treated as an empty
                        // list, so the next write replaces the stored history.
                        serializer.fromJson(json, SavedMediaListToken().type) as List<SavedMedia>? ?: emptyList()
                    } catch (e: Exception) {
                        emptyList()
                    }
                }
                val updated = savedMedia.toMutableList()
                updated.add(SavedMedia(uri.toString(), System.currentTimeMillis()))
                // Keep at most 1000 entries
                val trimmed = if (updated.size > 1000) {
                    // Over the cap, the newest entries by savedAt are kept, so with 1001 entries
                    // the oldest one is dropped.
                    updated.sortedWith(compareByDescending { it.savedAt }).take(1000)
                } else {
                    updated
                }
                // apply() writes the preferences in the background and doesn't report whether the
                // write succeeded.
                preferences.edit().putString("saved_media_list", serializer.toJson(trimmed)).apply()
            }
        }

        // Switches to the primary dispatcher for the result action on every path, after any
        // history write.
        CoroutineLauncher2.withContext<Any?>(AppGraph.dispatchers().primaryDispatcher, SaveGifResultAction(presenter, transitionType, null))
    }
}
