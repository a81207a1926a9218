@file:JvmName("ElreLioToolSteps")

package unnamed

import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/*
 * The photo editor's tool steps, which ElreLioPresenter launches on its scope. A tool opens: EffectPipelineFactory
 * builds its presenter for the session's feature (given the editor's context and, for the tools that take a second
 * one, the app's), on the photo shown, with the editor's state, the photo's face box (the whole frame when no face
 * was found, as the pickers give it) and the catalog's gender; it becomes the active tool, and its view goes into the
 * editor's container (ToolSelectedLambda 0 tracks the open and collapses the editor's panel; the open waits for that
 * transition). It is applied: DeferredAction 0 runs the tool's result through ElreLioPresenterShowImage, which saves it
 * and adds it to the history as the next step; then the tool closes. Undo and redo (ElreLioHistoryCoroutine) move
 * through the same history, and the step they reach shows.
 */

/** Opens session's tool; a tool already open, or a feature the factory builds nothing for, opens none. */
suspend fun openTool(
    presenter: ElreLioPresenter,
    session: EditSession,
    container: ViewGroup,
    insets: MarginInsets,
    lifecycle: LifecycleOwner?,
) {
    if (presenter.activeTool != null) return
    val factory = presenter.effectPipelineFactory.value as EffectPipelineFactory
    factory.context = presenter.context
    factory.alternateContext = presenter.appContext
    val photo = presenter.photo
    val box = photo?.boundingBox
    val faceRect = if (box != null) FaceRect(box[0], box[1], box[2], box[3]) else null
    val tool = factory.createProcessor(
        session,
        presenter.bitmap,
        presenter.viewState,
        presenter.state,
        faceRect,
        presenter.imageCacheHolder.payload as Gender,
        ImageFetchOperation(presenter.imageStore),
        null,
        null,
        true,
        presenter.modeExtra,
        presenter.selectedKey,
        session.locked,
        presenter.previewViewHolder,
        presenter.suggestedPreset,
        lifecycle,
    ) ?: return
    presenter.editSession = session
    presenter.activeTool = tool
    presenter.pendingTool = tool
    presenter.attachTool(tool, session, container, insets)
    // A view that could not be made leaves no tool open (ToolSelectedLambda's failure branch clears the pending one).
    if (presenter.pendingTool == null) {
        presenter.activeTool = null
        return
    }
    presenter.pendingTool = null
    tool.refreshView()
    // The editor's apply control takes the tool's apply state (as InpaintingPresenter.commitChanges sends it anew).
    presenter.viewState.showFilter(tool.commitMask(false))
}

/** Applies the open tool: its result becomes the next step and shows, and the tool closes. No tool open: nothing. */
suspend fun applyTool(presenter: ElreLioPresenter) {
    val tool = presenter.activeTool ?: return
    suspendCancellableCoroutine<Unit> { continuation ->
        DeferredAction(presenter.editSession, presenter, presenter.toolSessionId, continuation, 0).invoke()
    }
    presenter.hasEdits = presenter.state.currentStepIndex > 0
    presenter.updateStepsView()
    presenter.refreshToolbar()
    tool.onDismissRequested { closed(presenter) }
}

/** The tool is gone: the editor has no active tool, its apply control hides, and its tools, photo and categories show. */
fun closed(presenter: ElreLioPresenter) {
    presenter.activeTool = null
    presenter.viewState.showFilter(ActivationState.NONE)
    presenter.viewState.hideRetry()
    presenter.viewState.hideEditor()
    presenter.viewState.animateTransition(false, false) {}
}

/** The history's current step shows (its preview, saved with it); the steps controls follow the state. */
suspend fun showCurrentStep(presenter: ElreLioPresenter) {
    presenter.updateStepsView()
    presenter.refreshToolbar()
    val path = presenter.state.currentStep?.previewPath ?: return
    val bitmap: Bitmap = withContext(presenter.dispatchers.config) { presenter.imageStore.loadBitmap(path) } ?: return
    presenter.showStep(bitmap)
}
