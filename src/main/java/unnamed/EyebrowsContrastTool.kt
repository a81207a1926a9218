/*
 * Implements an eyebrow contrast tool that shows a GlFilterPass over the source photo, with the
 * pass strength driven by one 0..100 control. refreshView builds the pass and shows it on the
 * host. Slider changes, undo/redo and the before/after button all end in showValue, which sets the
 * strength to value / 100 and asks the host to render again. Slider values are kept as (faceIndex,
 * value) pairs on the history stack, and the shown value is taken from the top of that stack.
 * createRenderState finishes the edit by waiting for the host's rendered bitmap, and
 * onDismissRequested tears the tool down.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import com.norrebex.gradient.photo.widget.ToolTipPopup
import androidx.core.view.doOnLayout
import java.util.Stack
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class EyebrowsContrastTool(
    val context: Context,
    editSession: EditSession,
    toolHost: MediaEditView,
    val sourceBitmap: Bitmap,
    val faceDetectorFactory: FaceRect,
    val renderer: ImageFetchOperation?,
    strings: StringResources,
    analyticsTracker: CropScope,
    val dispatchers: ResourceHolder3,
    val resampler: ShapeRenderer,
    val layerSettings: ToolTipCatalog,
    val compareEnabled: Boolean,
    analyticsTracker3: AnalyticsTracker3,
    val analytics: AnalyticsTracker2
) : BlendingPipeline(toolHost, editSession), CoroutineScope {

    /**
     * Null until refreshView runs, and showValue does nothing while it is null.
     */
    var filterPass: GlFilterPass? = null

    /**
     * Set by applyEdit, and cancelled by both createRenderState and onDismissRequested.
     */
    var job: Job? = null

    /**
     * createRenderState and onDismissRequested check isInitialized before using it, but
     * refreshView reads it directly, so it must be set before refreshView runs.
     */
    lateinit var view: ToolPanel

    /**
     * refreshView reads levels at this index as a LevelControl for the starting strength, so
     * levels must hold one there by then.
     */
    var levelIndex: Int = 0

    var ready: Boolean = false

    /**
     * Set in refreshView; createRenderState reports the time since then as the tool's duration.
     */
    var startTime: Long = 0L

    /**
     * Stored with every slider value and added to touchedFaces.
     */
    var faceIndex: Int = 0

    /**
     * Set once createRenderState applies the edit; onDismissRequested sends a cancel event only
     * while this is still false.
     */
    var applied: Boolean = false

    val toolBuilder: ToolBuilder

    val history: Stack<Any> = Stack()

    val redoHistory: Stack<Any> = Stack()

    var levels: ArrayList<Any> = ArrayList()

    val regions: ArrayList<Any> = ArrayList()

    val masks: ArrayList<Any> = ArrayList()

    /**
     * Stays empty until the slider moves; while it is empty, createRenderState returns UnitSpec
     * instead of applying.
     */
    val touchedFaces: HashSet<Any> = HashSet()

    override fun applyEdit(action: EditAction) {
        // The loader is shown first, and the action is then committed in a coroutine on this
        // tool's own coroutineContext.
        val toolHost = host as ToolHost
        toolHost.showLoader()
        job = launch {
            toolHost.commitAction(action)
        }
    }

    // The panel is built on the main thread by SortedEventCoroutine 17 (a ToolPanel over the tool's
    // ToolBuilder), which hands it to the callback, as FaceEditPresenter's kind 16.
    override fun attachView(callback: (Any?) -> Unit) {
        CoroutineLauncher2.launch(this, dispatchers.primaryDispatcher, null, SortedEventCoroutine(this, sourceBitmap, callback as ToolSelectedLambda, null, 17), 2)
    }

    override fun refreshView() {
        startTime = System.currentTimeMillis()
        val bitmap = sourceBitmap
        // The pass is sized to the source bitmap. A stored level of 40 gives a strength of 0.4.
        val pass = GlFilterPass(context, bitmap.width, bitmap.height, 4).apply {
            this.textureCache = resampler.textureCache
            this.strength = (levels[levelIndex] as LevelControl).level / 100.0f
        }
        filterPass = pass
        val toolHost = host as ToolHost
        toolHost.showFeature(pass)
        toolHost.requestRender()

        // The tooltip waits for the slider to be laid out so that it can anchor to it, while
        // logTipShown is recorded straight away.
        val hint = layerSettings.findFirstVisibleTip(ScreenId.SLIDER)
        if (hint != null) {
            val toolPanel = view
            toolPanel.getBeautyBinding().slider.root.doOnLayout {
                val panelContext = toolPanel.getParentView().context
                ToolTipPopup(panelContext).show(toolPanel.getBeautyBinding().slider.slider, ToolTipPopup.ArrowPosition.BOTTOM, hint) {}
            }
            layerSettings.logTipShown(hint)
        }

        PlaceholderHost.showWithDefaults(view, null, 3)
        toolHost.setCompareEnabled(compareEnabled)
    }

    override fun onBitmapReady(bitmap: Bitmap) {
    }

    override val coroutineContext: CoroutineContext
        get() {
            // Adding the same element to itself leaves a single entry, so the context is
            // dispatchers.config alone.
            val dispatcher = dispatchers.config
            return (dispatcher as CoroutineContext) + dispatcher
        }

    override suspend fun createRenderState(): Any {
        (job as Job?)?.cancel(null)
        // The view was never set, so there is nothing to apply.
        if (!this::view.isInitialized) {
            return EmptyMarker3.INSTANCE
        }
        val history = history
        if (history.isEmpty() || touchedFaces.isEmpty()) {
            return UnitSpec.INSTANCE
        }
        // Only the newest entry is removed here, and its value is not read.
        history.pop() as Pair<*, *>
        applied = true
        val duration = System.currentTimeMillis() - startTime
        val toolInfo = EventFactory.clipInfoFor(session as EditSession)
        analytics.track(InstrumentAppliedEvent(EditorType.PHOTO, duration, false, 0, toolInfo, -1, false, false, true, null, 1536))
        // Suspends until the host's click listener delivers a bitmap; a null bitmap falls back to
        // the source for both the result and the preview.
        val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
            (host as ToolHost).setClickListener { continuation.resume(it as Bitmap?) }
        }
        val source = sourceBitmap
        val result = bitmap ?: source
        val preview = bitmap ?: source
        return PreviewShownResult(result, renderer, GarmerixFixRender(0, preview))
    }

    override fun onDismissRequested(afterUpdate: () -> Unit) {
        (job as Job?)?.cancel(null)
        // When the view was never set, nothing is released and afterUpdate is not called.
        if (this::view.isInitialized) {
            (job as Job?)?.cancel(null)
            resampler.releaseAllocations()
            history.clear()
            redoHistory.clear()
            if (!applied) {
                analytics.track(
                    CancelEvent(
                        EditorType.PHOTO,
                        EventFactory.clipInfoFor(session as EditSession),
                        ActionType.CANCEL,
                        true,
                        false
                    )
                )
            }
            val toolPanel: BaseViewController = view
            toolPanel.getParentView().removeView(toolPanel.getView())
            afterUpdate.invoke()
        }
    }

    // ToolPanel's parameter panel (kind 3, BlendingPipeline) drives this tool: its one slider (the
    // 0..100 control of toolBuilder), undo/redo and the before/after button. A value shows as
    // strength value / 100, as in refreshView.

    /** Each slider value is a history entry (the face and its value); a new one drops the redo entries. */
    override fun onParamChanged(param: ControlParams, progress: Int) {
        // For example, faceIndex 0 with progress 40 pushes (0, 40) and shows a strength of 0.4.
        history.push(Pair(faceIndex, progress))
        redoHistory.clear()
        touchedFaces.add(faceIndex)
        showValue(progress)
    }

    override fun undo() {
        // For example, with history [(0,20),(0,40)], undo moves (0,40) to redoHistory and shows
        // 20, which is a strength of 0.2; redo reverses this.
        if (history.isEmpty()) return
        redoHistory.push(history.pop())
        showValue(currentValue())
    }

    override fun redo() {
        if (redoHistory.isEmpty()) return
        history.push(redoHistory.pop())
        showValue(currentValue())
    }

    /** Before/after: pressing shows the photo without the effect, releasing brings it back. */
    override fun onCompareTouch(event: MotionEvent): Boolean {
        when (event.action) {
            // Any other action is ignored, but every event is still reported as consumed.
            MotionEvent.ACTION_DOWN -> showValue(0)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> showValue(currentValue())
        }
        return true
    }

    /** The newest history value; the control's default 0 when there is none. */
    private fun currentValue(): Int = ((history.lastOrNull() as Pair<*, *>?)?.second as Int?) ?: 0

    private fun showValue(value: Int) {
        val pass = filterPass ?: return
        pass.strength = value / 100.0f
        (host as ToolHost).requestRender()
    }

    override fun createState(): ToolState {
        throw NullPointerException()
    }

    init {
        // A single control with range 0..100 and default 0; the panel's slider reads this range.
        val label = strings.getString(StringResourceIds.label_beauty_tool_eyebrows_contrast)
        val builder = ToolBuilder(FeatureType.BROWS_CONTRAST, label, DrawableRes.ic_face_eyebrows_contrast)
        builder.addControls(ControlParams(min = 0, defaultValue = 0, max = 100, currentValue = 0))
        toolBuilder = builder
    }
}
