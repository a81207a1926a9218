/*
 * Runs one of several video editor jobs as a suspend function of a CoroutineScope, picked by the
 * integer kind fixed at construction. Each kind casts target and argument to its own types, so a
 * mismatched pair throws ClassCastException. Kind 7 extracts thumbnails and then launches a new
 * kind 6 instance on the presenter's primary dispatcher to hand them to the view. The other kinds
 * load a face photo and pass it on, show a status, save project faces, or close the view after an
 * error.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.norrebex.gradient.photo.projects.model.VideoProjectFaces
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import com.norrebex.gradient.photo.video.view.VideoEditorFragment
import com.norrebex.persona.ui.MainActivity
import java.io.FileNotFoundException
import java.util.Objects
import java.util.concurrent.CancellationException
import moxy.presenterScope

/** Suspend block shared by the video editor screen; [kind] selects which action runs. */
class LoadFramesCoroutine private constructor(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : suspend (CoroutineScope) -> Any? {

    // The callers' forms (..., completion, kind).
    constructor(fragment: VideoEditorFragment, argument: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, fragment, argument)

    /**
     * The completion continuation is accepted but never stored, here and in the other public
     * constructors; argument is left null.
     */
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(kind, target, null)

    /**
     * Argument comes before target here, the reverse of the primary constructor's order.
     */
    constructor(argument: Any?, target: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, target, argument)

    /**
     * Needed for the cast of argument to ArrayList<Bitmap> in kind 6.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Every handled kind returns Unit; any kind without a branch falls to the throw at the
        // end.
        when (kind) {
            0 -> {
                val faceContainer = argument as FacePhotoContainer
                val photoUrl = faceContainer.photoUrl
                val fragment = target as VideoEditorFragment
                val context = fragment.requireContext()
                val bmp = ImageLoading.loadBitmap(context, photoUrl, true)
                // The loaded bitmap, fragment and container go to GalleryLoadCallback, which
                // runAction receives together with the flag true.
                fragment.uiActions.runAction(true, GalleryLoadCallback(bmp, fragment, faceContainer, 0))
                return Unit
            }
            4 -> {
                // The safe cast means nothing is shown when the host activity is not a
                // MainActivity.
                val activity = (target as VideoEditorFragment).requireActivity() as? MainActivity
                activity?.showStatus(argument as TimestampedValue)
                return Unit
            }
            6 -> {
                val frames = argument as ArrayList<Bitmap>
                // An empty list, for example when every frame extraction failed in kind 7, never
                // reaches the view.
                if (!frames.isEmpty()) {
                    ((target as VideoEditorPresenter).viewState as VideoEditorView).showList(frames)
                }
                return Unit
            }
            7 -> {
                val presenter = target as VideoEditorPresenter
                val context = presenter.context
                // Throws NullPointerException before any file is opened if the presenter has no
                // video path.
                val videoUri = presenter.videoPath!!
                var descriptor: ParcelFileDescriptor? = null
                try {
                    descriptor = context.contentResolver.openFileDescriptor(Uri.parse(videoUri), "r")
                } catch (e: FileNotFoundException) {
                    // Fall back to opening the uri as a path below
                }
                // Extract 15 evenly spaced thumbnails from the video
                val list = ArrayList<Bitmap>()
                val retriever = MediaMetadataRetriever()
                try {
                    if (descriptor != null) {
                        retriever.setDataSource(descriptor.fileDescriptor)
                    } else {
                        // Reached when openFileDescriptor threw FileNotFoundException, so the uri
                        // string itself is passed to the retriever.
                        retriever.setDataSource(videoUri)
                    }
                    val duration = retriever.extractMetadata(9)
                        ?: throw IllegalStateException("Unable to retrieve video duration")
                    // The duration is read in milliseconds and turned into microseconds, the unit
                    // getFrameAtTime takes.
                    val durationUs = duration.toLong() * 1000L
                    for (i in 0 until 15) {
                        // With a 3000 ms video, durationUs is 3,000,000 and frame i is taken at i
                        // × 200,000 µs, so the last frame is at 2.8 s and none is taken at the
                        // very end.
                        val frameAtTime = retriever.getFrameAtTime(i * durationUs / 15L, 2)
                        if (frameAtTime != null) {
                            list.add(BitmapScaler.scale(frameAtTime, DimensionUtils.dpToPx(110)))
                        }
                    }
                } catch (e: Exception) {
                    // Errors stop extraction, keep the frames gathered so far, and are logged only
                    // in debug builds.
                    if (AppInfo2.isDebug) {
                        AppLogger.ensureInitialized()
                        AppLogger.instance.error("ThumbnailsExtractor", e)
                    }
                } finally {
                    // This runs even after a failure, so the descriptor and the retriever are
                    // always released before the list is handed on.
                    descriptor?.close()
                    retriever.release()
                }
                // Builds a kind 6 instance with the list as argument and the presenter as target.
                scope.launch(presenter.dispatchers.primaryDispatcher) { LoadFramesCoroutine(list, presenter, null, 6)(this) }
                return Unit
            }
            8 -> {
                val store = argument as VideoProjectStore
                val faces = target as VideoProjectFaces
                val meta = store.readVideoProjectMeta()
                if (meta != null) {
                    // If no meta has been stored, the faces are not written.
                    store.writeVideoProjectMeta(meta.copy(faces = faces))
                }
                return Unit
            }
            11 -> {
                val presenter = argument as VideoEditorPresenter
                (presenter.viewState as VideoEditorView).showEmpty()
                (presenter.viewState as VideoEditorView).hideTools()
                (presenter.viewState as VideoEditorView).close()
                // The view is closed in every case; the error message is shown for 2000 ms only
                // when the failure is not a cancellation.
                return if (target as Throwable is CancellationException) {
                    Unit
                } else {
                    (presenter.viewState as VideoEditorView).showTransition(
                        TimedRequest(
                            Objects.requireNonNull(presenter.context.getString(StringResources2.error_remote_video_processing_problem)),
                            2000L
                        )
                    )
                    Unit
                }
            }
            9 -> {
                val faceContainer = argument as FacePhotoContainer
                val photoUrl = faceContainer.photoUrl
                val presenter = target as VideoEditorPresenter
                val bmp = ImageLoading.loadBitmap(presenter.context, photoUrl, false)
                // The bitmap is loaded with false where kind 0 uses true, and is passed on as a
                // kind 12 PreviewFrame launched in the presenter's scope.
                CoroutineLauncher2.launch(presenter.presenterScope, null, null, PreviewFrame(bmp, presenter, faceContainer, null, 12), 3)
                return Unit
            }
            // Kinds 1, 2, 3, 5, 10, 12 and the former default, which no file builds, stand in
            // unbuiltkinds/LoadFramesCoroutineUnbuiltKinds.kt.
            else -> throw IllegalStateException("unbuilt kind " + kind)
        }
    }
}
