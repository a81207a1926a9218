@file:JvmName("VideoEditorToolSteps")

package unnamed

import android.view.ViewGroup
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * The video editor's tool opening, which VideoEditorPresenter launches on its scope (the twin of the photo editor's
 * ElreLioToolSteps.openTool). A group's row (one whose group VideoToolsProvider.toolsForGroup lists tools for) lists
 * them in the tools' bar. Otherwise the tool's presenter is built for the row's tool (the crop, VideoCropPresenter, over
 * the editor's crop and the video's size; the tree builds no other video tool presenter from a row), it becomes the
 * active tool, its view goes into the container (ToolSelectedLambda 1 tracks the open and enters the feature; the open
 * waits for that), and it shows its controls (refreshView).
 */

/** Opens item's tool; a tool already open, or a row whose tool the editor builds nothing for, opens none. */
suspend fun openTool(presenter: VideoEditorPresenter, item: VideoToolItem, container: ViewGroup, insets: MarginInsets) {
    if (presenter.activeAction != null) return
    // A group's row lists the group's tools in the bar (FeatureMenuAction: "updateMenu", then the group's preselection).
    if (presenter.menu.toolsForGroup(item.group).isNotEmpty()) {
        suspendCancellableCoroutine<Unit> { continuation -> FeatureMenuAction(presenter, item, continuation, 3).invoke() }
        return
    }
    val tool: BasePresenter = when (item.type) {
        ToolType.CROP -> {
            val data = LinkedHashMap<String, Any?>((presenter.geometry ?: VideoGeometry(null, null, 12)).toMap() as Map<String, Any?>)
            presenter.videoSize?.let { data["video_width"] = it.width; data["video_height"] = it.height }
            VideoCropPresenter(container.context, item, presenter.viewState, presenter.stringResources, presenter.cropScope,
                presenter.prefsStore, presenter.dispatchers, data, presenter.analytics, presenter.analyticsTracker)
        }
        else -> return
    }
    presenter.activeAction = tool
    presenter.pendingAction = tool
    presenter.attachTool(tool, item, container, insets)
    // A view that could not be made leaves no tool open (ToolSelectedLambda's failure branch clears the pending one).
    if (presenter.pendingAction == null) {
        presenter.activeAction = null
        return
    }
    presenter.pendingAction = null
    tool.refreshView()
}
