package unnamed.unbuiltkinds

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.graphics.Bitmap
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import unnamed.*

/**
 * Moved verbatim from unnamed.PreviewFrame (see README:
 * unbuilt kinds): variants 1 and 13 (12 stays in the hub: LoadFramesCoroutine 9 builds it as
 * PresenterUpdateCoroutine(bitmap, presenter, photo, null, 12); 11 too: VideoEditorPresenter.updateState builds it).
 * No file builds PreviewFrame with these variants (files build 3, 4, 5, 7, 8, 9, 10, 11 and 15; older names searched),
 * and their bodies need classes or members that stand nowhere: ElreLioCoroutine (1);
 * VideoEditorPresenter.outputSize/clips/updateClips/outputOptions, OutputChangeCallback, ResizeListener (13).
 * Left out of the build.
 */
class PreviewFrameUnbuiltKinds(
    @JvmField val variant: Int,
    @JvmField var first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) {

    fun resumeBody(result: Any?): Any? {
        return when (variant) {

            1 -> {
                val scope = first as CoroutineScope
                ResultChecks.throwOnFailure(result)
                val stage = second as ImageStage
                CoroutineLauncher2.launch(
                    scope,
                    stage.dispatchers.scheduler, null, ElreLioCoroutine(
                        stage, third as EditAction, null, 19
                    ), 2
                )
                Unit
            }
            13 -> {
                ResultChecks.throwOnFailure(result)
                val presenter = first as VideoEditorPresenter
                // The old size is kept so the render callback can compare it with the new one.
                val previousSize = presenter.outputSize
                presenter.outputSize = (second as ResultHolder).value
                // Clips are rebuilt only when there are any.
                if ((presenter.clips as Collection<*>).isNotEmpty()) presenter.updateClips()
                (presenter.viewState as VideoEditorView).setOutputSize(presenter.outputSize, presenter.outputOptions)
                presenter.renderer?.render(
                    false,
                    OutputChangeCallback(presenter, previousSize, third as ResizeListener, 1)
                )
                Unit
            }
            else -> throw IllegalStateException("unbuilt kind " + variant)
        }
    }

    fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            1 -> {
                val frame = PreviewFrame(
                    second as ImageStage, third as EditAction,
                    completion,
                    1
                )
                // The value passed to create() becomes the scope that invokeSuspend() reads from
                // first.
                frame.first = value
                frame
            }
            13 -> PreviewFrame(first as VideoEditorPresenter, second as ResultHolder,
                third as ResizeListener, completion, 13)
            else -> throw IllegalStateException("unbuilt kind " + variant)
        }
    }
}
