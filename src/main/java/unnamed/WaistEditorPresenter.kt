/*
 * Drives a waist reshape tool: it builds the slider panel, keeps a WaistReshapeFilter as the live
 * pass and records slider changes as a pending EditorState2. Committing that edit waits for the
 * view's click listener to deliver a rendered bitmap. It then pushes the old base bitmap and the
 * edit onto parallel history stacks used by undo, redo and reset, and the committing flag makes
 * those calls return until the render arrives. createRenderState suspends until the view delivers
 * the final bitmap and wraps it for the caller, while onDismissRequested clears all history.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.util.Stack
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class WaistEditorPresenter(
    private val context: Context,
    session: EditSession,
    unView: MediaEditView,
    @JvmField val originalBitmap: Bitmap,
    resources: StringResources,
    tracker: CropScope,
    private val dispatchers: ResourceHolder3,
    private val action: ImageFetchOperation?,
    private val enabledFlag: Boolean,
    collector: AnalyticsTracker3,
    private val analytics: AnalyticsTracker2
) : BasePresenter(unView, session), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() {
            val dispatcher = dispatchers.secondaryDispatcher
            // Adding the dispatcher to itself leaves a context with just the secondary dispatcher
            // and no Job, so coroutines launched here have no parent job and are cancelled only
            // through job.
            return (dispatcher as CoroutineContext) + dispatcher
        }

    private var pendingEdit: EditorState2? = null
    lateinit var view: CanvasView
    private val binding = unView
    private var job: Job? = null
    private var toolState: WaistReshapeFilter? = null

    private var baseBitmap: Bitmap? = null
    private var committing = false
    private var renderState: RenderState? = null
    private var initialized = false
    private var startTime = 0L

    private var hasEdited = false

    private var cancelled = false

    private var busy = false

    private val editTool: ToolBuilder

    init {
        val label = resources.getString(StringResources2.label_beauty_tool_waist)
        val tools = session.feature
        editTool = ToolBuilder.create(tools, tools, label, DrawableRes2.ic_waist)
        editTool.addControls(ControlParams(min = -50, defaultValue = 0, max = 50, currentValue = 0))
    }

    private val undoStack = Stack<EditorState2>()
    private val redoStack = Stack<EditorState2>()
    private val historyBitmaps = Stack<Bitmap>()
    private var needsRedraw = true
    private val handledItems = HashSet<Any>()

    override fun applyEdit(r: EditAction) {
        (binding as MediaEditView).hideRetry()
        // The commit runs on the primary dispatcher; the Job is kept so createRenderState and
        // onDismissRequested can cancel it.
        job = launch(dispatchers.primaryDispatcher) {
            (binding as ToolHost).commitAction(r)
        }
    }

    // CanvasView's waist constructor builds this tool's panel; it is handed to the callback once made.
    override fun attachView(callback: (Any?) -> Unit) {
        // view is set only here; undo, redo and reset use it directly and need attachView to have
        // run first.
        view = CanvasView(this, context, editTool, binding as ToolHost, originalBitmap)
        callback(view)
    }

    override fun commitMask(isFinal: Boolean): ActivationState {
        // While createRenderState waits for its bitmap the mask reports NONE, otherwise ACTIVE.
        if (busy) {
            return ActivationState.NONE
        }
        return ActivationState.ACTIVE
    }

    override fun refreshView() {
        startTime = System.currentTimeMillis()
        val me = binding as MediaEditView

        me.setButtonEnabled(enabledFlag)

        val bitmap = originalBitmap
        // The base is reset to the original bitmap, and a fresh filter pass sized to it starts at
        // amount 0.
        baseBitmap = bitmap

        val state = WaistReshapeFilter(bitmap.width, bitmap.height, context)
        state.imageWidth = bitmap.width
        state.imageHeight = bitmap.height
        state.amount = 0f
        me.showFeature(state)

        toolState = state
        me.showSuccess()

        // The placeholder's callback redraws the plain preview through updateBitmap(true).
        PlaceholderHost.showWithDefaults(view, { updateBitmap(true) }, 1)
    }

    override fun createState(): ToolState {
        TODO("Not yet implemented")
    }

    override suspend fun createRenderState(): Any? {
        // Cancels any commit launched by applyEdit first; without an attached view the marker is
        // returned instead of a result.
        job?.cancel()
        if (!::view.isInitialized) {
            return EmptyMarker3.INSTANCE
        }

        busy = true

        // Marks the session as applied, so a later dismiss sends no cancel event.
        hasEdited = true

        analytics.dispatchEvent(
            InstrumentAppliedEvent(
                EditorType.PHOTO,
                System.currentTimeMillis() - startTime,
                false,
                0,
                EventFactory.clipInfoFor(session as EditSession),
                -1,
                false,
                false,
                true, null, 1536
            )
        )

        val rendered = try {
            // Suspends until the view's click listener hands back a bitmap; busy is cleared in
            // finally, so it also resets on cancellation.
            suspendCancellableCoroutine<Bitmap?> { cont ->
                (binding as MediaEditView).setClickListener { bitmap -> cont.resume(bitmap as Bitmap?) }
            }
        } finally {
            busy = false
        }

        // A null bitmap from the view falls back to the original image.
        val bitmap = rendered ?: originalBitmap

        val request = PreviewShownResult(
            bitmap,
            action,
            GarmerixFixRender(0, bitmap),
            null, SegmentationLayer.values(), null, 0
        )
        return request
    }

    fun updateBitmap(isPreview: Boolean) {
        val me = binding as MediaEditView

        // Ignored while a commit is waiting for its render.
        if (committing) return

        val bitmap = originalBitmap
        // A preview shows the original with the filter zeroed; otherwise the committed base is
        // shown and any pending edit is reapplied to the filter.
        if (isPreview) {
            toolState?.amount = 0f
            me.showThumbnail(bitmap)
        } else {
            val base = baseBitmap ?: bitmap
            me.showThumbnail(base)
            pendingEdit?.let { s ->
                toolState?.let { applyState(it, s) }
            }
        }
        me.showSuccess()
    }

    private fun applyState(v: WaistReshapeFilter, s: EditorState2?) {
        // A null state zeroes the amount but leaves the filter's geometry as it was.
        if (s == null) {
            v.amount = 0f
            return
        }
        v.center = s.center
        v.width = s.width
        v.height = s.height
        v.rotation = s.rotation
        v.amount = s.amount
        v.offsetX = s.offsetX
        v.offsetY = s.offsetY
    }

    private fun commitPendingEdit(isNewEdit: Boolean = true, onDone: () -> Unit = {}) {
        val edit = pendingEdit
        // Only one commit runs at a time: when one is already running or nothing is pending,
        // onDone runs immediately.
        if (edit != null && !committing) {
            committing = true
            needsRedraw = true
            // Renders the pending edit and moves it into the undo history.
            (binding as MediaEditView).setClickListener { result -> val bitmap = result as Bitmap?
                historyBitmaps.push(baseBitmap ?: originalBitmap)
                undoStack.push(edit)
                // Redo replays pass false so the rest of the redo stack survives, while a new edit
                // discards it.
                if (isNewEdit) redoStack.clear()
                baseBitmap = bitmap ?: baseBitmap
                pendingEdit = null
                committing = false
                view.setUndoRedoCount(undoStack.size, redoStack.size)
                onDone()
            }
            return
        }
        onDone()
    }

    /**
     * The waist slider (CanvasView's SliderProgressListener kind 27, its shown value, 0 neutral). The
     * amount goes onto the pass and into the pending edit, which takes the pass's current geometry,
     * so commitPendingEdit, undo, redo and reset handle it as any other edit.
     */
    fun setAmount(amount: Float) {
        // Slider moves made during a commit are dropped.
        if (committing) return
        val state = toolState ?: return
        state.amount = amount
        // Consecutive moves reuse one pending edit, so only the last amount is committed, as a
        // single undo step.
        val edit = pendingEdit ?: EditorState2()
        edit.center = state.center
        edit.width = state.width
        edit.height = state.height
        edit.rotation = state.rotation
        edit.amount = amount
        edit.offsetX = state.offsetX
        edit.offsetY = state.offsetY
        pendingEdit = edit
        needsRedraw = true
        (binding as MediaEditView).showSuccess()
    }

    fun redo() {
        if (committing) return
        if (pendingEdit != null) {
            // A pending edit is first committed as a new edit, which clears the redo stack, and
            // redo runs again once the render arrives.
            commitPendingEdit { redo() }
            return
        }

        if (redoStack.isEmpty()) {
            view.setUndoRedoCount(undoStack.size, 0)
            return
        }

        // The popped state becomes the pending edit and is committed with isNewEdit false, which
        // renders it and pushes it back onto the undo stack.
        val next = redoStack.pop()
        pendingEdit = next
        toolState?.let { applyState(it, next) }

        val me = binding as MediaEditView
        me.showSuccess()
        commitPendingEdit(false)
    }

    fun undo() {
        if (committing) return
        if (pendingEdit != null) {
            // A pending edit is committed first, so the rerun of undo then removes that very edit.
            commitPendingEdit { undo() }
            return
        }

        if (!undoStack.isEmpty() && !historyBitmaps.isEmpty()) {
            // Only the state moves to redo; the bitmap popped here becomes the base, and redo
            // renders its image again instead of keeping one.
            redoStack.push(undoStack.pop())
            // Restore the bitmap from before the undone edit.
            val prev: Bitmap = historyBitmaps.pop()
            val me = binding as MediaEditView

            baseBitmap = prev
            pendingEdit = null
            needsRedraw = true
            toolState?.amount = 0f
            me.showThumbnail(prev)
            me.showSuccess()
            view.setUndoRedoCount(undoStack.size, redoStack.size)
            return
        }

        view.setUndoRedoCount(0, redoStack.size)
    }

    /**
     * Reset (CanvasView's waist reset button): a pending edit is dropped and every committed edit is
     * undone, newest first, so each of them can still be redone.
     */
    override fun resetView() {
        if (committing) return
        pendingEdit = null
        // pendingEdit is already null, so each undo returns without waiting on a render and moves
        // one edit to redo; the loop ends when either stack empties.
        while (!undoStack.isEmpty() && !historyBitmaps.isEmpty()) {
            undo()
        }
        toolState?.amount = 0f
        (binding as MediaEditView).showThumbnail(baseBitmap ?: originalBitmap)
        view.setUndoRedoCount(undoStack.size, redoStack.size)
    }

    override fun onDismissRequested(onExit: () -> Unit) {
        val me = binding as MediaEditView

        // If nothing was applied but edits were committed, the original image is shown again.
        if (!hasEdited && !undoStack.isEmpty()) {
            me.showThumbnail(originalBitmap)
            me.showSuccess()
        }
        cancelled = true
        toolState = null

        undoStack.clear()
        redoStack.clear()
        historyBitmaps.clear()
        baseBitmap = null

        pendingEdit = null
        job?.cancel()
        if (::view.isInitialized) {
            view.setUndoRedoCount(0, 0)
            if (!hasEdited) {
                analytics.dispatchEvent(
                    CancelEvent(
                        EditorType.PHOTO,
                        EventFactory.clipInfoFor(session as EditSession),
                        ActionType.CANCEL,
                        true,
                        false
                    )
                )
            }
            // onExit is called only through the view's dismiss callback, so without an attached
            // view it does not run.
            view.setOnDismiss { onExit() }
        }
    }
}
