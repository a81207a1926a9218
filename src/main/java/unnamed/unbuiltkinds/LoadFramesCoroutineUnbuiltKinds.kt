package unnamed.unbuiltkinds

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
import unnamed.*

/**
 * Moved verbatim from unnamed.LoadFramesCoroutine (see README: unbuilt kinds): kinds
 * 1, 2, 10 and the former default branch (kind 9 stays in the hub: GalleryLoadCallback 0 builds it
 * as VideoEditorSuspendLambda2(photo, presenter, null, 9); its PresenterUpdateCoroutine = PreviewFrame 12). No file builds LoadFramesCoroutine with these kinds
 * (FragmentActionCoroutine builds 0, VideoEditorLambda builds 7, and kind 7 builds 6), and their
 * bodies need classes that stand nowhere: ScopeUtils (1), ColorSpec (2), PendingActionCallback and ActionRequest (10), ToolPanelController, ToolPanelView and
 * ViewCallback (default). Left out of the build.
 * Kind 12: built by no file under any name searched; it reads a playback state with
 * frames, position, duration and isFinished (cast to PlaybackClock, which here is media3's clock
 * copy with none of those) and presenter frames/progress/isFinished/finishedClock/updateProgress/
 * updateViews, which stand nowhere.
 * Kinds 3 and 5: built by no file under any name searched (no (fragment, message) or
 * (tool, presenter) launch of this shape; FragmentActionCoroutine builds 0, VideoEditorLambda 7,
 * VideoFaceClickListener 8, kind 7 builds 6); kind 3 needs EditorFragmentBinding.messageView and
 * a one-argument TimedRequest (its one form takes a timeout), kind 5 needs
 * VideoEditorView.showToolPanel and VideoEditorPresenter.toolSettings, which stand nowhere.
 */
class LoadFramesCoroutineUnbuiltKinds(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            1 -> {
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
                val binding = (target as VideoEditorFragment).binding!!
                binding.messageView.show(TimedRequest(argument as String))
                return Unit
            }
            5 -> {
                val presenter = argument as VideoEditorPresenter
                (presenter.viewState as VideoEditorView).showToolPanel(target as EditorTool, presenter.toolSettings)
                return Unit
            }
            10 -> {
                val presenter = argument as VideoEditorPresenter
                val action = presenter.pendingAction
                // Without a pending action the request is ignored.
                if (action != null) {
                    action.execute(false, PendingActionCallback(presenter, target as ActionRequest, 0))
                }
                return Unit
            }
            12 -> {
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
                val controller = argument as ToolPanelController
                (controller.host as ToolHost).prepare()
                controller.view = ToolPanelView(controller, controller.container, controller.items, controller.host as ToolHost, controller.listener)
                val callback = target as ViewCallback
                callback.invoke(controller.view)
                return Unit
            }
        }
        return Unit
    }
}
