/*
 * Runs one of several video-editor presenter actions, chosen by caseId. The secondary constructor
 * fixes caseId to 1 and stores a playback position for the scale update. Case 10 builds export
 * analytics from the edit history and the camera flag, then starts rendering. Case 11 finishes and
 * drops the pending task. Any other unlisted id restores geometry and re-renders the history.
 * Every branch that does not throw returns Unit.
 */
package unnamed

import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VideoEditorPresenterLambda(
    private val presenter: VideoEditorPresenter,
    completion: Continuation<*>?,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * This is only set by the secondary constructor and only read by case 1.
     */
    private var position: Int = 0

    constructor(presenter: VideoEditorPresenter, position: Int, completion: Continuation<*>?) : this(presenter, completion, 1) {
        this.position = position
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseId) {
            0, 2, 3, 4, 5, 6, 7, 8, 9 -> throw IllegalStateException("unbuilt kind " + caseId)
            1 -> {
                // The position is divided by duration times 1000. For example, position 1500 with
                // duration 3 gives 1500 / 3000 = 0.5.
                presenter.viewState.setScale(position.toDouble() / (presenter.duration * 1000L))
            }
            10 -> {
                val logging = presenter.analytics
                val ab = presenter.geometry

                // An untouched crop is not reported as a used tool
                val isReviewMode = ab.rotation == 0 && !ab.flipX && ab.crop == VideoGeometry.DEFAULT_CROP

                val cropTool = "CROP".lowercase(Locale.US)

                var saveBuildTools: List<String>? = listOf(cropTool)

                if (isReviewMode) {
                    saveBuildTools = null
                }

                // Takes the text before the first ':' of each tool name. Because split always
                // returns at least one element, the fallback never applies. "crop" is appended
                // unless the geometry is untouched.
                val cachedRenders = presenter.history.actualSteps()
                    .map { step -> step.toolName.split(":").firstOrNull() ?: step.toolName } +
                    (saveBuildTools ?: emptyList())

                // The crop list is rebuilt here because the previous value was only used for the
                // tool-name list.
                saveBuildTools = listOf(cropTool)

                if (isReviewMode) {
                    saveBuildTools = null
                }

                // Tool groups that are null are dropped. The prefixes are de-duplicated before
                // "crop" is appended, so "crop" can appear twice if a group already uses that
                // name.
                val safeFilters = presenter.history.actualSteps()
                    .mapNotNull { step -> step.toolGroup?.split(":")?.firstOrNull() ?: step.toolGroup }
                    .toSet()
                    .toList() + (saveBuildTools ?: emptyList())

                logging.log(ListHolder2(ArrayList(cachedRenders), ArrayList(safeFilters)))

                EditorSession.getInstance().appliedFilters.forEach { key ->
                    logging.log(TextHolderAlt(key))
                }
                // The filters are cleared right after each one is logged, so a later export does
                // not report them again.
                EditorSession.getInstance().appliedFilters.clear()

                // The flag is true when a tool name has at least one ':' and its last segment is
                // "wm". For example, "text:wm" matches but "wm" alone does not.
                val img = presenter.history.actualSteps().any {
                    val split = it.toolName.split(":")
                    split.size > 1 && split.last() == "wm"
                }

                var activity: String? = null

                val screen = presenter.appAnalytics.params[EditorArgs.KEY] as EditorArgs?

                if ((screen?.params?.get("from_camera") as Boolean?) == true) {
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

                presenter.exportEditEventTracker.track(
                    AnalyticsEvent6("video_rendering_started", false, MapFactory.empty<String, Any?>(), false, 24)
                )

                // The start time is recorded before render() is called.
                presenter.renderStartedAt = System.currentTimeMillis()

                presenter.render()
            }
            11 -> {
                val capturing = presenter.pendingTask

                // The task is set to null even when it was already null.
                capturing?.finish()

                presenter.pendingTask = null
            }
            else -> {
                val statistic = presenter.history.steps
                    .any { step -> step.filterName == "geometry" }

                // Any "geometry" step means a default crop replaces the saved crop.
                presenter.geometry = if (statistic) {
                    // Any step whose filter name is "geometry" causes the saved initial geometry
                    // to be ignored.
                    VideoGeometry(null, null, 12)
                } else {
                    presenter.initialGeometry
                }

                presenter.renderState(presenter.history, false)
            }
        }
        return Unit
    }
}
