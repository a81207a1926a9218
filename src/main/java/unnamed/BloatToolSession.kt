/*
 * Runs an interactive bloat-distortion edit on a bitmap. onStart builds the CanvasView on the
 * primary dispatcher, and refreshView, which reads that view, sets up a BloatDistortionProgram
 * preview. Each stroke is a center, radius and non-zero strength. commitStroke or renderAndPublish
 * adds it to strokes, and refreshPreview redraws the committed strokes plus any in-progress one.
 * beginChange and endChange batch center and size edits into one redraw. createRenderState
 * packages the result and onDismissRequested clears all state; strokes, the two stacks and
 * currentBitmap are shared by all these paths, and updateUndoRedoState turns them into badge
 * counts.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.view.View
import android.widget.FrameLayout
import com.google.mlkit.vision.face.Face
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import java.util.Stack

/** Editing session for the Bloat tool.
 */
class BloatToolSession(
    @JvmField val context: Context,
    private val editSession: EditSession,
    private val toolHost: MediaEditView,
    @JvmField val original: Bitmap,
    private val settings: ImageFetchOperation,
    resources: StringResources,
    analytics: CropScope,
    private val dispatchers: ResourceHolder3,
    @JvmField val history: AnalyticsTracker2,
    private val lowQuality: Boolean,
    analyticsCollector: AnalyticsTracker3,
    analyticsSession: AnalyticsTracker2,
) : BasePresenter(toolHost, editSession), CoroutineScope {

    /**
     * Receives the applied event in createRenderState and the cancel event in onDismissRequested.
     */
    private val analyticsSession: AnalyticsTracker2 = analyticsSession

    /** The bloat slider's last delta from 50, kept by TaggedDispatcher2 8 for its events. */
    @JvmField var lastDelta = 0
    /** Tool names the bloat slider has changed (TaggedDispatcher2 8). */
    @JvmField val changedTools = HashSet<String>()
    /** Whether TaggedDispatcher2 8 has registered a change of this session. */
    @JvmField var changeRegistered = false

    @JvmField val sliderPanel = ToolBuilder.create(
        editSession.feature,
        editSession.feature,
        resources.getString(StringResources2.label_beauty_tool_bloat_dist),
        DrawableRes2.ic_bloat,
    ).apply {
        // Three identical controls, each ranging from -50 to 50 and starting at 0; the panel is
        // handed to CanvasView in onStartSuspend.
        addControls(
            ControlParams(min = -50, defaultValue = 0, max = 50, currentValue = 0),
            ControlParams(min = -50, defaultValue = 0, max = 50, currentValue = 0),
            ControlParams(min = -50, defaultValue = 0, max = 50, currentValue = 0),
        )
    }

    /**
     * Committed strokes, drawn by refreshPreview and counted in the undo badge; reaching 64
     * switches commitStroke and renderAndPublish to their flush and capture paths.
     */
    @JvmField val strokes = ArrayList<BloatPoint>()
    /**
     * Cleared on every commitStroke; its size is shown as the redo count.
     */
    @JvmField val undoStack = Stack<BloatPoint>()
    /**
     * The tile counts of these bundles add to the undo badge, and a non-empty stack makes preview
     * toggling and dismissal swap the host thumbnail.
     */
    @JvmField val redoStack = Stack<BitmapBundle>()

    /**
     * Starts as original and is replaced by the render captured in renderAndPublish at the stroke
     * cap; setPreviewVisible(false) shows it again.
     */
    @JvmField var currentBitmap: Bitmap = original
    /**
     * Set in refreshView; createRenderState reports the time elapsed since then.
     */
    private var startTimeMillis = 0L
    /**
     * Set once createRenderState packages a result; after that, dismissal neither restores the
     * original thumbnail nor sends a cancel event.
     */
    private var applied = false

    /**
     * Marks a center or size change whose redraw is deferred to the outermost endChange.
     */
    private var dirty = false
    /**
     * Nesting depth of beginChange calls not yet closed.
     */
    private var stepCount = 0

    /** Set from the center control (CanvasView's bloat branch) between beginChange and endChange. */
    var center = PointF(original.width / 2f, original.height / 2f)
        set(value) {
            // Only stores the point and marks it dirty; the redraw waits for endChange, so a
            // change made outside beginChange/endChange is drawn on the next refreshPreview.
            field = value
            dirty = true
        }
    /**
     * Starts at a quarter of the bitmap width, e.g. 250 for a 1000-pixel-wide image.
     */
    private var radius = original.width / 4f

    /** The bloat radius as the center control sets it. */
    var size: Float
        get() = radius
        set(value) {
            radius = value
            dirty = true
        }
    /**
     * Zero means no stroke is in progress: buildStroke then returns null. Each commit resets it to
     * 0.
     */
    @JvmField var strength = 0f
    /**
     * touchPoint, radiusScale, zoom and startPoint are the inputs of updateBloatCenter.
     */
    private var touchPoint = PointF(0.5f, 0.5f)
    private var radiusScale = 0.3f
    @JvmField var zoom = 1f
    @JvmField var startPoint = PointF(0f, 0f)
    /**
     * Holds the stroke that reached the 64-stroke cap in commitStroke.
     */
    private var pendingStroke: BloatPoint? = null
    /** Input is locked while a flush runs (flushThen); the flush's end (SortedEventCoroutine kind 12) clears it. */
    @JvmField var isFlushing = false
    /**
     * Created by refreshView and cleared on dismissal, so every call on it goes through ?. and
     * does nothing while it is null.
     */
    private var preview: BloatDistortionProgram? = null
    lateinit var view: CanvasView
    /**
     * The view-building job from onStart; createRenderState and onDismissRequested cancel it.
     */
    private var jobRef: Job? = null
    private val visited = hashSetOf<Face>()

    override val coroutineContext: CoroutineContext
        get() {
            // Adding the dispatcher to itself leaves a context holding that one dispatcher, so
            // launches without their own dispatcher run on the secondary one.
            val dispatcher = dispatchers.secondaryDispatcher
            return (dispatcher as CoroutineContext) + dispatcher
        }

    override fun onStart(mode: ActionType) {
        toolHost.hideToolbar()
        // The view is built on the primary dispatcher; until that job runs, view stays
        // uninitialized.
        jobRef = launch(dispatchers.primaryDispatcher) { onStartSuspend(mode) }
    }

    private suspend fun onStartSuspend(mode: ActionType) {
        view = CanvasView(this, context, sliderPanel, toolHost as ToolHost, original)
    }

    override fun refreshView() {
        val limit = System.currentTimeMillis()
        // Starts the timing that createRenderState reports as the duration.
        startTimeMillis = limit
        toolHost.apply {
            setButtonEnabled(lowQuality)
            currentBitmap = original
            // A new program sized to the original replaces any earlier preview each time
            // refreshView runs.
            val program = BloatDistortionProgram(original.width, original.height, this@BloatToolSession.context)
            showFeature(program)
            preview = program
            showSaving()
        }
        PlaceholderHost.showWithDefaults(view, { updateUndoRedoState() }, 1)
        view.let { v ->
            val b = v.bloatBinding
            // When the container is already laid out with no layout pending, the panel fades in
            // right away; otherwise a listener waits for the next layout.
            if (b.previewContainer.isLaidOut && !b.previewContainer.isLayoutRequested) {
                ViewAnimations.fadeIn(b.toolPanel, 0.0f, 0L, null, null, 31)
            } else {
                b.previewContainer.addOnLayoutChangeListener(LayoutChangeListener3(v, 0))
            }
        }
        val b = view.bloatBinding
        (b.btnBeforeAfter.root as FrameLayout).apply {
            // The before/after button is shown once the tool opens.
            visibility = View.VISIBLE
        }
        history.track(ResizeOpenedEvent("bloat"))
    }

    /** Runs [function] right away unless there are strokes to flush; then input is locked
     * until the host callback runs it.
     *
     * @see commitStroke
     */
    fun flushThen(function: () -> Unit) {
        // Runs the function at once when a flush is already running or there are no strokes; a
        // call made during a flush therefore does not wait.
        if (isFlushing || !strokes.isNotEmpty()) {
            function()
            return
        }
        isFlushing = true
        // Controls stay disabled and isFlushing stays true until the host runs the callback, which
        // clears the flag before running the function.
        view.setControlsDisabled(true)
        toolHost.runWhenVisible {
            isFlushing = false
            function()
        }
    }

    /** Adds the current stroke to the history. Buffers it as [pendingStroke] when the
     * 64-stroke cap is reached and flushes first.
     *
     * @see flushThen
     * @see buildStroke
     */
    fun commitStroke() {
        // Nothing is committed while strength is 0.
        val f = buildStroke() ?: return
        // A new stroke empties undoStack, so the redo badge drops to 0.
        undoStack.clear()
        strength = 0f
        // The slider goes back to 0 along with strength, so the next buildStroke returns null
        // until the user moves it again.
        view.resetSlider(0)
        when {
            // At 64 strokes the new stroke is also kept as pendingStroke, and a flush starts with
            // an empty follow-up.
            strokes.size >= 64 -> {
                pendingStroke = f
                // The stroke is still added, so the list can grow past 64; with 64 strokes, the
                // 65th is added and flushThen finds a non-empty list and locks input.
                strokes.add(f)
                refreshPreview()
                updateUndoRedoState()
                flushThen { }
            }
            else -> {
                strokes.add(f)
                refreshPreview()
                updateUndoRedoState()
            }
        }
    }

    /** Packages the edit result. Returns [NothingChangedResult] when no strokes
     * were committed.
     */
    override suspend fun createRenderState(): Any? {
        // Stops the view-building job so it cannot run after the result is taken.
        jobRef?.cancel()
        // A session whose view was never built returns EmptyMarker3.INSTANCE with no analytics.
        if (!::view.isInitialized) {
            return EmptyMarker3.INSTANCE
        }
        // Commits any in-progress stroke first so that it counts in the emptiness check below.
        renderAndPublish()
        // With no strokes and no redo bundles, UnitSpec.INSTANCE is returned and applied stays
        // false, so a later dismissal still sends the cancel event.
        if (strokes.isEmpty() && redoStack.isEmpty()) {
            return UnitSpec.INSTANCE
        }
        // Set before the suspension below, so a dismissal while waiting skips restoring the
        // original thumbnail and sends no cancel event.
        applied = true
        val analyticsEvent = InstrumentAppliedEvent(
            EditorType.PHOTO,
            System.currentTimeMillis() - startTimeMillis,
            false,
            0,
            EventFactory.clipInfoFor(editSession),
            -1,
            false,
            false,
            true, null, 1536,
        )
        analyticsSession.dispatchEvent(analyticsEvent)
        // Suspends until the host's click listener delivers a value. That value is cast to
        // Bitmap?, and a null falls back to original in the result.
        val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
            toolHost.setClickListener { continuation.resume(it as Bitmap?) }
        }
        return PreviewShownResult(
            bitmap ?: original,
            settings,
            GarmerixFixRender(0, bitmap ?: original),
            null, SegmentationLayer.values(), null, 0
        )
    }

    /** Commits the in-progress stroke; when the 64-stroke cap is reached the current
     * render is captured first.
     */
    suspend fun renderAndPublish() {
        // Returns with no change when strength is 0.
        val stroke = buildStroke() ?: return
        strength = 0f
        // At the cap, this waits for a render from the host; a non-null one becomes currentBitmap
        // and the thumbnail, on the primary dispatcher.
        if (strokes.size >= 64) {
            val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
                toolHost.setClickListener { continuation.resume(it as Bitmap?) }
            }
            if (bitmap != null) {
                withContext(dispatchers.primaryDispatcher) {
                    currentBitmap = bitmap
                    toolHost.showThumbnail(bitmap)
                }
            }
        }
        // The list change and UI updates run on the primary dispatcher, as in commitStroke; the
        // stroke is added even past the cap.
        withContext(dispatchers.primaryDispatcher) {
            strokes.add(stroke)
            refreshPreview()
            updateUndoRedoState()
        }
    }

    /** Opens a change of center or size; changes may nest. */
    fun beginChange() {
        // Each nested beginChange adds one level that a matching endChange removes.
        stepCount++
    }

    /** Closes a change; when the outermost one closes after a change, the preview is redrawn. */
    fun endChange() {
        // The guard keeps an unmatched endChange from driving the count below zero.
        if (stepCount > 0) {
            stepCount--
        }
        // For example, begin, begin, set center, end leaves the count at 1 with no redraw; the
        // second end reaches 0 and redraws once.
        if (stepCount == 0 && dirty) {
            dirty = false
            refreshPreview()
        }
    }

    /**
     * Copies center's coordinates into a new PointF so the stroke does not share the live point
     * object.
     */
    fun buildStroke(): BloatPoint? {
        if (strength == 0f) {
            return null
        }
        return BloatPoint(
            center = PointF(center.x, center.y),
            radius = radius,
            strength = strength,
        )
    }

    fun setPreviewVisible(visible: Boolean) {
        // Ignored while a flush holds input.
        if (isFlushing) {
            return
        }
        when {
            // True clears all bloats from the preview and, when redo bundles exist, shows the
            // original thumbnail; false restores currentBitmap and redraws the strokes.
            visible -> {
                if (redoStack.isNotEmpty()) {
                    toolHost.showThumbnail(original)
                }
                val showThumbnail = preview
                showThumbnail?.updateBloats(emptyList<BloatPoint>(), null)
                toolHost.showSaving()
            }
            else -> {
                if (redoStack.isNotEmpty()) {
                    toolHost.showThumbnail(currentBitmap)
                }
                refreshPreview()
            }
        }
    }

    override fun onDismissRequested(function: () -> Unit) {
        // An unapplied edit with redo bundles puts the original thumbnail back before the state is
        // cleared.
        if (!applied && redoStack.isNotEmpty()) {
            toolHost.showThumbnail(original)
            toolHost.showSaving()
        }
        jobRef?.cancel()
        // After this, preview calls do nothing and the undo/redo state starts empty.
        preview = null
        strokes.clear()
        undoStack.clear()
        redoStack.clear()
        strength = 0f
        // The view is removed only when it was initialized; function is always called.
        if (::view.isInitialized) {
            if (!applied) {
                val cancelEvent = CancelEvent(
                    EditorType.PHOTO,
                    EventFactory.clipInfoFor(editSession),
                    ActionType.CANCEL,
                    true,
                    false,
                )
                analyticsSession.dispatchEvent(cancelEvent)
            }
            view.parentView.removeView(view.view)
        }
        function()
    }

    /**
     * Maps the touch point to image pixels. For example, touch (0.6, 0.4), start (0.1, 0.1) and
     * zoom 1 on a 1000×800 image give (0.5, 0.3), so the center becomes (500, 240). Aspect 1.25
     * picks the height, so the radius becomes 0.3 × 800 / 1 = 240. Fractions are clamped to 0..1.
     * The radius is set through the field, so only the center change marks dirty.
     */
    fun updateBloatCenter() {
        val tp = touchPoint
        val b = zoom
        val f = 1.0f
        val strokeCount = (tp.x - startPoint.x) / b
        val effectiveRadius = (tp.y - startPoint.y) / b
        val strokeCount2 = strokeCount.coerceIn(0.0f, f)
        val center2 = (effectiveRadius.coerceIn(0.0f, f))
        val c = original
        val strokeCount3 = strokeCount2 * c.width
        val strokeWidth = center2 * c.height
        center = PointF(strokeCount3, strokeWidth)
        val aspectRatio = c.width / c.height.toFloat()
        val imgDim = if (aspectRatio > 1.0f) c.height else c.width
        radius = radiusScale * imgDim / zoom
    }

    /** Passes the committed strokes plus any in-progress stroke to the preview,
     * then triggers a render.
     *
     * @see buildStroke
     */
    fun refreshPreview() {
        val program = preview
        // A null preview skips drawing, but showSaving still runs.
        program?.updateBloats(strokes, buildStroke())
        toolHost.showSaving()
    }

    /** Updates the undo/redo count badges.
     */
    fun updateUndoRedoState() {
        // Does nothing until onStartSuspend has built the view.
        if (!::view.isInitialized) {
            return
        }
        val size = strokes.size
        var tilesPerBundle = 0
        val it = redoStack.iterator()
        while (it.hasNext()) {
            tilesPerBundle = tilesPerBundle + it.next().tiles.size
        }
        // Undo count is the strokes plus every tile in the redo bundles; for example, 3 strokes
        // and bundles of 2 and 4 tiles give 9.
        val hasContent = size + tilesPerBundle
        val undoLevelCount = undoStack.size
        view.bloatBinding.undoRedoControl.setUndoCount(hasContent)
        view.bloatBinding.undoRedoControl.setRedoCount(undoLevelCount)
        (view.bloatBinding.btnBeforeAfter.root as FrameLayout).apply {
            alpha = 1.0f.takeIf { hasContent != 0 } ?: 1.0f
        }
    }

    override fun attachView(callback: (Any?) -> Unit) {
        // Hands this session as the scope and the callback to CoroutineLauncher2 inside a
        // SuspendActionLambda2.
        CoroutineLauncher2.launch(this, null, null, SuspendActionLambda2(this, callback, null, 17), 3)
    }

    override fun createState(): ToolState {
        throw NullPointerException()
    }
}
