@file:JvmName("VideoEditorToolSteps")

package unnamed

import android.view.ViewGroup
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * The video editor's tool opening (and, below, its apply and close), which VideoEditorPresenter launches on its scope (the twin of the photo editor's
 * ElreLioToolSteps.openTool). The tool's presenter is built for the row's tool (the crop, VideoCropPresenter, over the
 * editor's crop and the video's size; the video tools the tree holds a presenter for, videoTool); a group's row with none
 * (one whose group VideoToolsProvider.toolsForGroup lists tools for) lists them in the tools' bar. The tool becomes the
 * active tool, its view goes into the container (ToolSelectedLambda 1 tracks the open and enters the feature; the open
 * waits for that), and it shows its controls (refreshView).
 */

/**
 * Opens item's tool; a tool already open, or a row whose tool the editor builds nothing for, opens none. A top row
 * (MENU_1) of a group with no tool of its own lists the group's tools; a group's tool (MENU_2) opens its tool.
 */
suspend fun openTool(presenter: VideoEditorPresenter, item: VideoToolItem, container: ViewGroup, insets: MarginInsets) {
    if (presenter.activeAction != null) return
    val tool: BasePresenter? = when (item.type) {
        ToolType.CROP -> {
            val data = LinkedHashMap<String, Any?>((presenter.geometry ?: VideoGeometry(null, null, 12)).toMap() as Map<String, Any?>)
            presenter.videoSize?.let { data["video_width"] = it.width; data["video_height"] = it.height }
            VideoCropPresenter(container.context, item, presenter.viewState, presenter.stringResources, presenter.cropScope,
                presenter.prefsStore, presenter.dispatchers, data, presenter.analytics, presenter.analyticsTracker)
        }
        else -> videoTool(presenter, item, container.context)
    }
    if (tool == null) {
        // A group's top row with no tool of its own lists the group's tools in the bar (FeatureMenuAction: "updateMenu",
        // then the group's preselection).
        if (item.menuType == MenuType.MENU_1 && presenter.menu.toolsForGroup(item.group).isNotEmpty()) {
            suspendCancellableCoroutine<Unit> { continuation -> FeatureMenuAction(presenter, item, continuation, 3).invoke() }
        }
        return
    }
    presenter.activeAction = tool
    presenter.pendingAction = tool
    presenter.attachTool(tool, item, container, insets)
    // A view that could not be made leaves no tool open (ToolSelectedLambda's failure branch clears the pending one);
    // the open tool stays the pending one until VideoEditorAction 0 closes it.
    if (presenter.pendingAction == null) {
        presenter.activeAction = null
        return
    }
    tool.refreshView()
}

/**
 * Applies the open tool (the editor's Save while it is open): the crop's result (CropResult) that differs from the
 * editor's crop becomes it and is kept as the history's next step (ContinuationWorker 28: "crop", "geometry"); then the
 * tool closes. No tool open: nothing.
 */
suspend fun applyTool(presenter: VideoEditorPresenter) {
    val tool = presenter.activeAction ?: return
    val result = tool.createRenderState()
    val applied = presenter.geometry
    if (result is CropResult && result.geometry != applied) {
        presenter.geometry = result.geometry
        ContinuationWorker(presenter, result.geometry, applied, null, 28).invoke(null)
    }
    closeTool(presenter)
}

/**
 * Closes the open tool (the editor's Back while it is open): its view is dismissed (taken out of the container), the
 * editor has no active tool, and VideoEditorAction 0 leaves the feature (the view's "exitFeature") and shows the menu.
 */
suspend fun closeTool(presenter: VideoEditorPresenter) {
    val tool = presenter.activeAction ?: return
    suspendCancellableCoroutine<Unit> { continuation -> tool.onDismissRequested { continuation.resumeWith(Result.success(Unit)) } }
    presenter.activeAction = null
    presenter.leaveTool()
}

/**
 * The video tool presenter (ScopeOwner2) the tree holds for item's tool, on the editor's preview and
 * services, with no saved values (a new edit); null for a tool with none. Its layers are built by a
 * FilterRepository2 over the editor's context and face shape loader.
 */
private fun videoTool(presenter: VideoEditorPresenter, item: VideoToolItem, context: android.content.Context): ScopeOwner2? {
    val view = presenter.viewState
    val layers = FilterRepository2(context, null, presenter.fullShapeLoader, context.resources, null, null, null)
    val type = item.type ?: return null
    return when {
        type == ToolType.TEETH -> ProgressController(context, item, view, presenter.stringResources, presenter.cropScope, layers,
            presenter.dispatchers, presenter.analyzerConfig, null, presenter.analyticsTracker, presenter.analytics)
        type == ToolType.EYES_CONTRAST -> EyesRecolorPresenter(context, item, view, presenter.stringResources, layers, presenter.dispatchers,
            FaceTracker3(), null, presenter.analyticsTracker, presenter.analytics)
        type in LipsEffect.lipsTools -> LipsIntensityController(context, item, view, presenter.stringResources, layers,
            presenter.dispatchers, LipsStore(), null, presenter.analyticsTracker, presenter.analytics)
        presenter.menu.toolsForGroup(EditorFeature.POSE).any { it.type == type } -> BodyShapeTool(context, context, item, view, presenter.cropScope, presenter.analytics, layers,
            presenter.dispatchers, null, presenter.menu, presenter.hasSubscription, null, presenter.analyticsTracker, presenter.analytics)
        presenter.menu.toolsForGroup(EditorFeature.SIZES).any { it.type == type } -> FaceBeautyPresenter(context, item, view,
            presenter.stringResources, presenter.cropScope, presenter.analytics, layers, presenter.dispatchers, presenter.fullShapeLoader,
            presenter.menu, presenter.eventBus as PurchaseManager2, presenter.hasSubscription, null, presenter.analyzerConfig, item.key,
            presenter.analyticsTracker, presenter.analytics)
        type in adjustKinds -> {
            // Aberration, clarity, fisheye and mist take the frame's size (AdjustTool's second constructor).
            val kind = adjustKinds.indexOf(type)
            val size = presenter.videoSize
            if (kind == 0 || kind == 3 || kind == 7 || kind == 11) {
                AdjustTool(context, item, view, presenter.stringResources, presenter.cropScope, layers, presenter.dispatchers, null,
                    size?.width ?: 0, size?.height ?: 0, presenter.analyticsTracker, presenter.analytics, kind)
            } else {
                AdjustTool(context, item, view, presenter.stringResources, presenter.cropScope, layers, presenter.dispatchers, null,
                    presenter.analyticsTracker, presenter.analytics, kind)
            }
        }
        presenter.menu.backgroundTools().any { it.type == type } -> ToolBackgroundItem(context, item, view, presenter.stringResources,
            layers, presenter.dispatchers, null, presenter.analyticsTracker, presenter.analytics, if (type == ToolType.BACKGROUND_BLUR) 1 else 0)
        else -> null
    }
}

/** The adjustments AdjustTool builds, at their kind's index (its constructors' and createView's kind numbers). */
private val adjustKinds = listOf(ToolType.ABERRATION, ToolType.BLACK_POINT, ToolType.BRIGHTNESS_LOOKUP, ToolType.CLARITY,
    ToolType.CONTRAST_LOOKUP, ToolType.EXPOSURE, ToolType.FADE, ToolType.FISHEYE, ToolType.GRAIN, ToolType.HDR, ToolType.HIGHLIGHT,
    ToolType.MIST, ToolType.RGB, ToolType.SATURATION, ToolType.SHADOW, ToolType.SHARPEN, ToolType.TEMPERATURE, ToolType.VIBRANCE,
    ToolType.VIGNETTE)
