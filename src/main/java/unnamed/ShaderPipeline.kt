/*
 * Turns slider values for slim and three waist zones, together with waist and hip landmarks, into
 * strengths, radii and centers on a BodyResizeProgram. refreshView creates that program at the
 * source bitmap's size and hands it to the host. The select methods change currentMode and move
 * the slider, and updateShader can snapshot commands for undo before it pushes values to the
 * program. These methods share view, commands, selectedIndex and layoutSize, so view must be set
 * first. createRenderState and onDismissRequested end the session with applied or cancel events.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.view.View
import android.widget.FrameLayout
import com.norrebex.gradient.photo.widget.ToolTipPopup
import java.util.Stack
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Body-waist editing tool. Slider values live in commands. Each undo or redo entry pairs a copy of
 * every command with the selectedIndex that was current when it was saved. EffectPipelineFactory
 * case 94 builds it; the parameter types are those of the arguments that call passes.
 */
class ShaderPipeline(
    val context: Context,
    actionState: EditSession,
    toolHost: MediaEditView,
    val sourceBitmap: Bitmap,
    faceDetectorFactory: FaceRect,
    val imageProcessor: ImageFetchOperation,
    resources: StringResources,
    tracker: CropScope,
    val dispatchers: ResourceHolder3,
    val eventFactory: BitmapProcessor4,
    val toolbarConfig: ToolTipCatalog,
    val analytics: AnalyticsTracker2,
    val featureTracker: AnalyticsTracker3,
    val eventBus: AnalyticsTracker2
) : BaseTool(toolHost, actionState), CoroutineScope {

    /**
     * Set in refreshView. Applied events report the current time minus this value as the elapsed
     * time.
     */
    var startTimeMs = 0L
    /**
     * Set once createRenderState gets past its early returns. While it is true, onDismissRequested
     * sends no cancel events.
     */
    var isTracked = false
    /**
     * Stays null until refreshView runs. updateShader writes through ?., so any values it sets
     * before then are dropped.
     */
    var shaderProgram: BodyResizeProgram? = null
    var isLoaded = false
    /**
     * Read by refreshView, the select methods and updateShader. Only onDismissRequested checks
     * whether it is initialized.
     */
    lateinit var view: FaceToolPanel
    /**
     * Holds the coroutine started by attachView, so that onDismissRequested can cancel it.
     */
    var job: Job? = null
    var previewBitmap: Bitmap? = null
    /**
     * Landmarks for the waist and hips. While this is null, updateShader still records undo but
     * never sets shader values or calls onDone.
     */
    var layoutSize: BodyWaistParams? = null
    /**
     * Chooses which command the slider shows and which one gets the mode on save. Shader strengths
     * always read commands[0].
     */
    var selectedIndex = 0
    /**
     * The first logEvent call passes false and every later call passes true.
     */
    var hasReported = false
    val adjustParams: ToolBuilder

    init {
        val label = resources.getString(StringResourceIds.label_tool_body_waist)
        val icon = DrawableRes.ic_waist_video
        val params = actionState.feature
        val preset = ToolBuilder.create(params, params, label, icon)
        // A slider range of -50..50 matches the minus-50 offset the select methods apply. For
        // example, a stored value of 70 shows as 20.
        preset.addControls(ControlParams(min = -50, defaultValue = 0, max = 50, currentValue = 0))
        adjustParams = preset
    }

    /**
     * Undo entries are pushed only by updateShader(saveState = true). An empty undoStack makes
     * createRenderState report no change (UnitSpec).
     */
    val undoStack = Stack<Pair<ArrayList<BodyWaistCommand>, Int>>()
    val redoStack = Stack<Pair<ArrayList<BodyWaistCommand>, Int>>()
    /**
     * Starts empty. The select methods and updateShader index it by selectedIndex, so with too few
     * entries they throw IndexOutOfBoundsException.
     */
    var commands = ArrayList<BodyWaistCommand>()
    val value = ArrayList<BodyWaistCommand>()

    init {
        ArrayList<Any?>()
    }

    var items: List<PointF?> = ArrayList()
    /**
     * Stamped onto the selected command only when updateShader saves state.
     */
    var currentMode = BodyShapeLevel.SLIM
    /**
     * Each name produces one applied event in createRenderState, or one cancel event on dismiss.
     * If the set is empty, createRenderState reports no change.
     */
    val changedFeatures = HashSet<String>()
    val eventFeatures = HashSet<String>()

    /**
     * A new context is built on every read, with dispatchers.scheduler passed for both arguments.
     */
    override val coroutineContext: CoroutineContext
        get() = StringUtils.createCoroutineContext(dispatchers.scheduler, dispatchers.scheduler)

    /**
     * The host's finish runs before the coroutine is launched.
     */
    override fun attachView(action: (Any?) -> Unit) {
        (host as ToolHost).finish()
        job = CoroutineLauncher2.launch(this, null, null, SortedEventCoroutine(this, action, null, 15), 3)
    }

    /**
     * Restarts the elapsed-time clock. The new program is sized from sourceBitmap, which matches
     * the coordinate space the landmarks are used in later.
     */
    override fun refreshView() {
        startTimeMs = System.currentTimeMillis()
        val bodyResizeProgram = BodyResizeProgram(
            this.sourceBitmap.width,
            this.sourceBitmap.height,
            this.context
        )
        this.shaderProgram = bodyResizeProgram
        (this.host as ToolHost).showFeature(bodyResizeProgram)
        (this.host as ToolHost).showSaving()

        // Show the first-time tip for the slider once it is laid out
        val slimOverlayTip = toolbarConfig.findFirstVisibleTip(ScreenId.SLIDER)
        // With no visible tip, nothing is shown or logged.
        if (slimOverlayTip != null) {
            val panel = view
            val seekBar = panel.waistBinding.lipsSliderContainer
            // The slider counts as laid out only if it has had a layout pass and none is pending.
            // Otherwise the popup waits for LayoutChangeAction.
            if (seekBar.isLaidOut && !seekBar.isLayoutRequested) {
                val cameraOverlay = ToolTipPopup(panel.parentView.context)
                panel.callback = cameraOverlay
                cameraOverlay.show(
                    panel.waistBinding.lipsSliderContainer,
                    ToolTipPopup.ArrowPosition.BOTTOM,
                    slimOverlayTip
                ) {}
            } else {
                seekBar.addOnLayoutChangeListener(
                    LayoutChangeAction(9, panel, slimOverlayTip)
                )
            }
            // The tip is logged as shown in both branches, even when the popup is still waiting
            // for layout.
            toolbarConfig.logTipShown(slimOverlayTip)
        }

        PlaceholderHost.showWithDefaults(view, null, 3)
        val panel = view
        val content = panel.waistBinding.rootLayout
        // Uses the same laid-out test as above. Until the root layout settles, the entrance
        // animations wait in OneShotLayoutListener.
        if (content.isLaidOut && !content.isLayoutRequested) {
            ViewAnimations.slideUpAndFadeIn(
                15,
                panel.waistBinding.lipsControlView,
                null,
                null
            )
            ViewAnimations.fadeIn(panel.waistBinding.lipsSliderContainer, 0.0f, 0L, null, null, 31)
        } else {
            content.addOnLayoutChangeListener(OneShotLayoutListener(7, panel))
        }
        (view.waistBinding.btnBeforeAfter.view as FrameLayout).visibility = View.VISIBLE
        analytics.track(ResizeOpenedEvent("body_waist"))
        analytics.track(ResizeInstrumentChosenEvent("slim", "body_waist"))
    }

    override fun onBitmapReady(result: Bitmap) {}

    fun logEvent(str: String) {
        // Passes whether an earlier call has already happened, then marks that one has.
        eventBus.trackPhotoSession(str, session as EditSession, hasReported)
        hasReported = true
    }

    fun selectSlim() {
        currentMode = BodyShapeLevel.SLIM
        // Moves the slider to the selected command's slim value minus 50. The stored command is
        // not changed.
        view.setWaistSliderValue(commands[selectedIndex].slim - 50)
        analytics.track(ResizeInstrumentChosenEvent("slim", "bodywaist"))
        featureTracker.begin("slim", FeatureId.FEATURE_2)
    }

    /**
     * Results of this method: UnitSpec when nothing changed, otherwise a preview with the rendered
     * bitmap. The feature set is tracked before the checks, so it is sent even when the method
     * returns UnitSpec.
     */
    override suspend fun createRenderState(): Any {
        val actionState = session as EditSession
        analytics.track(NamedSet("body_waist", ArrayList(eventFeatures)))
        if (undoStack.isEmpty()) {
            return UnitSpec.INSTANCE
        }
        if (changedFeatures.isEmpty()) {
            return UnitSpec.INSTANCE
        }
        analytics.track(ToolSelectedEvent("body_waist"))
        isTracked = true
        // Sends one applied event per changed feature, with the flag false, and then a final event
        // with the flag true. For example, a tool opened at 10,000 ms and applied at 14,500 ms
        // reports 4,500.
        for (name in changedFeatures) {
            featureTracker.begin(name, FeatureId.FEATURE_2)
            eventBus.dispatchEvent(
                InstrumentAppliedEvent(
                    EditorType.PHOTO,
                    System.currentTimeMillis() - startTimeMs,
                    false,
                    0,
                    EventFactory.clipInfoFor(actionState),
                    -1,
                    false,
                    false,
                    false, null, 1536
                )
            )
        }
        featureTracker.end(FeatureId.FEATURE_2)
        eventBus.dispatchEvent(
            InstrumentAppliedEvent(
                EditorType.PHOTO,
                System.currentTimeMillis() - startTimeMs,
                false,
                0,
                EventFactory.clipInfoFor(actionState),
                -1,
                false,
                false,
                true, null, 1536
            )
        )
        // Waits for the host to deliver the rendered bitmap
        val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
            (host as ToolHost).setClickListener(ContinuationCallback(continuation, 11))
        }
        // If the host delivers null, the unedited source bitmap is used instead.
        val resultBitmap = bitmap ?: sourceBitmap
        return PreviewShownResult(resultBitmap, imageProcessor, GarmerixFixRender(0, resultBitmap))
    }

    fun selectWaist1() {
        currentMode = BodyShapeLevel.WAIST1
        view.setWaistSliderValue(commands[selectedIndex].waist1 - 50)
        analytics.track(ResizeInstrumentChosenEvent("waist1", "bodywaist"))
        featureTracker.begin("waist1", FeatureId.FEATURE_2)
    }

    fun selectWaist2() {
        currentMode = BodyShapeLevel.WAIST2
        view.setWaistSliderValue(commands[selectedIndex].waist2 - 50)
        analytics.track(ResizeInstrumentChosenEvent("waist2", "bodywaist"))
        featureTracker.begin("waist2", FeatureId.FEATURE_2)
    }

    fun selectWaist3() {
        currentMode = BodyShapeLevel.WAIST3
        view.setWaistSliderValue(commands[selectedIndex].waist3 - 50)
        analytics.track(ResizeInstrumentChosenEvent("waist3", "bodywaist"))
        featureTracker.begin("waist3", FeatureId.FEATURE_2)
    }

    override fun onDismissRequested(onClosed: () -> Unit) {
        val actionState = session as EditSession
        // Cancelling the job and clearing both stacks and the preview happens before the early
        // return below, so it is done even when the view was never created.
        job?.cancel(null)
        undoStack.clear()
        redoStack.clear()
        previewBitmap = null

        // Cancel events go out only if createRenderState never got past its early returns.
        if (!isTracked) {
            for (name in changedFeatures) {
                featureTracker.begin(name, FeatureId.FEATURE_2)
                eventBus.dispatchEvent(
                    CancelEvent(
                        EditorType.PHOTO,
                        EventFactory.clipInfoFor(actionState),
                        ActionType.CANCEL,
                        false,
                        false
                    )
                )
            }
            featureTracker.end(FeatureId.FEATURE_2)
            eventBus.dispatchEvent(
                CancelEvent(
                    EditorType.PHOTO,
                    EventFactory.clipInfoFor(actionState),
                    ActionType.CANCEL,
                    true,
                    false
                )
            )
        }

        // Without a view, onClosed runs right away. Otherwise the view gets it through
        // ActionThunk.
        if (!::view.isInitialized) {
            onClosed.invoke()
            return
        }
        view.setOnDismiss(ActionThunk(11, onClosed))
    }

    fun updateShader(saveState: Boolean, onDone: () -> Unit) {
        if (saveState) {
            val mode = currentMode
            val command = commands[selectedIndex]
            // Writes the current mode into the live command before the snapshot, so the saved
            // entry includes it.
            command.mode = mode
            // Snapshot of all commands for undo
            val snapshot = ArrayList(commands.map { BodyWaistCommand.copyOf(it) })
            undoStack.add(Pair(snapshot, selectedIndex))
            // A new edit starts a new branch, so older redo entries are dropped.
            redoStack.clear()
            view.updateUndoRedo(undoStack.size, redoStack.size)
        }

        val landmarks = layoutSize
        if (landmarks != null) {
            val hipEnd = landmarks.bottom
            val hipStart = landmarks.top
            val waistEnd = landmarks.waistRight
            val waistStart = landmarks.waistLeft
            val heightVal = landmarks.waistY
            val widthVal = landmarks.waistX

            // Strengths from slider values centered at 50
            shaderProgram?.slimScale = (commands[0].slim - 50) / 50f / 10f
            shaderProgram?.waist1EnlargeMultiplier = -(commands[0].waist1 - 50) / 50f
            shaderProgram?.waist2EnlargeMultiplier = -(commands[0].waist2 - 50) / 50f
            shaderProgram?.waist3EnlargeMultiplier = -(commands[0].waist3 - 50) / 50f

            shaderProgram?.let {
                // Waist3 uses a larger ellipse, 1.2 times waistX wide and 1.3 times waistY high.
                // All three waist zones are centered on the midpoint of the two waist points.
                it.waist3RadiusX = 1.2f * widthVal
                it.waist3RadiusY = 1.3f * heightVal
                it.waist3Center = PointF((waistStart.x + waistEnd.x) / 2f, (waistStart.y + waistEnd.y) / 2f)
            }

            shaderProgram?.let {
                it.waist2RadiusX = widthVal
                it.waist2RadiusY = heightVal
                it.waist2Center = PointF((waistStart.x + waistEnd.x) / 2f, (waistStart.y + waistEnd.y) / 2f)
            }

            shaderProgram?.let {
                it.waist1RadiusX = widthVal
                it.waist1RadiusY = heightVal
                it.waist1Center = PointF((waistStart.x + waistEnd.x) / 2f, (waistStart.y + waistEnd.y) / 2f)
            }

            shaderProgram?.let {
                // For example, a waistX of 40 gives a slim width of 88. The height is the distance
                // between the top and bottom points.
                it.slimWidth = widthVal * 2.2f
                it.slimHeight = PointMath.distance(hipStart, hipEnd)
            }

            // The x value comes from the hip midpoint and the y value from the top and bottom
            // midpoint, so the two may come from different landmarks.
            shaderProgram?.slimCenter = PointF(
                (landmarks.hipLeft.x + landmarks.hipRight.x) / 2f,
                (hipStart.y + hipEnd.y) / 2f
            )

            // Fails when the view has not been attached yet
            view
            (host as ToolHost).showSaving()
            onDone.invoke()
        }
    }

    /**
     * Shows the unedited source bitmap through the host.
     */
    override fun showOriginalBitmap() = (host as MediaEditView).showOriginal(sourceBitmap)

    override fun createState(): ToolState {
        throw NullPointerException()
    }
}
