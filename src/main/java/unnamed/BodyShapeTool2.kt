package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.util.Stack
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Body belly and hips tool (FaceToolPanel types 1 and 2; ShaderPipeline is the waist one).
 * Written from its callers: the hips panel's PageNavigationClickListener (undo and redo stacks of
 * (points, index) over the base pointHistory, applyHipsChange, onResetClicked), SortedEventCoroutine
 * 13/14 (attach: scales the preview, then builds the belly or hips panel) and TaskDispatcher3
 * 20/22 (inProgress). Values are stored 0..100 with 50 neutral and shown -50..50, as in the waist tool.
 * EffectPipelineFactory cases 95 and 96 build it (variant 0 and 1) with the waist tool's arguments
 * (case 94) up to its tracker, then the variant. The face rect, crop scope, tips and tracker are
 * not used yet; BitmapTask reads the processor.
 */
class BodyShapeTool2(
    @JvmField val context: Context,
    editSession: EditSession,
    toolHost: MediaEditView,
    @JvmField val sourceBitmap: Bitmap,
    faceRect: FaceRect,
    val imageProcessor: ImageFetchOperation,
    resources: StringResources,
    cropScope: CropScope,
    @JvmField val dispatchers: ResourceHolder3,
    @JvmField val processor: BitmapProcessor4,
    layerSettings: ToolTipCatalog,
    analytics: AnalyticsTracker2,
    /** 0 belly, 1 hips: which panel attachView builds. */
    @JvmField val variant: Int
) : BasePresenter(toolHost, editSession), CoroutineScope {

    lateinit var view: FaceToolPanel
    @JvmField var previewBitmap: Bitmap? = null
    @JvmField var inProgress = false
    @JvmField var selectedIndex = 0

    @JvmField val toolItem: ToolBuilder = ToolBuilder(
        editSession.feature,
        resources.getString(if (variant == 0) StringResources2.label_tool_body_belly else StringResources2.label_tool_body_hips),
        if (variant == 0) DrawableRes2.ic_belly1 else DrawableRes2.ic_hip1
    ).apply {
        val label = resources.getString(if (variant == 0) StringResources2.label_tool_body_belly1 else StringResources2.label_tool_body_hips1)
        addControls(ControlParams(if (variant == 0) "belly1" else "hips1", label, -50, 0, 50))
    }

    /** The state before any edit; undo past the first entry goes back to it. */
    @JvmField val pointHistory: List<BodyHipsCommand> = listOf(BodyHipsCommand().apply {
        hips1 = 50
        mode = HipsVariant.HIPS1
    })
    @JvmField var points = ArrayList(pointHistory.map { BodyHipsCommand.copy(it) })
    @JvmField val undoStack = Stack<Pair<List<BodyHipsCommand>, Int>>()
    @JvmField val redoStack = Stack<Pair<List<BodyHipsCommand>, Int>>()

    override val coroutineContext: CoroutineContext
        get() = dispatchers.config

    override fun attachView(callback: (Any?) -> Unit) {
        CoroutineLauncher2.launch(this, null, null, SortedEventCoroutine(this, callback as ToolSelectedLambda, null, if (variant == 0) 13 else 14), 3)
    }

    override fun refreshView() {
        view.updateUndoRedo(undoStack.size, redoStack.size)
    }

    /** A slider value (-50..50) of the selected step; the change is kept for undo. */
    fun setValue(value: Int) {
        points[selectedIndex].hips1 = value + 50
        applyHipsChange(true) {}
    }

    fun applyHipsChange(saveState: Boolean, onDone: () -> Unit) {
        if (saveState) {
            undoStack.add(Pair(ArrayList(points.map { BodyHipsCommand.copy(it) }), selectedIndex))
            // A new edit starts a new history branch, so redo entries are discarded.
            redoStack.clear()
            view.updateUndoRedo(undoStack.size, redoStack.size)
        }
        onDone.invoke()
    }

    /** Back to the state before any edit; the reset itself can be undone. */
    fun onResetClicked() {
        points = ArrayList(pointHistory.map { BodyHipsCommand.copy(it) })
        selectedIndex = 0
        applyHipsChange(true) { view.updateUndoRedo(undoStack.size, redoStack.size) }
    }

    override suspend fun createRenderState(): Any? {
        if (undoStack.isEmpty()) return EmptyMarker3.INSTANCE
        val result = previewBitmap ?: sourceBitmap
        return PreviewShownResult(result, imageProcessor, GarmerixFixRender(0, result))
    }

    override fun onDismissRequested(callback: () -> Unit) {
        undoStack.clear()
        redoStack.clear()
        previewBitmap = null
        if (!::view.isInitialized) {
            callback.invoke()
            return
        }
        view.setOnDismiss(callback)
    }

    override fun createState(): ToolState = toolItem

    override fun showOriginalBitmap() = (host as MediaEditView).showOriginal(sourceBitmap)
}
