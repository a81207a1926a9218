package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.video.model.state.VideoEditorState
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

/**
 * Runs one presenter step chosen by caseId. Position is read only by case 1.
 */
class VideoEditorPresenterLambda(
    private val caseId: Int,
    private val presenter: VideoEditorPresenter,
    private val position: Int = 0,
) {

    suspend operator fun invoke(): Any? {
        when (caseId) {
            0 -> {
                presenter.updateState(presenter.history, VideoEditorPresenterFunction(presenter, 3))
            }
            1 -> {
                // Double division, so a zero duration gives Infinity or NaN, not an exception.
                // Example: position 2500 and duration 10 give 2500 / 10000 = 0.25.
                presenter.viewState.setProgress(position.toDouble() / (presenter.duration * 1000L))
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
            10 -> {
                val logging = presenter.analytics
                val ab = presenter.crop

                // An untouched crop is not reported as a used tool
                val isReviewMode = ab.rotation == 0 && !ab.flipped && ab.rect == CropState.DEFAULT_RECT

                // Locale.US keeps the tool name independent of the device locale.
                val cropTool = "CROP".lowercase(Locale.US)

                var saveBuildTools: List<String>? = listOf(cropTool)

                if (isReviewMode) {
                    saveBuildTools = null
                }

                // Only the part before the first colon is kept, so "blur:wm" becomes "blur". Crop
                // is appended unless it is untouched.
                val cachedRenders = presenter.history.actualSteps()
                    .map { step -> step.toolName.split(":").firstOrNull() ?: step.toolName } +
                    (saveBuildTools ?: emptyList())

                saveBuildTools = listOf(cropTool)

                if (isReviewMode) {
                    saveBuildTools = null
                }

                // Null groups are dropped and the rest de-duplicated. Crop is appended after
                // de-duplication.
                val safeFilters = presenter.history.actualSteps()
                    .mapNotNull { step -> step.toolGroup?.split(":")?.firstOrNull() ?: step.toolGroup }
                    .toSet()
                    .toList() + (saveBuildTools ?: emptyList())

                logging.log(ToolsUsedEvent(cachedRenders, safeFilters))

                // Each pending event is logged once and then cleared.
                ConfigManager.getInstance().pendingEvents.forEach { key ->
                    logging.log(PendingEvent(key))
                }
                ConfigManager.getInstance().pendingEvents.clear()

                // True only for a name with a colon whose last segment is "wm". "text:wm" counts,
                // but a plain "wm" does not.
                val img = presenter.history.actualSteps().any {
                    val split = it.toolName.split(":")
                    split.size > 1 && split.last() == "wm"
                }

                var activity: String? = null

                // A missing screen or flag falls back to "gallery".
                val screen = presenter.navigation.screens["editor"] as ScreenState?

                if ((screen?.values?.get("from_camera") as Boolean?) == true) {
                    activity = "camera"
                }
                if (activity == null) {
                    activity = "gallery"
                }

                logging.log(
                    ExportStartedEvent(
                        activity, "editor", false,
                        false, false, null,
                        null, null, null, false,
                        img,
                        null, null
                    )
                )

                presenter.tracker.track(
                    TrackedEvent("video_rendering_started", false, AnalyticsParams.create())
                )

                // Taken right before render, so the timing starts at render.
                presenter.renderStartedAt = System.currentTimeMillis()

                presenter.render()
            }
            11 -> {
                val capturing = presenter.pendingTask

                // The task is cleared whether or not one was pending.
                capturing?.finish()

                presenter.pendingTask = null
            }
            else -> {
                val statistic = presenter.history.steps
                    .any { step -> step.filterName == "geometry" }

                // Any "geometry" step means a default CropState replaces the saved crop.
                presenter.appliedCrop = if (statistic) {
                    CropState()
                } else {
                    presenter.savedCrop
                }

                presenter.applyState(presenter.history, false)
            }
        }
        return Unit
    }
}
