package unnamed.unbuiltkinds

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.video.model.state.VideoEditorState
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope
import unnamed.*

/**
 * Kinds 0 and 2-9 of unnamed.VideoEditorPresenterLambda, which no file builds, moved here verbatim
 * (kind 1, built by MultiRoleDelegate with its position, stays in the hub;
 * so does kind 11, built by PresenterSuspendLambda under the older name PresenterTask). The tree builds VideoEditorPresenterLambda only as kinds 10 and 12
 * (VideoEditorSuspendLambda, VideoEditorLambda, VideoEditorListener) and once with a result code
 * (MultiRoleDelegate); kinds 5, 6 and 8 are built only by kinds 6, 7 and 9 here. These kinds need
 * VideoEditorPresenterFunction, ContinuationCallback's confirmation ids 12-14 on a
 * requestConfirmation view, ResultAction, ResultActionLambda, SignalAction, ShowAction, HideAction,
 * ThreadGuard, VideoEditorPresenterTask, VideoRenderService, VideoEditorStateHolder,
 * VideoEditorResultHolder, SerializationHelper, ConfigManager and presenter members (duration,
 * onComplete, actions, onRetry, onDismiss, show, hide, presets, catalog, serializer, restoreData,
 * stateHolder, restoreResult, renderService, renderSettings, stepLimit, resultHolder,
 * resultStorage, source, openSource, renderer, localizedContext), which stand nowhere.
 * Left out of the build.
 */
class VideoEditorPresenterLambdaUnbuiltKinds(
    private val caseId: Int,
    private val presenter: VideoEditorPresenter,
    private val position: Int = 0,
) {

    suspend operator fun invoke(): Any? {
        when (caseId) {
            0 -> {
                presenter.updateState(presenter.history, VideoEditorPresenterFunction(presenter, 3))
            }
            2 -> {
                // Suspends until the confirmation callback resumes the continuation, and returns
                // whatever value it resumes with. Cases 2 to 4 differ only in the callback id.
                return suspendCoroutine<Any?> { continuation ->
                    presenter.viewState.requestConfirmation(ContinuationCallback(continuation, 12))
                }
            }
            3 -> {
                return suspendCoroutine<Any?> { continuation ->
                    presenter.viewState.requestConfirmation(ContinuationCallback(continuation, 13))
                }
            }
            4 -> {
                return suspendCoroutine<Any?> { continuation ->
                    presenter.viewState.requestConfirmation(ContinuationCallback(continuation, 14))
                }
            }
            5 -> {
                presenter.onComplete()
            }
            6 -> {
                // Waits for one queued action. Result and COMPLETE actions are switched to the
                // main dispatcher. The others run on the caller's context.
                when (val newState = presenter.actions.receive()) {
                    is ResultAction -> {
                        withContext(presenter.dispatchers.main) {
                            ResultActionLambda(presenter, newState, 0)()
                        }
                    }
                    SignalAction.COMPLETE -> {
                        withContext(presenter.dispatchers.main) {
                            VideoEditorPresenterLambda(5, presenter)()
                        }
                    }
                    SignalAction.RETRY -> {
                        presenter.onRetry()
                    }
                    SignalAction.DISMISS -> {
                        presenter.onDismiss()
                    }
                    is ShowAction -> {
                        presenter.show(
                            newState.container,
                            newState.config,
                            newState.target
                        )
                    }
                    is HideAction -> {
                        presenter.hide(newState.target)
                    }
                }
            }
            7 -> {
                // Handles queued actions one after another for as long as the job lives
                while (true) {
                    // Each action finishes before the next receive, so actions never overlap.
                    withContext(presenter.dispatchers.background) {
                        VideoEditorPresenterLambda(6, presenter)()
                    }
                }
            }
            8 -> {
                ThreadGuard.check()

                val presets = presenter.presets.load(emptyList())

                // An empty preset list keeps the current tools. Null presets and null tool lists
                // are dropped.
                if (presets.isNotEmpty()) {
                    presenter.catalog.tools = presets.mapNotNull { it?.tools }.flatten().toList()
                }

                presenter.presenterScope.launch {
                    VideoEditorPresenterTask(presenter, 2)()
                }
            }
            9 -> {
                val data = presenter.serializer

                val context = presenter.context

                presenter.viewState.let { viewState ->
                    viewState.showLoading()
                    viewState.hideControls()
                }

                if (presenter.restoreData != null) {
                    val holder = presenter.stateHolder

                    // A holder at step -1 is reset before its state is copied out.
                    if (holder.current.currentStep == -1) {
                        holder.reset()
                    }

                    presenter.history = holder.current.copy()

                    // A restore with no steps starts a new session under a fresh id. The render
                    // service is built first because the result holder takes it. Every holder
                    // shares the new session id.
                    if (presenter.history.steps.isEmpty()) {
                        presenter.restoreData = null

                        presenter.restoreResult = null

                        val state = VideoEditorState(UUID.randomUUID().toString(), emptyList(), -1)
                        presenter.history = state

                        presenter.renderService = VideoRenderService(context, presenter.renderSettings, state.sessionId, 1)

                        presenter.stateHolder = VideoEditorStateHolder(
                            presenter.history, data, presenter.stepLimit()
                        )

                        presenter.resultHolder = VideoEditorResultHolder(
                            presenter.renderService,
                            presenter.resultStorage
                        )
                    }
                }

                // With no steps, the renderer setup below is skipped. The serializer output is
                // attached to crash reports under the key "data".
                if (presenter.history.steps.isEmpty()) {
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "data",
                        SerializationHelper.encode(data, VideoEditorPresenterFunction(presenter, 6))
                    )
                    if (presenter.source() == null) {
                        presenter.viewState.hideLoading()
                        presenter.viewState.showPicker()

                        // The picker is shown first, and presets then load without blocking this
                        // step.
                        presenter.launch {
                            VideoEditorPresenterLambda(8, presenter)()
                        }
                        return Unit
                    }
                    presenter.openSource(false)
                    return Unit
                }

                presenter.renderer().context = context
                presenter.renderer().localizedContext = presenter.localizedContext

                // Events queued before this point are dropped unreported.
                ConfigManager.getInstance().pendingEvents.clear()

                if (presenter.source() != null) {
                    presenter.openSource(false)
                }
            }
            else -> throw IllegalStateException("VideoEditorPresenterLambdaUnbuiltKinds holds kinds 0 and 2-9 only")
        }
        return Unit
    }
}
