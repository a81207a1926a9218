/*
 * A presenter for a face and head resize tool that maps per-face slider values onto a
 * HeadCombinedFilter and, when a DeformContext is set, onto a FaceWarpRenderer layered over it.
 * refreshView builds the filters and shows the panel, the switchTo methods pick the mode the
 * slider edits, and applyFaceParams writes one FaceParams snapshot into the filter fields and can
 * push an undo entry. faceStates and selectedIndex hold the per-face values, and landmarks must be
 * assigned before applyFaceParams runs. On finish, createRenderState logs events and suspends
 * until the view returns an export bitmap; onDismissRequested cancels and clears the history.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.renderscript.Float2
import android.util.SizeF
import android.view.View
import android.widget.FrameLayout
import com.norrebex.gradient.photo.widget.ToolTipPopup
import kotlin.coroutines.CoroutineContext
import kotlin.ranges.coerceIn
import java.util.HashMap
import java.util.HashSet
import java.util.Stack
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Stored values are centred on 50, while the slider built in init runs from -50 to 50, so a stored
 * 50 means no change.
 */
class ElreLio(
    context: Context,
    state: EditSession,
    mediaView: MediaEditView,
    sourceBitmap: Bitmap,
    faceTracker: FaceRect,
    bitmapRenderer: ImageFetchOperation,
    resources: StringResources,
    tracker: AnalyticsTracker,
    coroutineScope: ResourceHolder3,
    analytics3: BitmapProcessor4,
    renderJob: EditorHub?,
    controlsRegistry: ToolTipCatalog,
    analytics: Analytics4,
    isPreview: Boolean,
    actionController: ActionController,
    logger: AnalyticsTracker3,
    requestQueue: AnalyticsTracker2
) : BasePresenter(mediaView, state), kotlinx.coroutines.CoroutineScope {

    val sourceBitmap: Bitmap

    val hub: EditorHub?

    val context: Context
    /**
     * Holds the coroutine started in attachView so onDismissRequested can cancel it.
     */
    var job: kotlinx.coroutines.Job? = null
    val faceTracker: FaceRect
    val bitmapRenderer: ImageFetchOperation
    val coroutineScope: ResourceHolder3
    val analyticsSink: BitmapProcessor4
    val controlsRegistry: ToolTipCatalog
    val analytics: Analytics4
    val isPreview: Boolean
    val logger: AnalyticsTracker3
    val requestQueue: AnalyticsTracker2
    val toolParams: ToolBuilder
    /**
     * Each entry pairs a deep copy of faceStates (made with FaceState.copyOf) with the face index
     * selected at that moment, so later edits do not change saved entries.
     */
    val undoStack: Stack<Pair<ArrayList<FaceState>, Int>> = Stack()
    val redoStack: Stack<Pair<ArrayList<FaceState>, Int>> = Stack()

    /**
     * One FaceState per face; selectedIndex picks the entry that the switch methods and
     * applyFaceParams read and write.
     */
    var faceStates: ArrayList<FaceState> = ArrayList()
    var selectedIndex: Int = 0
    /**
     * Set by createRenderState once it gets past its empty checks; while it is false,
     * onDismissRequested sends cancel events.
     */
    var applied: Boolean = false
    var usageLogged: Boolean = false

    var headCombinedFilter: HeadCombinedFilter? = null
    var deformContext: DeformContext? = null
    var warpProfile: WarpProfile? = null
    var warpRenderer: FaceWarpRenderer? = null
    var isDirty: Boolean = false
    var rotation: Float = 0f
    var offsetX: Float = 0f
    var offsetY: Float = 0f

    var previewBitmap: Bitmap? = null

    /** ツールパネル */
    lateinit var view: ElreLioToolView
    var adjustMode: FaceAdjustMode = FaceAdjustMode.SHRINK
    var startPoint: PointF = PointF(0.5f, 0.5f)
    /**
     * Starts as the same PointF instance as startPoint, so changing that object's fields changes
     * both until one of them is reassigned.
     */
    var lastPoint: PointF
    var leftEye: Float2 = Float2(0f, 0f)
    var rightEye: Float2 = Float2(0f, 0f)
    var startTimeMillis: Long = 0L

    /**
     * Copied into the NamedSet event at the start of createRenderState.
     */
    val editedFields: HashSet<FaceAdjustMode> = HashSet()

    /**
     * Decides which modes get a per-mode applied event in createRenderState or a cancel event in
     * onDismissRequested; if it is empty, createRenderState returns UnitSpec.INSTANCE.
     */
    val modelTargets: HashSet<FaceAdjustMode> = HashSet()
    /**
     * A mode's value is compared to 50 when its applied event is built; a missing entry is treated
     * the same as a value that differs from 50.
     */
    val adjustmentValues: HashMap<FaceAdjustMode, Int> = HashMap()

    var landmarkModel: FaceLandmarks? = null

    lateinit var landmarks: FaceLandmarks3
    val snapshots: ArrayList<Any> = ArrayList()
    val previousSnapshots: ArrayList<Any> = ArrayList()

    init {
        this.context = context
        this.sourceBitmap = sourceBitmap
        this.faceTracker = faceTracker
        this.bitmapRenderer = bitmapRenderer
        this.coroutineScope = coroutineScope
        analyticsSink = analytics3
        hub = renderJob
        this.controlsRegistry = controlsRegistry
        this.analytics = analytics
        this.isPreview = isPreview
        this.logger = logger
        this.requestQueue = requestQueue

        // ツールパネルの作成
        val label = resources.getString(R.string.label_tool_sizes_head)
        val session = state.feature
        val params = ToolBuilder.create(session, session, label, DrawableRes.ic_face_resize)
        params.addControls(ControlParams(min = -50, defaultValue = 0, max = 50, currentValue = 0))
        toolParams = params

        SizeF(1.0f, 1.0f)
        lastPoint = startPoint
    }

    override fun createState(): ToolState = throw NullPointerException()

    override fun attachView(bm: (Any?) -> Unit) {
        (host as MediaEditView).finish()
        // The launched job runs in this presenter's own coroutineContext, and the callback bm is
        // handed to RenderSetupLambda.
        job = CoroutineLauncher2.launch(this, null, null, RenderSetupLambda(this, bm, null, 10), 3)
    }

    override fun refreshView() {
        val mediaEditView = host as MediaEditView
        startTimeMillis = System.currentTimeMillis()

        val effectBitmap = sourceBitmap
        // The filter is sized to the source bitmap so its coordinates match the image being
        // edited.
        val filter = HeadCombinedFilter(effectBitmap.width, effectBitmap.height, context)
        headCombinedFilter = filter

        val deform = deformContext
        // With a deform context, the warp renderer wraps the filter as its base and is shown
        // instead of it, so shrink is done by the warp path in applyFaceParams.
        if (deform != null) {
            val renderer = FaceWarpRenderer(context, effectBitmap.width, effectBitmap.height, deform)
            renderer.baseFilter = filter
            warpRenderer = renderer
            mediaEditView.showFeature(renderer)
        } else {
            mediaEditView.showFeature(filter)
        }
        mediaEditView.showContent()

        // スライダーのヒントが未表示なら表示する
        val slider2 = controlsRegistry.findFirstVisibleTip(ScreenId.SLIDER)
        if (slider2 != null) {
            val panelController = view
            val sliderView = panelController.getFaceBinding().faceSliderContainer
            // A tooltip can only anchor to a laid-out view, so if layout is still pending, showing
            // it waits for a layout-change listener; logTipShown is called in both cases.
            if (sliderView.isLaidOut && !sliderView.isLayoutRequested) {
                val ctx = panelController.view.context
                val tooltip = ToolTipPopup(ctx)
                panelController.tooltip = tooltip
                tooltip.show(panelController.getFaceBinding().faceSliderContainer, ToolTipPopup.ArrowPosition.BOTTOM, slider2) {}
            } else {
                sliderView.addOnLayoutChangeListener(OnLayoutChangeAction(0, panelController, slider2))
            }
            controlsRegistry.logTipShown(slider2)
        }

        val panelController = view
        PlaceholderHost.showWithDefaults(panelController, null, 3)
        val contentContainer = panelController.getFaceBinding().root
        // The same layout check decides whether the control slide-up and slider fade-in run now or
        // after the next layout pass.
        if (contentContainer.isLaidOut && !contentContainer.isLayoutRequested) {
            ViewAnimations.slideUpAndFadeIn(15, panelController.getFaceBinding().faceControlView, null, null)
            ViewAnimations.fadeIn(panelController.getFaceBinding().faceSliderContainer, 0f, 0L, null, null, 31)
        } else {
            contentContainer.addOnLayoutChangeListener(OneShotLayoutListener(23, panelController))
        }

        val backLayout = panelController.getFaceBinding().btnBeforeAfter.root
        (backLayout as FrameLayout).visibility = View.VISIBLE
        analytics.track(ResizeOpenedEvent("face"))
        analytics.track(ResizeInstrumentChosenEvent("size", "face"))
    }

    override fun onBitmapReady(bitmap: Bitmap) {
    }

    override val coroutineContext: CoroutineContext
        get() {
            // The same primary dispatcher is passed for both arguments of the context builder.
            val dispatcher = coroutineScope.primaryDispatcher
            return StringUtils.createDispatcherContext(dispatcher, dispatcher)
        }

    /** 顔パラメータをフィルタに反映する。zがtrueなら編集履歴に積む */
    fun applyFaceParams(x: FaceParams, z: Boolean, function: () -> Unit) {
        val a = x.faceCenter
        val j = x.perspectiveValue
        val f = x.height
        val e = x.width
        val i = x.shrinkValue
        val b = x.headCenter
        // When z is true, the four slider values are stored into the selected FaceState in their
        // 0..100 form and a snapshot is pushed; any new edit clears the redo stack.
        if (z) {
            val y = adjustMode
            val t = faceStates[selectedIndex]
            t.mode = y
            faceStates[selectedIndex].shrink = i.toInt()
            faceStates[selectedIndex].perspective = j.toInt()
            faceStates[selectedIndex].angle = x.angleValue.toInt()
            faceStates[selectedIndex].upDown = x.upDownValue.toInt()
            undoStack.add(Pair(ArrayList(faceStates.map { FaceState.copyOf(it) }), selectedIndex))
            redoStack.clear()
            val state = view
            state.updateUndoRedo(undoStack.size, redoStack.size)
        }
        val c1 = headCombinedFilter
        val f1 = warpRenderer
        val e1 = warpProfile

        // Shrink goes to only one renderer. Warp path, i = 75: (75-50)/50 = 0.5, times 16/100
        // gives 0.08; i = 250 gives 4, clamped to 3, giving 0.48. Without a warp renderer, i = 75
        // gives 0.5 * 0.2 = 0.1 on the filter.
        if (f1 != null && e1 != null) {
            // WarpRendererでshrinkを処理し、HeadCombinedFilterはshrink無しで描画
            c1?.shrink = 0.0f
            val shrinkAmount = ((i - 50f) / 50f).coerceIn(-3f, 3f) * 16f / 100f
            f1.effect = WarpEffect(e1, shrinkAmount)
        } else if (c1 != null) {
            // HeadCombinedFilterでshrinkを処理
            c1.shrink = (i - 50f) / 50f * 0.2f
        }
        // Perspective, vertical offset and angle use the same centring on 50, so an input of 50
        // gives 0 for each.
        c1?.perspective = (j - 50f) / 50f * 0.2f
        c1?.verticalOffset = (x.upDownValue - 50f) / 50f * 0.5f
        c1?.angle = (x.angleValue - 50f) / 50f
        c1?.faceWidth = e
        c1?.faceHeight = f
        // The head size is given the same width and height as the face.
        c1?.headWidth = e
        c1?.headHeight = f
        c1?.extentX = x.extentX
        c1?.extentY = x.extentY
        c1?.headCenter = floatArrayOf(b.x, b.y)
        c1?.pivot = floatArrayOf(b.x, b.y)
        c1?.leftEye = floatArrayOf(x.leftEye.x, x.leftEye.y)
        c1?.rightEye = floatArrayOf(x.rightEye.x, x.rightEye.y)
        c1?.baseTilt = -0.5235988f
        // Yaw and pitch come from how far the head centre sits from the face centre, relative to
        // face size. For example, b.x - a.x = 10 with e = 100 gives 0.1 * 45 / 3 = 1.5 degrees,
        // about 0.0262 rad.
        c1?.yaw = ((b.x - a.x) / e * 45.0f / 3.0f * 3.141592653589793 / 180.0).toFloat()
        c1?.pitch = ((b.y - a.y) / f * 30.0f / 3.0f * 3.141592653589793 / 180.0).toFloat()
        c1?.neckCenter = floatArrayOf(landmarks.center.x, landmarks.center.y)
        c1?.neckRadius = landmarks.radius * 0.6f
        // Neck and body use the same landmark values: the centre, 0.6 of the radius, and 1.2 times
        // the distance from the centre to the top point.
        c1?.neckLength = PointMath.distance(PointF(landmarks.center.x, landmarks.center.y), PointF(landmarks.top.x, landmarks.top.y)) * 1.2f
        c1?.rotation = -rotation
        c1?.bodyCenter = floatArrayOf(landmarks.center.x, landmarks.center.y)
        c1?.bodyRadius = landmarks.radius * 0.6f
        c1?.bodyLength = PointMath.distance(PointF(landmarks.center.x, landmarks.center.y), PointF(landmarks.top.x, landmarks.top.y)) * 1.2f
        c1?.bodyAngle = -landmarks.angle
        val mediaEditView = host as MediaEditView
        mediaEditView.showContent()
        function()
    }

    /** ログを書き出し、レンダリングのタスクを生成する */
    override suspend fun createRenderState(): Any? {
        val c = session as EditSession
        analytics.track(NamedSet("face", ArrayList(editedFields)))
        // With no history entry or no logged target, UnitSpec.INSTANCE is returned without apply
        // events or export.
        if (undoStack.isEmpty()) {
            return UnitSpec.INSTANCE
        }
        if (modelTargets.isEmpty()) {
            return UnitSpec.INSTANCE
        }
        analytics.track(ToolSelectedEvent("face"))
        applied = true
        for (u in modelTargets) {
            // Each mode in modelTargets gets its own applied event, timed from startTimeMillis,
            // which refreshView sets.
            logger.begin(modeName(u), FeatureId.FEATURE_2)
            val l = System.currentTimeMillis() - startTimeMillis
            val tha1 = EventFactory.clipInfoFor(c)
            val integer = adjustmentValues[u]
            val integer1 = adjustmentValues[u]
            // The flag is false only when a value is stored and equals 50. For example, 50 gives
            // false, while 70 or no entry gives true.
            val b = integer1 == null || integer1 != 50
            requestQueue.dispatchEvent(InstrumentAppliedEvent(
                EditorType.PHOTO,
                l,
                false,
                0,
                tha1,
                integer,
                b,
                false,
                false,
                null,
                1536
            ))
        }
        // After the per-mode loop, one summary event is sent with -1 as the value and the other
        // flag set to true.
        logger.end(FeatureId.FEATURE_2)
        val l = System.currentTimeMillis() - startTimeMillis
        val tha1 = EventFactory.clipInfoFor(c)
        val integer = -1
        requestQueue.dispatchEvent(InstrumentAppliedEvent(
            EditorType.PHOTO,
            l,
            false,
            0,
            tha1,
            integer,
            false,
            false,
            true,
            null,
            1536
        ))
        // Suspends until the view's click listener resumes this coroutine through
        // ContinuationCallback with the exported bitmap, or with null.
        val bitmap: Bitmap? = suspendCancellableCoroutine { dg ->
            val mediaEditView = host as MediaEditView
            mediaEditView.setClickListener(ContinuationCallback(dg, 2))
        }
        // A null export falls back to the source bitmap, while GarmerixFixRender still receives the
        // raw, possibly null, result.
        val bitmap1 = bitmap ?: sourceBitmap
        val dq = GarmerixFixRender(0, bitmap)
        return PreviewShownResult(bitmap1, bitmapRenderer, dq, null, null, null, 248)
    }

    /** ツールの使用ログを送信する */
    fun logToolUsage(s: String) {
        val c = session as EditSession
        val z = usageLogged
        // usageLogged is passed before it is set, so the first call sends false and later calls
        // send true.
        requestQueue.trackPhotoSession(s, c, z)
        usageLogged = true
    }

    fun switchToShrink() {
        val state = view
        state.showPanel(true)
        val panelController = view
        panelController.resetSlider()
        adjustMode = FaceAdjustMode.SHRINK
        val panel = view
        // The slider shows the stored value minus 50; a stored 70 appears as 20. The same
        // conversion is used by the other three switch methods.
        panel.updateSlider(faceStates[selectedIndex].shrink - 50, adjustMode)
        val a = faceStates[selectedIndex].shrink
        analytics.track(ResizeInstrumentChosenEvent("shrink", "face"))
        logger.begin("shrink", FeatureId.FEATURE_2)
    }

    fun switchToAngle() {
        val state = view
        state.showPanel(true)
        val panelController = view
        panelController.resetSlider()
        adjustMode = FaceAdjustMode.ANGLE
        val panel = view
        panel.updateSlider(faceStates[selectedIndex].angle - 50, adjustMode)
        val c = faceStates[selectedIndex].angle
        analytics.track(ResizeInstrumentChosenEvent("angle", "face"))
        logger.begin("angle", FeatureId.FEATURE_2)
    }

    fun switchToPerspective() {
        val state = view
        state.showPanel(true)
        val panelController = view
        panelController.resetSlider()
        adjustMode = FaceAdjustMode.PERSPECTIVE
        val panel = view
        panel.updateSlider(faceStates[selectedIndex].perspective - 50, adjustMode)
        val b = faceStates[selectedIndex].perspective
        analytics.track(ResizeInstrumentChosenEvent("perspective", "face"))
        logger.begin("perspective", FeatureId.FEATURE_2)
    }

    fun switchToUpDown() {
        val state = view
        state.showPanel(true)
        val panelController = view
        panelController.resetSlider()
        adjustMode = FaceAdjustMode.UP_DOWN
        val panel = view
        panel.updateSlider(faceStates[selectedIndex].upDown - 50, adjustMode)
        val d1 = faceStates[selectedIndex].upDown
        analytics.track(ResizeInstrumentChosenEvent("up_down", "face"))
        logger.begin("up_down", FeatureId.FEATURE_2)
    }

    /** fをf1を中心にx方向1.3倍、y方向1.5倍に拡大した点を返す */
    fun scaleAround(f: PointF, f1: PointF): PointF {
        // Example: f = (2, 2) around f1 = (1, 1) has an offset of (1, 1), which scales to (1.3,
        // 1.5), giving (2.3, 2.5).
        val f2 = PointF(f.x - f1.x, f.y - f1.y)
        val f3 = PointF(f2.x * 1.3f, 1.5f * f2.y)
        return PointF(f3.x + f1.x, f3.y + f1.y)
    }

    /** 編集のキャンセル処理を行う */
    override fun onDismissRequested(function: () -> Unit) {
        val c = session as EditSession
        val x: kotlinx.coroutines.Job? = job
        // The setup job is cancelled before the history is cleared and the hub is reset.
        x?.cancel(null)
        undoStack.clear()
        redoStack.clear()
        hub?.reset()
        // Cancel events are sent only if createRenderState never reached its apply step: one per
        // mode in modelTargets, then a summary event with its first flag set to true.
        if (!applied) {
            for (b in modelTargets) {
                logger.begin(modeName(b), FeatureId.FEATURE_2)
                requestQueue.dispatchEvent(CancelEvent(EditorType.PHOTO, EventFactory.clipInfoFor(c), ActionType.CANCEL, false, false))
            }
            logger.end(FeatureId.FEATURE_2)
            requestQueue.dispatchEvent(CancelEvent(EditorType.PHOTO, EventFactory.clipInfoFor(c), ActionType.CANCEL, true, false))
        }
        val state = view
        // The caller's function is wrapped in ActionThunk and handed to the view to run on
        // dismiss.
        state.setOnDismiss(ActionThunk(24, function))
    }

    companion object {
        /** 調整モードのログ用名称を返す */
        @JvmStatic
        fun modeName(mode: FaceAdjustMode): String {
            return when (mode) {
                // SHRINK is logged under the name "size", and the other modes are logged under
                // their own names.
                FaceAdjustMode.SHRINK -> "size"
                FaceAdjustMode.ANGLE -> "angle"
                FaceAdjustMode.PERSPECTIVE -> "perspective"
                FaceAdjustMode.UP_DOWN -> "up_down"
            }
        }
    }
}
