package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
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
    var argument: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    constructor(fragment: VideoEditorFragment, argument: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(kind, fragment, argument, completion)

    constructor(target: Any?, completion: Continuation<Any?>?, kind: Int) : this(kind, target, null, completion)

    constructor(argument: Any?, target: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(kind, target, argument, completion)

    /**
     * Builds a fresh instance of the same kind from this one's fields. Kinds 1 and 7 instead take
     * the coroutine scope passed in as their argument.
     */
    public override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (kind) {
            0 -> LoadFramesCoroutine(argument as FacePhotoContainer, target as VideoEditorFragment, completion, 0)
            1 -> {
                val coroutine = LoadFramesCoroutine(target as VideoEditorFragment, completion, 1)
                coroutine.argument = value
                coroutine
            }
            2 -> LoadFramesCoroutine(target as VideoEditorFragment, argument as Bitmap, completion, 2)
            3 -> LoadFramesCoroutine(target as VideoEditorFragment, argument as String, completion, 3)
            4 -> LoadFramesCoroutine(target as VideoEditorFragment, argument as TimestampedValue, completion, 4)
            5 -> LoadFramesCoroutine(argument as VideoEditorPresenter, target as EditorTool, completion, 5)
            6 -> LoadFramesCoroutine(argument as ArrayList<*>, target as VideoEditorPresenter, completion, 6)
            7 -> {
                val coroutine = LoadFramesCoroutine(target as VideoEditorPresenter, completion, 7)
                coroutine.argument = value
                coroutine
            }
            8 -> LoadFramesCoroutine(argument as VideoProjectStore, target as VideoProjectFaces, completion, 8)
            9 -> LoadFramesCoroutine(argument as FacePhotoContainer, target as VideoEditorPresenter, completion, 9)
            10 -> LoadFramesCoroutine(argument as VideoEditorPresenter, target as ActionRequest, completion, 10)
            11 -> LoadFramesCoroutine(argument as VideoEditorPresenter, target as Throwable, completion, 11)
            12 -> LoadFramesCoroutine(argument as VideoEditorPresenter, target as PlaybackClock, completion, 12)
            else -> LoadFramesCoroutine(argument as ToolPanelController, target as ViewCallback, completion, 13)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Unit is passed as the first resume result, so throwOnFailure in each branch does not
        // throw on this first run.
        return (create(scope as CoroutineScope, completion as Continuation<Any?>) as LoadFramesCoroutine).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val faceContainer = argument as FacePhotoContainer
                val photoUrl = faceContainer.photoUrl
                val fragment = target as VideoEditorFragment
                val context = fragment.requireContext()
                val bmp = ImageLoading.loadBitmap(context, photoUrl)
                fragment.uiActions.runWhenReady(true, FacePhotoLoadedAction(bmp, fragment, faceContainer, 0))
                return Unit
            }
            1 -> {
                val scope = argument as CoroutineScope
                ResultChecks.throwOnFailure(result)
                val landmarker = (target as VideoEditorFragment).faceLandmarker
                // The lock serialises creating and using the shared detector, so only one detector
                // is created and it never runs two frames at once.
                synchronized(landmarker.lock) {
                    if (ScopeUtils.isActive(scope)) {
                        try {
                            // Warm up the detector with a blank frame
                            val bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888)
                            // The detector is created once and cached on the landmarker, so later
                            // calls reuse it.
                            val detector = landmarker.detector ?: landmarker.createDetector(1).also { landmarker.detector = it }
                            detector.detect(BitmapImageBuilder(bitmap).build())
                            // The scope is checked again because detection can take a while. The
                            // listener is told only if the scope is still active.
                            if (ScopeUtils.isActive(scope) && landmarker.isReady()) {
                                landmarker.listener?.onResult(landmarker.lastResult, landmarker.lastTimestamp)
                            }
                        } catch (e: Throwable) {
                            AppLogger.ensureInitialized()
                            AppLogger.instance.log("LiteRtFaceLandmarker: prepare failed", 4, e)
                        }
                    }
                }
                return Unit
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                val fragment = target as VideoEditorFragment
                // Throws if the fragment's view binding has already been cleared.
                val binding = fragment.binding!!
                val preview = binding.previewImage
                val bmp = argument as Bitmap
                ColorSpec.scaleToMaxEdge(preview, bmp, true)
                fragment.binding!!.previewContainer.alpha = 1.0f
                fragment.binding!!.previewImage.visibility = View.VISIBLE
                fragment.binding!!.previewImage.setImageBitmap(bmp)
                return Unit
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                val binding = (target as VideoEditorFragment).binding!!
                binding.messageView.show(TimedRequest(argument as String))
                return Unit
            }
            4 -> {
                ResultChecks.throwOnFailure(result)
                val activity = (target as VideoEditorFragment).requireActivity() as? MainActivity
                activity?.showStatus(argument as TimestampedValue)
                return Unit
            }
            5 -> {
                ResultChecks.throwOnFailure(result)
                val presenter = argument as VideoEditorPresenter
                (presenter.viewState as VideoEditorView).showToolPanel(target as EditorTool, presenter.toolSettings)
                return Unit
            }
            6 -> {
                ResultChecks.throwOnFailure(result)
                val frames = argument as ArrayList<Bitmap>
                // An empty list leaves the view as it was, so failed extraction shows nothing new.
                if (!frames.isEmpty()) {
                    ((target as VideoEditorPresenter).viewState as VideoEditorView).showList(frames)
                }
                return Unit
            }
            7 -> {
                val scope = argument as CoroutineScope
                ResultChecks.throwOnFailure(result)
                val presenter = target as VideoEditorPresenter
                val context = presenter.context
                val videoUri = presenter.videoUri!!
                var descriptor: ParcelFileDescriptor? = null
                try {
                    // A missing file leaves the descriptor null, and the retriever is then given
                    // the uri string itself.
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
                        retriever.setDataSource(videoUri)
                    }
                    val duration = retriever.extractMetadata(9)
                        ?: throw IllegalStateException("Unable to retrieve video duration")
                    // The metadata value is in milliseconds, while getFrameAtTime takes
                    // microseconds, hence the factor of 1000.
                    val durationUs = duration.toLong() * 1000L
                    // For a 30000 ms video this asks for frames at 0, 2, 4 … 28 s. The last sample
                    // is at 14/15 of the duration, never at its very end.
                    for (i in 0 until 15) {
                        val frameAtTime = retriever.getFrameAtTime(i * durationUs / 15L, 2)
                        // A null frame is skipped, so the list can hold fewer than 15 thumbnails.
                        if (frameAtTime != null) {
                            list.add(BitmapScaler.scale(frameAtTime, DimensionUtils.dpToPx(110)))
                        }
                    }
                } catch (e: Exception) {
                    if (AppInfo2.isDebug) {
                        AppLogger.ensureInitialized()
                        AppLogger.instance.error("ThumbnailsExtractor", e)
                    }
                } finally {
                    descriptor?.close()
                    retriever.release()
                }
                // The list is built here and handed to the main dispatcher, where kind 6 shows it.
                CoroutineLauncher2.launch(scope, presenter.dispatchers.main, null, LoadFramesCoroutine(list, presenter, null, 6), 2)
                return Unit
            }
            8 -> {
                ResultChecks.throwOnFailure(result)
                val store = argument as VideoProjectStore
                val faces = target as VideoProjectFaces
                val meta = store.readVideoProjectMeta()
                // With no stored meta nothing is written, so the faces are dropped.
                if (meta != null) {
                    store.writeVideoProjectMeta(meta.copy(faces = faces))
                }
                return Unit
            }
            9 -> {
                ResultChecks.throwOnFailure(result)
                val faceContainer = argument as FacePhotoContainer
                val photoUrl = faceContainer.photoUrl
                val presenter = target as VideoEditorPresenter
                val bmp = BitmapLoader4.load(presenter.context, photoUrl, false)
                // The bitmap is loaded in this block, and the presenter update is launched
                // separately in the presenter scope.
                CoroutineLauncher2.launch(presenter.presenterScope, null, null, PresenterUpdateCoroutine(bmp, presenter, faceContainer, null, 12), 3)
                return Unit
            }
            10 -> {
                ResultChecks.throwOnFailure(result)
                val presenter = argument as VideoEditorPresenter
                val action = presenter.pendingAction
                // Without a pending action the request is ignored.
                if (action != null) {
                    action.execute(false, PendingActionCallback(presenter, target as ActionRequest, 0))
                }
                return Unit
            }
            11 -> {
                ResultChecks.throwOnFailure(result)
                val presenter = argument as VideoEditorPresenter
                (presenter.viewState as VideoEditorView).showEmpty()
                (presenter.viewState as VideoEditorView).hideTools()
                (presenter.viewState as VideoEditorView).close()
                // Cancellation closes the editor silently. Any other error also shows the
                // processing-problem message for 2000 ms.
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
            12 -> {
                ResultChecks.throwOnFailure(result)
                val presenter = argument as VideoEditorPresenter
                val clock = target as PlaybackClock
                presenter.frames = clock.frames as ArrayList<Any>
                val position = clock.position
                val duration = clock.duration
                // The divisor is clamped to at least 1, so a zero or negative duration cannot
                // divide by zero.
                presenter.progress = position / (if (duration < 1L) 1L else duration)
                presenter.isFinished = clock.isFinished
                // The finished clock is only replaced when playback has finished. Otherwise the
                // previous one is kept.
                if (presenter.isFinished) {
                    presenter.finishedClock = clock
                }
                presenter.updateProgress()
                presenter.updateViews()
                return Unit
            }
            else -> {
                ResultChecks.throwOnFailure(result)
                val controller = argument as ToolPanelController
                (controller.host as ToolHost).prepare()
                controller.view = ToolPanelView(controller, controller.container, controller.items, controller.host as ToolHost, controller.listener)
                val callback = target as ViewCallback
                callback.invoke(controller.view)
                return Unit
            }
        }
    }
}
