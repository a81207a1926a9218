package unnamed.unbuiltkinds

import android.graphics.Bitmap
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import unnamed.*

/**
 * Moved verbatim from unnamed.PresenterSuspendLambda (see README: unbuilt kinds): caseIds 0, 4 and 5.
 * No file builds PresenterSuspendLambda with these kinds (its callers GalleryLoadCallback and MultiTaskFunction0 17
 * build kind 1, ViewLifecycleAction the presenter-only kind 2; older names searched; only its own create() copies
 * them), and their bodies need members or classes that stand nowhere: VideoEditorPresenter.loadEditor (0);
 * SessionFlow.collectInto, FlowCollectorAdapter kind 7, SessionTarget (4; SessionTarget is otherwise only the
 * camera-pipe name in librarykinds/ElreLioSuspendLambdaLibraryKinds); ElreLioPresenter2.shapeRenderer/shapes
 * (5; ElreLioPresenter2 holds a ShapeRenderer only as its private assetLoader and no shape list). Left out of the build.
 */
class PresenterSuspendLambdaUnbuiltKinds(
    val caseId: Int,
    val receiver: Any?,
    var argument: Any?,
    var label: Int
) {
    fun resumeBody(result: Any?): Any? {
        var resultLocal = result
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (caseId) {
        0 -> {
            // A nonzero label other than 1 means a resume arrived with no matching suspension. It
            // is logged, and null is returned.
            if (label != 0) {
                if (label != 1) {
                    Logger2.reportError("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // This rethrows when the resumed result carries a failure, so errors from the
                // awaited call surface here.
                ResultChecks.throwOnFailure(resultLocal)
            } else {
                ResultChecks.throwOnFailure(resultLocal)
                val presenter = receiver as VideoEditorPresenter
                // label is set before the call, so that if the call suspends, the resume lands in
                // the label-1 branch.
                label = 1
                if (presenter.loadEditor(this) === suspended) return suspended
            }
            return Unit
        }
        4 -> {
            if (label != 0) {
                if (label != 1) {
                    Logger2.reportError("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(resultLocal)
            } else {
                ResultChecks.throwOnFailure(resultLocal)
                val flow = receiver as SessionFlow
                // Suspends until the flow finishes delivering into the target.
                val collector = FlowCollectorAdapter(7, argument as SessionTarget)
                label = 1
                if (flow.collectInto(collector, this) === suspended) return suspended
            }
            return Unit
        }
        5 -> {
            if (label != 0) {
                if (label == 1) {
                    ResultChecks.throwOnFailure(resultLocal)
                } else {
                    Logger2.reportError("call to 'resume' before 'invoke' with coroutine")
                    resultLocal = null
                }
            } else {
                ResultChecks.throwOnFailure(resultLocal)
                val elreLio = receiver as ElreLioPresenter2
                val renderer = elreLio.shapeRenderer
                val bitmap = argument as Bitmap
                val shapes = elreLio.shapes
                label = 1
                // The renderer's value is returned directly as the body's result.
                resultLocal = renderer.renderSimpleShape(bitmap, shapes)
            }
            return resultLocal
        }
        }
        return null
    }
}
