package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import java.util.Stack

/**
 * The presenter of ToolPanel's beauty panel, kind 5: like kind 3 (BlendingPipeline) the panel
 * forwards its one slider's progress with the parameter it drives, its undo/redo buttons and its
 * before/after button's touches. Written from its callers (EffectPipelineFactory case 4, ToolPanel kind 5): the
 * tool gets EyebrowsContrastTool's arguments plus a BitmapProcessor4; the effect it draws stands nowhere, so the
 * photo passes through unchanged (engine stand-in). The slider's values and their undo/redo history are kept as
 * EyebrowsContrastTool keeps its own, and isEditable enables the before/after button as its compareEnabled does.
 */
class BlendingFeature(
    @JvmField val context: Context,
    editSession: EditSession,
    mediaView: MediaEditView,
    @JvmField val bitmap: Bitmap,
    faceRect: FaceRect,
    fetchOp: ImageFetchOperation?,
    strings: StringResources,
    cropScope: CropScope,
    dispatchers: ResourceHolder3,
    resampler: ShapeRenderer,
    layerSettings: ToolTipCatalog,
    private val isEditable: Boolean,
    analyticsCollector: AnalyticsTracker3,
    tracker: AnalyticsTracker2,
    processor: BitmapProcessor4
) : BlendingPipeline(mediaView, editSession) {

    lateinit var view: ToolPanel

    /** The slider values the panel reported, newest last; undo moves the newest to redoHistory. */
    private val history = Stack<Int>()
    private val redoHistory = Stack<Int>()
    private var param: ControlParams? = null

    override fun attachView(callback: (Any?) -> Unit) {
        view = ToolPanel(this, context, currentState() as ToolBuilder, host as ToolHost, bitmap)
        callback(view)
    }

    override fun refreshView() {
        (host as ToolHost).setCompareEnabled(isEditable)
    }

    override suspend fun createRenderState(): Any? = UnitSpec.INSTANCE

    override fun onDismissRequested(callback: () -> Unit) = callback()

    override fun createState(): ToolState {
        val editSession = session as EditSession
        return ToolBuilder.create(editSession.feature, editSession.feature, editSession.title, editSession.iconRes)
    }

    override fun onCompareTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> setShowOriginal(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setShowOriginal(false)
        }
        return true
    }

    override fun onParamChanged(param: ControlParams, progress: Int) {
        this.param = param
        history.push(progress)
        redoHistory.clear()
        param.currentValue = progress
    }

    override fun undo() {
        if (history.isEmpty()) return
        redoHistory.push(history.pop())
        param?.let { it.currentValue = history.lastOrNull() ?: it.defaultValue }
    }

    override fun redo() {
        if (redoHistory.isEmpty()) return
        history.push(redoHistory.pop())
        param?.currentValue = history.peek()
    }
}
