/*
 * Drives a jaw-reshaping editor tool. attachView shows a loader and launches a loading task.
 * refreshView then picks a mesh renderer or a filter renderer, depending on whether landmarks were
 * loaded, and shows hints, animations and open events. The select methods set currentFeature and
 * show the stored 0..100 value, re-centred to -50..50, on the slider. updateWarp can push an undo
 * snapshot, then renders entry 0 of valuesHistory through the mesh warp or the JawWarpFilter
 * parameters built from FaceSizeMetrics. createRenderState logs the applied changes and suspends
 * until the host returns a bitmap, while onDismissRequested clears history and logs cancellation
 * when nothing was applied.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.doOnLayout
import com.norrebex.gradient.photo.widget.ToolTipPopup
import java.util.Stack
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class JawToolPresenter(
    val context: Context,
    private val editSession: EditSession,
    private val toolHost: ToolHost,
    val originalBitmap: Bitmap,
    private val detectorFactory: FaceRect,
    private val bitmapRenderer: ImageFetchOperation,
    resourceHolder: StringResources,
    analyticsManager: AnalyticsTracker,
    private val dispatchers: ResourceHolder3,
    analyticsEvents: AnalyticsEvents,
    private val resampler: ShapeRenderer,
    private val settings: ToolTipCatalog,
    private val featuresManager: AnalyticsTracker2,
    val showWelcome: Boolean,
    actionController: ActionController,
    private val keypointAnalytics: AnalyticsTracker3,
    private val keypointPerformance: AnalyticsTracker2
) : BaseTool(toolHost, editSession), CoroutineScope {

    /**
     * The getter is evaluated on every access and passes the same primary dispatcher for both
     * arguments. The launch in attachView runs in this context.
     */
    override val coroutineContext: CoroutineContext
        get() = StringUtils.createCoroutineContext(dispatchers.primaryDispatcher, dispatchers.primaryDispatcher)

    val sizeFeature: ToolBuilder

    /**
     * The slider runs from -50 to 50 and starts at 0. This matches the minus 50 that every select
     * method applies to stored 0..100 values, so a stored 50 is the neutral position.
     */
    init {
        val label = resourceHolder.getString(StringResourceIds.label_tool_sizes_jaw)
        val toolContext = editSession.feature
        sizeFeature = ToolBuilder.create(toolContext, toolContext, label, DrawableRes.ic_face_resize)
        sizeFeature.addControls(
            ControlParams(
                min = -50,
                defaultValue = 0,
                max = 50,
                currentValue = 0
            )
        )
    }

    var overlayBitmap: Bitmap? = null
    /**
     * refreshView uses this to choose a renderer: when it is non-null it builds a
     * FaceWarpRenderer, otherwise it builds a JawWarpFilter masked with overlayBitmap.
     */
    var landmarks: FaceLandmarks2? = null
    var shapeState: FaceShapeState? = null
    var warpRenderer: FaceWarpRenderer? = null
    /**
     * Index into valuesHistory that the select methods read. It is stored with each undo snapshot.
     */
    @JvmField var selectedIndex = 0
    /**
     * Set by createRenderState once changes are committed. onDismissRequested logs cancel events
     * only while this is still false.
     */
    var applied = false
    /**
     * The first trackSliderChange passes false to trackPhotoSession, and every later call passes
     * true.
     */
    var featureTracked = false
    /**
     * Set in refreshView. Applied events report the time elapsed since then.
     */
    var startTimeMillis = 0L
    var renderer: JawWarpFilter? = null
    var active = false

    lateinit var view: JawToolView

    var job: Job? = null
    var sourceBitmap: Bitmap? = null
    /**
     * The filter path of updateWarp needs this. If neither the mesh pair nor these metrics are
     * set, updateWarp renders nothing and never calls onUpdated.
     */
    var metrics: FaceSizeMetrics? = null

    /**
     * Each entry pairs a deep copy of the whole valuesHistory with the selectedIndex at save time.
     * Every new save clears redoStack.
     */
    @JvmField val undoStack = Stack<Pair<List<JawCommand>, Int>>()
    @JvmField val redoStack = Stack<Pair<List<JawCommand>, Int>>()
    /**
     * Stored values use 0..100 with 50 as neutral. updateWarp renders only entry 0.
     */
    @JvmField var valuesHistory = ArrayList<JawCommand>()
    @JvmField val pendingValues = ArrayList<JawCommand>()
    val valuesSnapshot = ArrayList<JawCommand>()
    var currentFeature: JawAction = JawAction.SIZE
    val selectedFeatures = HashSet<JawAction>()
    /**
     * createRenderState logs one applied event per feature in this set. The value comes from
     * featureValueMap, and a missing entry is logged as null.
     */
    val changedFeatures = HashSet<JawAction>()
    val featureValueMap = HashMap<JawAction, Int>()

    /**
     * Keeps the launched ToolLoadTask (kind 12) in job so that createRenderState and
     * onDismissRequested can cancel it.
     */
    override fun attachView(input: (Any?) -> Unit) {
        toolHost.showLoader()
        job = launch { ToolLoadTask(this@JawToolPresenter, input, 12).invoke() }
    }

    override fun refreshView() {
        startTimeMillis = System.currentTimeMillis()
        val model = landmarks
        if (model != null) {
            val warp = FaceWarpRenderer(context, originalBitmap.width, originalBitmap.height, model)
            warpRenderer = warp
            toolHost.showFeature(warp)
        } else {
            val filter = JawWarpFilter(originalBitmap.width, originalBitmap.height, context)
            filter.maskBitmap = overlayBitmap
            renderer = filter
            toolHost.showFeature(filter)
        }
        toolHost.requestRender()

        // Show the slider hint once, anchored under the slider after it is laid out
        val hint = settings.findFirstVisibleTip(ScreenId.SLIDER)
        // The tip is logged as shown at once, although the popup itself appears only after the
        // slider container is laid out.
        if (hint != null) {
            val toolView = view
            toolView.jawBinding.sliderContainer.doOnLayout {
                val popupContext = toolView.getParentView().context
                val popup = ToolTipPopup(popupContext)
                // The popup is stored on the view's pendingJob field.
                toolView.pendingJob = popup
                popup.show(toolView.jawBinding.sliderContainer, ToolTipPopup.ArrowPosition.BOTTOM, hint) {}
            }
            settings.logTipShown(hint)
        }

        PlaceholderHost.showWithDefaults(view, null, 3)

        val toolView = view
        // The panel and slider animations wait for the root layout pass, so they start from
        // measured views.
        toolView.jawBinding.root.doOnLayout {
            ViewAnimations.slideUpAndFadeIn(15, toolView.jawBinding.controlsPanel, null, null)
            ViewAnimations.fadeIn(toolView.jawBinding.sliderContainer, 0.0f, 0L, null, null, 31)
        }

        (view.jawBinding.beforeAfter.root as FrameLayout).visibility = View.VISIBLE
        featuresManager.track(ResizeOpenedEvent("jaw"))
        featuresManager.track(ResizeInstrumentChosenEvent("thin", "jaw"))
    }

    override fun onBitmapReady(bitmap: Bitmap) {
    }

    fun trackSliderChange(name: String) {
        // Sends the current featureTracked flag before setting it, so only the first call reports
        // false.
        keypointPerformance.trackPhotoSession(name, editSession, featureTracked)
        featureTracked = true
    }

    /**
     * Cancels any load still running first. It returns EmptyMarker3 if the view was never set, and
     * UnitSpec if there is no undo history or no changed feature. Only after these checks does it
     * mark the tool applied, log events and wait for the bitmap.
     */
    override suspend fun createRenderState(): Any? {
        job?.cancel()
        if (!this::view.isInitialized) {
            return EmptyMarker3.INSTANCE
        }
        featuresManager.track(NamedSet("jaw", ArrayList(selectedFeatures)))
        if (undoStack.isEmpty()) {
            return UnitSpec.INSTANCE
        }
        if (changedFeatures.isEmpty()) {
            return UnitSpec.INSTANCE
        }
        featuresManager.track(ToolSelectedEvent("jaw"))
        applied = true
        for (action in changedFeatures) {
            keypointAnalytics.begin(featureKey(action), FeatureId.FEATURE_2)
            // The changed flag compares the stored value with neutral 50. For example, a value of
            // 70 logs 70 and true, and 50 logs false. A null value also yields true.
            keypointPerformance.log(
                InstrumentAppliedEvent(
                    EditorType.PHOTO,
                    System.currentTimeMillis() - startTimeMillis,
                    false,
                    0,
                    EventFactory.clipInfoFor(editSession),
                    featureValueMap[action],
                    featureValueMap[action] != 50,
                    false, false, null, 1536)
            )
        }
        keypointAnalytics.end(FeatureId.FEATURE_2)
        // One summary event closes the per-feature events, with value -1.
        keypointPerformance.log(
            InstrumentAppliedEvent(
                EditorType.PHOTO,
                System.currentTimeMillis() - startTimeMillis,
                false,
                0,
                EventFactory.clipInfoFor(editSession),
                -1,
                false,
                false, true, null, 1536)
        )
        // Suspends until the host's click listener fires. If the result is null, originalBitmap is
        // used for the preview, but GarmerixFixRender still receives the raw, possibly null,
        // bitmap.
        val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
            toolHost.setClickListener { result -> continuation.resume(result as Bitmap?) }
        }
        return PreviewShownResult(bitmap ?: originalBitmap, bitmapRenderer, GarmerixFixRender(0, bitmap))
    }

    fun trackSliderReset(name: String) {
        AnalyticsTracker2.logFilterSwitch(keypointPerformance, name, editSession)
    }

    fun selectChin() {
        currentFeature = JawAction.CHIN
        // Shows the stored value re-centred around 0. For example, a stored chin of 80 puts the
        // slider at 30.
        view.setSliderValue(valuesHistory[selectedIndex].chin - 50)
        featuresManager.track(ResizeInstrumentChosenEvent("chin", "jaw"))
        keypointAnalytics.begin("chin", FeatureId.FEATURE_2)
    }

    /**
     * Cancels loading, drops all undo and redo history and releases the resampler's allocations,
     * whether or not the changes were applied.
     */
    override fun onDismissRequested(onClosed: () -> Unit) {
        job?.cancel()
        undoStack.clear()
        redoStack.clear()
        resampler.releaseAllocations()
        // Cancellation is logged per changed feature, followed by one summary cancel event, but
        // only when createRenderState never committed.
        if (!applied) {
            for (action in changedFeatures) {
                keypointAnalytics.begin(featureKey(action), FeatureId.FEATURE_2)
                keypointPerformance.log(
                    CancelEvent(EditorType.PHOTO, EventFactory.clipInfoFor(editSession), ActionType.CANCEL, false, false)
                )
            }
            keypointAnalytics.end(FeatureId.FEATURE_2)
            keypointPerformance.log(
                CancelEvent(EditorType.PHOTO, EventFactory.clipInfoFor(editSession), ActionType.CANCEL, true, false)
            )
        }
        // The close callback is attached only when the view exists. Otherwise onClosed is not
        // invoked from here.
        if (this::view.isInitialized) {
            view.setOnDismiss(CloseCallback(26, onClosed))
        }
    }

    fun selectDefine() {
        currentFeature = JawAction.DEFINE
        view.setSliderValue(valuesHistory[selectedIndex].define - 50)
        featuresManager.track(ResizeInstrumentChosenEvent("define", "jaw"))
        keypointAnalytics.begin("define", FeatureId.FEATURE_2)
    }

    fun selectJawline() {
        currentFeature = JawAction.JAWLINE
        view.setSliderValue(valuesHistory[selectedIndex].jawline - 50)
        featuresManager.track(ResizeInstrumentChosenEvent("jawline", "jaw"))
        keypointAnalytics.begin("jawline", FeatureId.FEATURE_2)
    }

    fun selectLength() {
        currentFeature = JawAction.LENGTH
        view.setSliderValue(valuesHistory[selectedIndex].length - 50)
        featuresManager.track(ResizeInstrumentChosenEvent("length", "jaw"))
        keypointAnalytics.begin("length", FeatureId.FEATURE_2)
    }

    /**
     * Generic selection reads its value through featureValue, which handles only V_SHAPE.
     */
    fun selectFeature(action: JawAction) {
        currentFeature = action
        view.setSliderValue(featureValue(valuesHistory[selectedIndex], action) - 50)
        featuresManager.track(ResizeInstrumentChosenEvent(featureKey(action), "jaw"))
        keypointAnalytics.begin(featureKey(action), FeatureId.FEATURE_2)
    }

    fun selectPointyChin() {
        currentFeature = JawAction.POINTY_CHIN
        view.setSliderValue(valuesHistory[selectedIndex].pointyChin - 50)
        featuresManager.track(ResizeInstrumentChosenEvent("pointyChin", "jaw"))
        keypointAnalytics.begin("pointyChin", FeatureId.FEATURE_2)
    }

    fun selectSize() {
        currentFeature = JawAction.SIZE
        view.setSliderValue(valuesHistory[selectedIndex].size - 50)
        featuresManager.track(ResizeInstrumentChosenEvent("size", "jaw"))
        keypointAnalytics.begin("size", FeatureId.FEATURE_2)
    }

    fun selectThin() {
        currentFeature = JawAction.THIN
        view.setSliderValue(valuesHistory[selectedIndex].thin - 50)
        featuresManager.track(ResizeInstrumentChosenEvent("thin", "jaw"))
        keypointAnalytics.begin("thin", FeatureId.FEATURE_2)
    }

    fun selectWidth() {
        currentFeature = JawAction.WIDTH
        view.setSliderValue(valuesHistory[selectedIndex].width - 50)
        featuresManager.track(ResizeInstrumentChosenEvent("width", "jaw"))
        keypointAnalytics.begin("width", FeatureId.FEATURE_2)
    }

    fun updateWarp(saveState: Boolean, onUpdated: () -> Unit) {
        if (saveState) {
            val action = currentFeature
            // The selected entry's mode is set before the snapshot, so the saved copy includes it.
            valuesHistory[selectedIndex].mode = action
            // Push a deep copy of the current values so the change can be undone
            val snapshot = ArrayList(valuesHistory.map { JawCommand.copyOf(it) })
            undoStack.add(Pair(snapshot, selectedIndex))
            redoStack.clear()
            view.updateUndoRedo(undoStack.size, redoStack.size)
        }

        val warp = warpRenderer
        val shape = shapeState
        // The mesh path takes priority. Each value maps through toUnit (0 becomes -1, 50 becomes
        // 0, 100 becomes 1), then the method renders and returns before the filter path.
        if (warp != null && shape != null) {
            val values = valuesHistory[0]
            warp.source = buildJawWarp(
                shape,
                toUnit(values.size),
                toUnit(values.pointyChin),
                toUnit(values.define),
                toUnit(values.thin),
                toUnit(values.width),
                toUnit(values.chin),
                toUnit(values.vShape)
            )
            toolHost.requestRender()
            onUpdated()
            return
        }

        val face = metrics
        if (face != null) {
            val angle = face.faceAngle
            val faceWidth = face.faceWidth
            // Each effect has its own maximum strength. A thin value of 100 gives 0.3, width and
            // chin give 0.4, and length gives 0.5.
            val thin = (valuesHistory[0].thin - 50) / 50.0f * 0.3f
            val width = (valuesHistory[0].width - 50) / 50.0f * 0.4f
            val chin = (valuesHistory[0].chin - 50) / 50.0f * 0.4f
            val length = (valuesHistory[0].length - 50) / 50.0f * 0.5f
            // Jawline and define scale with the face width. For example, a faceWidth of 200 and a
            // jawline of 100 give 1 × 200 × 0.05 = 10.
            val jawline = (valuesHistory[0].jawline - 50) / 50.0f * faceWidth * 0.05f
            val define = (valuesHistory[0].define - 50) / 50.0f * faceWidth * 0.05f
            // Size and pointyChin stay in the unscaled -1..1 range.
            val size = (valuesHistory[0].size - 50) / 50.0f
            val pointyChin = (valuesHistory[0].pointyChin - 50.0f) / 50.0f
            val filter = renderer
            filter?.faceWidth = faceWidth
            filter?.faceHeight = face.faceHeight
            filter?.length = length
            filter?.jawline = jawline
            filter?.size = size
            filter?.pointyChin = pointyChin
            filter?.chinPoint = floatArrayOf(face.chinPoint.x, face.chinPoint.y)
            filter?.leftJawPoint = floatArrayOf(face.jawLeftPoint.x, face.jawLeftPoint.y)
            filter?.rightJawPoint = floatArrayOf(face.jawRightPoint.x, face.jawRightPoint.y)
            filter?.jawRadius = face.jawRadius
            filter?.chinRadius = face.chinRadius
            filter?.angle = angle
            filter?.mouthPoint = floatArrayOf(face.mouthPoint.x, face.mouthPoint.y)
            filter?.mouthWidth = face.mouthWidth
            filter?.mouthHeight = face.mouthHeight
            filter?.thin = thin
            filter?.width = width
            filter?.chin = chin
            filter?.define = define
            // A present filter requires sourceBitmap to be set, or the !! throws. The shift is
            // measured in pixels: a bitmap 1000 wide with shiftX 75 gives 1000 / 50 × 0.5 = 10.
            if (filter != null) {
                val shiftFactor = (valuesHistory[0].shiftX - 50) / 50.0f
                val bitmap = sourceBitmap!!
                filter.shift = bitmap.width / 50.0f * shiftFactor
            }
            filter?.leftCheekPoint = floatArrayOf(face.cheekLeftPoint.x, face.cheekLeftPoint.y)
            filter?.rightCheekPoint = floatArrayOf(face.cheekRightPoint.x, face.cheekRightPoint.y)
            filter?.leftEyePoint = floatArrayOf(face.leftEyePoint.x, face.leftEyePoint.y)
            // The cheek radius is half the face width, and the nose radius is 0.45 of it. The nose
            // height is a quarter of the eye distance, and the cheek and nose angles follow the
            // face angle.
            filter?.cheekRadius = faceWidth * 0.5f
            filter?.cheekAngle = angle
            filter?.noseTip = floatArrayOf(face.noseTip.x, face.noseTip.y)
            filter?.noseRadius = faceWidth * 0.45f
            filter?.noseHeight = face.eyeDistance * 0.25f
            filter?.noseAngle = angle
            toolHost.requestRender()
            onUpdated()
        }
    }

    /**
     * Casts host to MediaEditView, which throws ClassCastException if the host is of another type.
     */
    override fun showOriginalBitmap() = (host as MediaEditView).showOriginal(originalBitmap)

    override fun createState(): ToolState {
        throw NullPointerException()
    }

    companion object {
        /**
         * Maps by ordinal, so it depends on the declaration order of JawAction. Ordinals above 8
         * throw.
         */
        fun featureKey(action: JawAction): String = when (action.ordinal) {
            0 -> "thin"
            1 -> "width"
            2 -> "chin"
            3 -> "length"
            4 -> "jawline"
            5 -> "define"
            6 -> "pointy_chin"
            7 -> "size"
            8 -> "v_shape"
            else -> throw NoWhenBranchMatchedException()
        }

        fun featureValue(values: JawCommand, action: JawAction): Int = when (action) {
            JawAction.V_SHAPE -> values.vShape
            // Only V_SHAPE reaches the generic selector (WeightStyleSwitchMap's value 1).
            else -> throw NoWhenBranchMatchedException()
        }

        // Maps a 0..100 slider value to -1..1
        fun toUnit(value: Int): Float = (value - 50) / 50.0f

        // The jaw's mesh warp over its shape state: the warp is not part of this build, so the
        // stand-in leaves the mesh as it is (isAvailable() true: FaceWarpRenderer then skips it).
        fun buildJawWarp(shape: FaceShapeState, size: Float, pointyChin: Float, define: Float, thin: Float, width: Float, chin: Float, vShape: Float): ValueProvider7 =
            object : ValueProvider7 {
                override fun isAvailable(): Boolean = true
                // Returns a copy of landmarks2D, so changes made by the caller leave the source
                // landmarks untouched.
                override fun getValues(faceLandmarks2: FaceLandmarks2): FloatArray = faceLandmarks2.landmarks2D.copyOf()
            }
    }
}
