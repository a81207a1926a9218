package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import java.util.HashSet
import java.util.Stack
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ReshapeTool(@JvmField val context: Context, state: EditSession, host: MediaEditView, @JvmField val bitmap: Bitmap, resources: StringResources, cropScope: CropScope, private val scope: ResourceHolder3, private val settings: ImageFetchOperation, @JvmField val history: AnalyticsTracker3, @JvmField val analytics: AnalyticsTracker2
) : BasePresenter(host, state), CoroutineScope {
    /**
     * The slider runs from -50 to 50 and rests at 0.
     */
    @JvmField val toolItem: ToolBuilder =
        ToolBuilder.create(state.feature, state.feature,
            resources.getString(StringResources2.label_beauty_tool_reshape), DrawableRes2.ic_icon_reshape)
            .apply { addControls(ControlParams(min = -50, defaultValue = 0, max = 50, currentValue = 0)) }

    // Each entry is one drag: its TouchEvents, which ToolbarActionListener's undo and redo replay
    @JvmField val undoStack = Stack<List<TouchEvent>>()
    @JvmField val redoStack = Stack<List<TouchEvent>>()
    // Filter names used since the last clear: nothing in the tree adds to it; ToolbarActionListener's clear step logs and empties it
    @JvmField val usedFilters = HashSet<String>()

    @JvmField var mode = ResetStep.FORM
    private var renderer: ReshapeDisplacementFilter? = null
    lateinit var view: ElreLioToolView

    /**
     * Starts at the bitmap midpoint, for example (540, 960) for a 1080×1920 image.
     */
    var center = PointF(bitmap.width / 2f, bitmap.height / 2f)
    private val touchedPoints = HashSet<PointF>()

    private var touchStart: PointF? = null
    private var dragging = false
    private var startTimeMillis = 0L

    private var applied = false
    private var job: Job? = null

    // The drag in progress: one TouchEvent for each move of the finger
    private val dragEvents = ArrayList<TouchEvent>()
    // The brush radius in the photo's pixels: a tenth of its short side
    private var brushRadius = 0f

    override fun attachView(callback: (Any?) -> Unit) {
        (host as ToolHost).prepare()
        // The job is kept so the final render and dismiss can stop it.
        job = CoroutineLauncher2.launch(this, null, null, SuspendTaskLambda(this, callback, null, 5), 3)
    }

    override fun createState(): ToolState {
        throw NullPointerException()
    }

    override fun refreshView() {
        startTimeMillis = System.currentTimeMillis()
        val shortSide = min(bitmap.width, bitmap.height)
        brushRadius = shortSide / 10f

        renderer = ReshapeDisplacementFilter(
            bitmap.width, bitmap.height, context
        ).also { (host as MediaEditView).showFeature(it) }

        (host as MediaEditView).showSaving()
        PlaceholderHost.showWithDefaults(view, PresenterProvider(20, this), 1)
    }

    override fun onBitmapReady(bitmap: Bitmap) {

    }

    override val coroutineContext: CoroutineContext
        get() = StringUtils.createCoroutineContext(scope.primaryDispatcher, scope.primaryDispatcher)

    fun applyBloat() {
        pushOperation(
            BrushStroke(
                EditStep.APPLY_BLOAT
            )
        )
    }

    fun pushOperation(operation: BrushStroke) {
        renderer?.let { renderer ->
            synchronized(renderer.items) {
                renderer.items.addLast(operation)
            }
        }
        (host as MediaEditView).showSaving()
    }

    override suspend fun createRenderState(): Any? {
        job?.cancel()

        if (!::view.isInitialized) {
            return EmptyMarker3.INSTANCE
        }
        // Both an undo entry and a touched point are required; either one empty counts as no
        // change.
        if (undoStack.isEmpty() || touchedPoints.isEmpty()) {
            return UnitSpec.INSTANCE
        }
        // Set before the event is sent, so a later cancel skips the cancel analytics.
        applied = true

        analytics.dispatchEvent(
            InstrumentAppliedEvent(
                EditorType.PHOTO, System.currentTimeMillis() - startTimeMillis,
                false,
                0,
                EventFactory.clipInfoFor(session as EditSession),
                -1,
                false,
                false,
                true,
                null,
                1024
            )
        )
        // This final bloat pass is queued before waiting on renderResult, so the returned bitmap
        // already includes it.
        pushOperation(BrushStroke(EditStep.APPLY_BLOAT))
        // Waits for the host to hand back the rendered bitmap
        val filtered = suspendCancellableCoroutine<Bitmap?> { cont ->
            (host as MediaEditView).setClickListener { cont.resume(it as Bitmap?) }
        }
        // A null render falls back to the unedited source bitmap rather than failing the export.
        return PreviewShownResult(
            filtered ?: bitmap,
            settings,
            GarmerixFixRender(0, filtered ?: bitmap),
            null, SegmentationLayer.values(), null, 0
        )
    }


    fun handleTouch(event: TouchEvent, enlarge: Boolean) {
        when (event.mode) {
            ResetStep.FORM, ResetStep.DETAILS -> pushOperation(
                BrushStroke(
                    if (event.mode == ResetStep.FORM) EditStep.FORM else EditStep.DETAILS,
                    event.start,
                    event.end,
                    event.radius,
                    if (enlarge) 1f else -1f
                )
            )

            // Bloat ignores the stroke path: scale stays 0, and the brush size becomes the
            // event's radius around the stored center.
            ResetStep.BLOAT -> pushOperation(
                BrushStroke(
                    EditStep.BLOAT_ACCUMULATE,
                    scale = 0f,
                    coeff = if (enlarge) 1f else -1f,
                    center = center,
                    brushSize = event.radius
                )
            )

            // Restore uses the opposite sign from form and details for the same enlarge flag.
            ResetStep.RESTORE -> pushOperation(
                BrushStroke(
                    EditStep.RESTORE,
                    event.start,
                    event.end,
                    event.radius,
                    if (enlarge) -1f else 1f
                )
            )
        }
        return
    }

    /**
     * The finger's position on the reshape control, in the photo's pixels (ReshapeControlListener 1): from the
     * second position of a drag on, each move is a stroke of the picked mode from the last position to this one.
     */
    fun onTouchMoved(point: PointF) {
        val start = touchStart
        touchStart = point
        if (!dragging || start == null) {
            dragging = true
            return
        }
        val event = TouchEvent(mode, start, point, brushRadius)
        handleTouch(event, false)
        dragEvents.add(event)
        touchedPoints.add(point)
    }

    /** The finger lifted (ReshapeToolCallback 1): the drag's strokes become one step to undo. */
    fun onTouchEnded() {
        touchStart = null
        dragging = false
        if (dragEvents.isEmpty()) return
        undoStack.push(ArrayList(dragEvents))
        dragEvents.clear()
        redoStack.clear()
        view.updateUndoRedo(undoStack.size, redoStack.size)
    }

    override fun onDismissRequested(function: () -> Unit) {
        job?.cancel()
        // Nulling the renderer makes any later pushOperation a no-op. The stacks are cleared even
        // when the view was never set up.
        renderer = null
        undoStack.clear()
        redoStack.clear()

        if (!::view.isInitialized) return
        view.updateUndoRedo(0, 0)
        if (!applied) {
            analytics.dispatchEvent(
                CancelEvent(
                    EditorType.PHOTO,
                    EventFactory.clipInfoFor(session as EditSession),
                    ActionType.CANCEL, true, false
                )
            )
        }
        view.setOnDismiss { function() }

    }

}
