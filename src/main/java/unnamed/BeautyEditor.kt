/*
 * Runs a photo height-adjustment tool in which each committed adjustment is kept as a step that
 * redraws three source regions of the previous image into three destination regions. When an
 * adjustment is pending, recordStep pushes one entry onto undoSteps and a matching entry onto
 * replaySteps, so the two stacks grow together. undo and redo move the top of each pair across to
 * redoSteps and cancelSteps. showSteps (for the view) and renderResult (for the final result) both
 * replay replaySteps starting from historyBitmap or sourceBitmap. An analytics event is logged
 * when a result is rendered, and another when the tool is dismissed without one.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class BeautyEditor(
    @JvmField val context: Context,
    editSession: EditSession,
    host: ToolHost,
    @JvmField val sourceBitmap: Bitmap,
    resources: StringResources,
    cropScope: CropScope,
    private val dispatchers: ResourceHolder3,
    private val renderer: ImageFetchOperation,
    private val showOriginal: Boolean,
    analytics: AnalyticsTracker3,
    private val eventSink: AnalyticsTracker2
) : BaseTool(host, editSession), CoroutineScope {

    // Editor coroutines run on the configured dispatcher
    override val coroutineContext: CoroutineContext
        get() {
            val scope = dispatchers.primaryDispatcher
            return StringUtils.createCoroutineContext(scope, scope)
        }

    /**
     * Base image for every replay; when null, replay starts from sourceBitmap instead.
     */
    private var historyBitmap: Bitmap? = null
    @JvmField val toolItem: ToolBuilder
    private var bitmapRectA: Rect? = null
    private var bitmapRectB: Rect? = null
    private var bitmapRectC: Rect? = null
    private var editable: Boolean = false
    private var offsetX1: Int = 0
    private var offsetX2: Int = 0
    private var offsetY1: Int = 0
    private var offsetY2: Int = 0
    /**
     * Non-null marks an uncommitted adjustment; recordStep records a step only then and clears it
     * after committing.
     */
    private var pendingRect: Rect? = null
    /**
     * These rectangles are force-unwrapped in recordStep whenever pendingRect is non-null, so they
     * must be set together with it.
     */
    private var secondRectX: Rect? = null
    private var secondRectY: Rect? = null
    private var secondRectZ: Rect? = null
    private var pendingRectS: Rect? = null
    private var pendingRectT: Rect? = null
    private var pendingRectU: Rect? = null
    private var pendingRectV: Rect? = null
    private var pendingRectW: Rect? = null
    private var startTimeMillis: Long = 0

    /**
     * undoSteps pairs with replaySteps and redoSteps pairs with cancelSteps; moveStep pops one
     * from each side of a pair, so each pair must keep equal sizes.
     */
    private val undoSteps = Stack<PixelSize>()
    private val redoSteps = Stack<PixelSize>()
    private val replaySteps = Stack<PixelSize>()
    private val cancelSteps = Stack<PixelSize>()
    /**
     * Shared drawing target for renderResult, which repoints it at workBitmap before each step's
     * draws.
     */
    @JvmField var canvas: Canvas? = null
    /**
     * Set by renderResult; onDismissRequested logs a cancel event only while this is still false.
     */
    private var resultReady: Boolean = false
    private val selectedIds = HashSet<Any>()
    lateinit var view: HeightTool
    @JvmField var workBitmap: Bitmap? = null

    init {
        val title = resources.getString(StringResourceIds.label_beauty_tool_height)
        val iconId = DrawableRes.ic_beauty_height
        val type = editSession.feature
        toolItem = ToolBuilder.create(type, type, title, iconId)
        // Slider runs from -50 to 50 and starts at 0.
        toolItem.addControls(ControlParams(min = -50, defaultValue = 0, max = 50, currentValue = 0))
    }

    override fun attachView(selection: (Any?) -> Unit) {
        (host as ToolHost).finish()
        CoroutineLauncher2.launch(
            this, null, null,
            MultiCaseCoroutine(this, selection as ToolSelectedLambda, null, 24), 3
        )
    }

    override fun refreshView() {
        // Start of the timing that renderResult reports as the applied event's duration.
        startTimeMillis = System.currentTimeMillis()
        (host as ToolHost).setToolbarVisible(showOriginal)
        PlaceholderHost.showWithDefaults(view, InitTask2(7, this), 1)
    }

    suspend fun renderResult(): PreviewShownResult {
        withContext(dispatchers.primaryDispatcher, FilterRenderLambda(this, null, 7) as suspend CoroutineScope.() -> Any?)
        // The source bitmap is used when no base bitmap is set; each replay step draws
        // from the previous step's output.
        var current: Bitmap = historyBitmap ?: sourceBitmap
        // Replay every recorded step onto the working bitmap
        for (step in ArrayList(replaySteps)) {
            // reconfigure reuses workBitmap's existing allocation, so each step's size must fit in
            // it; eraseColor(0) then clears leftovers from the previous step.
            workBitmap?.reconfigure(step.height, step.width, Bitmap.Config.ARGB_8888)
            workBitmap?.eraseColor(0)
            canvas?.setBitmap(workBitmap)
            // The three draws copy the left/top, centre and right/bottom regions of the previous
            // output into their new positions.
            canvas?.drawBitmap(current, step.leftTopSrc, step.leftTopDst, null)
            canvas?.drawBitmap(current, step.centerSrc, step.centerDst, null)
            canvas?.drawBitmap(current, step.rightBottomSrc, step.rightBottomDst, null)
            val src = workBitmap!!
            val cfg = src.config ?: Bitmap.Config.ARGB_8888
            // The output is copied because workBitmap is erased and redrawn on the next pass;
            // without the copy, the next step would read from the buffer it is overwriting.
            current = src.copy(cfg, true)
        }

        // With no replay steps, the result is the unchanged base bitmap, e.g. sourceBitmap at its
        // own width and height.
        val bmp = current
        val w = bmp.width
        val h = bmp.height
        val result = ResizedPhotoResult(w, h)
        result.bitmap = bmp
        resultReady = true

        val info = EventFactory.clipInfoFor(session as EditSession)
        // The duration is now minus startTimeMillis, which is set in refreshView.
        val analyticsEvent = InstrumentAppliedEvent(
            EditorType.PHOTO,
            System.currentTimeMillis() - startTimeMillis,
            false, 0, info, -1, false, false, true, null, 1536
        )
        eventSink.log(analyticsEvent)

        val garmerixRender = GarmerixFixRender(0, bmp)
        return PreviewShownResult(bmp, renderer, garmerixRender, result, null, null, 240)
    }

    /**
     * true makes image opaque and hides originalView, and false does the reverse; both views stay
     * in the layout and only their alpha changes.
     */
    fun setBeforeAfterAlpha(showBefore: Boolean) {
        if (showBefore) {
            view.binding().image.alpha = 1.0f
            view.binding().originalView.alpha = 0.0f
        } else {
            view.binding().originalView.alpha = 1.0f
            view.binding().image.alpha = 0.0f
        }
    }

    override suspend fun createRenderState(): Any? = renderResult()

    /**
     * Records the working rectangles as a "step", which is added to the undoSteps list and stores the rectangles for later reconstruction
     */
    fun recordStep(commit: Boolean, clearRedo: Boolean) {
        // The preview is refreshed even when commit is false, and no step is recorded in that
        // case.
        view.refreshPreview()
        if (commit) {
            val redoStack = redoSteps
            // redoSteps and cancelSteps are cleared together so they stay paired.
            if (clearRedo) {
                redoStack.clear()
                cancelSteps.clear()
            }
            val pendingRect = this.pendingRect
            val undoStack = undoSteps
            if (pendingRect != null) {
                undoStack.add(
                    PixelSize(
                        pendingRect,
                        pendingRectS!!,
                        pendingRectT!!,
                        pendingRectU!!,
                        pendingRectV!!,
                        pendingRectW!!,
                        offsetX1,
                        offsetY1
                    )
                )
                val replayEntry = PixelSize(
                    secondRectX!!,
                    secondRectY!!,
                    secondRectZ!!,
                    bitmapRectA!!,
                    bitmapRectB!!,
                    bitmapRectC!!,
                    offsetX2,
                    offsetY2
                )
                replaySteps.add(replayEntry)
            }
            // The counts are updated on every commit, even when nothing was pending.
            view.updateUndoRedoCounts(undoStack.size, redoStack.size)
            this.pendingRect = null
        }
    }

    override fun onDismissRequested(function: () -> Unit) {
        view.updateUndoRedoCounts(0, 0)

        // Report the cancellation when no result was produced
        if (!resultReady) {
            val inf = EventFactory.clipInfoFor(session as EditSession)
            val evt = CancelEvent(EditorType.PHOTO, inf, ActionType.CANCEL, true, false)
            eventSink.log(evt)
        }
        // View.post runs the callback later on the UI thread, after the counts are reset and any
        // cancel event is logged.
        view.view.post { ActionThunk(25, function).invoke() }
    }

    override fun createState(): ToolState = throw NullPointerException()

    /** HeightTool's undo button (ToolClickListener 2): the last step goes to the redo side. */
    fun undo() {
        moveStep(undoSteps, redoSteps, replaySteps, cancelSteps)
    }

    /** HeightTool's redo button (ToolClickListener 3): the last undone step comes back. */
    fun redo() {
        moveStep(redoSteps, undoSteps, cancelSteps, replaySteps)
    }

    /** HeightTool's reset button (ToolClickListener 4): every step is dropped and the photo shows as it came. */
    fun reset() {
        undoSteps.clear()
        redoSteps.clear()
        replaySteps.clear()
        cancelSteps.clear()
        showSteps()
    }

    /**
     * An empty from stack makes this a no-op. Otherwise, e.g. an undo with two undo steps leaves
     * one undo, one redo, one replay and one cancel step, then redraws.
     */
    private fun moveStep(from: Stack<PixelSize>, to: Stack<PixelSize>, replayFrom: Stack<PixelSize>, replayTo: Stack<PixelSize>) {
        if (from.isEmpty()) return
        to.push(from.pop())
        replayTo.push(replayFrom.pop())
        showSteps()
    }

    /** The counts and the preview after undo/redo/reset: the replay steps drawn over the photo as renderResult draws them. */
    private fun showSteps() {
        view.updateUndoRedoCounts(undoSteps.size, redoSteps.size)
        var current: Bitmap = historyBitmap ?: sourceBitmap
        for (step in ArrayList(replaySteps)) {
            // Each step draws into a fresh bitmap, so no copy is needed before the next step reads
            // it, unlike renderResult.
            val out = Bitmap.createBitmap(step.height, step.width, Bitmap.Config.ARGB_8888)
            val stepCanvas = Canvas(out)
            stepCanvas.drawBitmap(current, step.leftTopSrc, step.leftTopDst, null)
            stepCanvas.drawBitmap(current, step.centerSrc, step.centerDst, null)
            stepCanvas.drawBitmap(current, step.rightBottomSrc, step.rightBottomDst, null)
            current = out
        }
        view.setBitmap(current, false)
        view.refreshPreview()
    }

    /** HeightTool's centre line moved (LazyInvoker 1): the save action is enabled while an adjustment is pending. */
    fun setActionEnabled(enabled: Boolean, animate: Boolean) {
        (host as MediaEditView).setSaveEnabled(enabled)
    }
}
