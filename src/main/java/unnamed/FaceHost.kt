/*
 * Drives an interactive face-reshaping edit step on top of BaseTool. Slider values live in
 * `states` as FeatureValues entries stored around a neutral 50, and `selectedIndex` picks the
 * entry in use. Selector methods set `currentFeature` and move the view's slider. `applyChanges`
 * snapshots the entry for undo, turns its values into signed amounts, and pushes them into one of
 * two renderers: a FaceWarpRenderer when both `maskRenderer` and `maskModel` are set, otherwise a
 * FaceRenderer fed with geometry from `faceData`. `createRenderState` commits with analytics and
 * then suspends for a result bitmap, while `onDismissRequested` cancels the job and reports a
 * cancel.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.HashMap
import java.util.HashSet
import java.util.Stack

class FaceHost(
    private val context: Context,
    actionState: EditSession,
    mediaView: ToolHost,
    private val originalBitmap: Bitmap,
    private val faceDetectorFactory: FaceRect,
    private val imageLoader: ImageFetchOperation,
    resourceProvider: StringResources,
    analyticsTracker: AnalyticsTracker,
    private val dispatchers: ResourceHolder3,
    sessionAnalytics: BitmapProcessor4,
    private val resampler: ShapeRenderer,
    private val layerSettings: ToolTipCatalog,
    private val bus: Analytics4,
    private val enableFaceWarp: Boolean,
    actionController: ActionController,
    private val analyticsCollector: AnalyticsTracker3,
    @JvmField val eventTracker: AnalyticsTracker2,
) : BaseTool(mediaView, actionState), CoroutineScope {

    /**
     * Read by refreshView, the selectors, setFeature and onDismissRequested, so it must be
     * assigned before any of them runs; reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: JawToolView
    /**
     * Holds the coroutine started in attachView so that onDismissRequested can cancel it.
     */
    private var job: Job? = null
    /**
     * Each entry holds copies of every FeatureValues in `states` plus the selectedIndex at save
     * time. createRenderState treats an empty stack as nothing to commit.
     */
    @JvmField val undoStack = Stack<Pair<List<FeatureValues>, Int>>()
    /**
     * Emptied on every save in applyChanges and again on dismiss, so redo history never outlives a
     * new edit.
     */
    @JvmField val redoStack = Stack<Pair<List<FeatureValues>, Int>>()
    /**
     * Values sit offset by 50: toUnitValue(50) is 0, and the slider shows the value minus 50,
     * matching the -50..50 range of `sizeSlider`.
     */
    @JvmField val states = ArrayList<FeatureValues>()
    private val savedStates = ArrayList<FeatureValues>()
    @JvmField val pendingStates = ArrayList<FeatureValues>()
    /**
     * Set by every selector and by setFeature, then written into the selected entry's `feature`
     * when applyChanges saves.
     */
    @JvmField var currentFeature = FaceAction.SLIM

    init {
        PointF(0.5f, 0.5f)
        SizeF(1.0f, 1.0f)
        Float2(0.0f, 0.0f)
        Float2(0.0f, 0.0f)
    }

    /**
     * Becomes true once createRenderState gets past both early returns. onDismissRequested sends
     * cancel events only while it is still false.
     */
    private var processed = false
    /**
     * Sent as a NamedSet at the start of every createRenderState call, whether or not anything is
     * then applied.
     */
    @JvmField val requestedFeatures = HashSet<String>()
    /**
     * Drives one applied or cancel event per entry. When empty, createRenderState returns
     * UnitSpec.INSTANCE without committing.
     */
    @JvmField val changedFeatures = HashSet<FaceAction>()
    @JvmField var selectedIndex = 0
    /**
     * Landmark geometry for the FaceRenderer path; applyChanges returns early while it is null.
     */
    private var faceData: FaceSizeMetrics? = null
    /**
     * Reset in refreshView; the applied events report the time elapsed since then in milliseconds.
     */
    private var startTime = 0L
    /**
     * Looked up per changed feature in createRenderState. A missing key yields null, and null !=
     * 50 is true, so such a feature reports as changed.
     */
    @JvmField val featureValues = HashMap<FaceAction, Int>()
    /**
     * Created in refreshView only when `faceModel` is null. applyChanges writes to it through safe
     * calls, so a null renderer takes none of the writes.
     */
    private var faceRenderer: FaceRenderer? = null
    /**
     * Single adjustment control ranging from -50 to 50, with 0 as both default and start value.
     * actionState.feature is passed as both of the first two arguments of ToolBuilder.create.
     */
    private val sizeSlider: ToolBuilder = run {
        val iconRes = DrawableRes.ic_face_resize
        val label = resourceProvider.getString(StringResourceIds.label_tool_sizes_face)
        val type = actionState.feature
        val adjustParams = ToolBuilder.create(type, type, label, iconRes)
        adjustParams.addControls(ControlParams(min = -50, defaultValue = 0, max = 50, currentValue = 0))
        adjustParams
    }
    /**
     * False only until the first trackEvent call, which therefore is the only call that passes
     * false to trackPhotoSession.
     */
    private var trackedOnce = false
    private var previewBitmap: Bitmap? = null
    /**
     * Created in refreshView only when `faceModel` is present. Together with `maskModel` it
     * selects the warp path in applyChanges.
     */
    private var maskRenderer: FaceWarpRenderer? = null
    private var faceModel: FaceLandmarks2? = null
    private var maskModel: FaceWarpModel? = null
    @JvmField var isLoading = false

    /**
     * Finishes the host first, then launches the tool's work in this scope and keeps the Job for
     * cancellation.
     */
    override fun attachView(toolySettings: (Any?) -> Unit) {
        (this.host as ToolHost).finish()
        this.job = CoroutineLauncher2.launch(this, null, null, SortedEventCoroutine(this, toolySettings, null, 29), 3)
    }

    /**
     * Shows exactly one renderer: the warp renderer when `faceModel` exists, otherwise the plain
     * FaceRenderer. After that it sets up the slider tooltip, animates the panels in and reports
     * that the tool opened.
     */
    override fun refreshView() {
        val toolHost: ToolHost = host as ToolHost
        // Start of the interval that createRenderState reports in its applied events.
        startTime = System.currentTimeMillis()

        if (faceModel != null) {
            val renderer = FaceWarpRenderer(context, originalBitmap.width, originalBitmap.height, faceModel!!)
            maskRenderer = renderer
            toolHost.showFeature(renderer)
        } else {
            val renderer = FaceRenderer(originalBitmap.width, originalBitmap.height, context)
            faceRenderer = renderer
            toolHost.showFeature(renderer)
        }

        toolHost.showSaving()

        // The first visible slider tip is shown at once if its anchor already has valid bounds,
        // otherwise after the next layout pass through LayoutChangeAction. Either way logTipShown
        // runs immediately.
        val tip = layerSettings.findFirstVisibleTip(ScreenId.SLIDER)
        if (tip != null) {
            val sliderContainer = view.faceBinding.sliderContainer
            // A view that is laid out with no pending layout request has final bounds, which
            // anchoring the popup needs.
            if (sliderContainer.isLaidOut && !sliderContainer.isLayoutRequested) {
                val context = view.getParentView().context
                checkNotNull(context)
                val tooltip = ToolTipPopup(context)
                // Keeps the popup on the view so the view can reach it later.
                view.pendingJob = tooltip
                tooltip.show(view.faceBinding.sliderContainer, ToolTipPopup.ArrowPosition.BOTTOM, tip) {}
            } else {
                sliderContainer.addOnLayoutChangeListener(LayoutChangeAction(21, view, tip))
            }
            layerSettings.logTipShown(tip)
        }

        PlaceholderHost.showWithDefaults(view, null, 3)
        val contentRoot = view.faceBinding.root
        // Same readiness check as for the tooltip. When layout is pending, OneShotLayoutListener
        // stands in for the two animations below.
        if (contentRoot.isLaidOut && !contentRoot.isLayoutRequested) {
            ViewAnimations.slideUpAndFadeIn(15, view.faceBinding.controlsPanel, null, null)
            ViewAnimations.fadeIn(view.faceBinding.sliderContainer, 0.0f, 0L, null, null, 31)
        } else {
            contentRoot.addOnLayoutChangeListener(OneShotLayoutListener(17, view))
        }
        (view.faceBinding.beforeAfter.root as FrameLayout).visibility = View.VISIBLE

        bus.track(ResizeOpenedEvent("face"))
        bus.track(ResizeInstrumentChosenEvent("size", "face"))
    }

    override fun onBitmapReady(loadedImage: Bitmap) {
    }

    /**
     * Rebuilt on every access from `dispatchers.scheduler`, which is passed as both arguments.
     * Everything launched with this scope, including attachView's job, runs on it.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val scheduler = dispatchers.scheduler
            return StringUtils.createCoroutineContext(scheduler, scheduler)
        }

    /**
     * The third argument tells the tracker whether this tool has tracked before: false on the
     * first call, true on every later one.
     */
    fun trackEvent(eventType: String) {
        val actionState = session as EditSession
        eventTracker.trackPhotoSession(eventType, actionState, trackedOnce)
        trackedOnce = true
    }

    /**
     * Returns UnitSpec.INSTANCE when no save happened or no feature changed. Otherwise it marks
     * the edit processed, sends per-feature and summary analytics, and waits for the host to
     * deliver a bitmap.
     */
    override suspend fun createRenderState(): PreviewResult {
        val actionState = session as EditSession

        bus.track(NamedSet("face", ArrayList(requestedFeatures)))

        if (undoStack.isEmpty()) {
            return UnitSpec.INSTANCE
        }

        if (changedFeatures.isEmpty()) {
            return UnitSpec.INSTANCE
        }

        bus.track(ToolSelectedEvent("face"))
        processed = true

        // Each changed feature opens an analytics span under its snake_case name and sends its own
        // applied event. The summary event after the loop passes -1 as the value and true in the
        // last flag slot.
        for (toolDisplayName in changedFeatures) {
            analyticsCollector.begin(getFeatureName(toolDisplayName), FeatureId.FEATURE_2)
            eventTracker.dispatchEvent(
                InstrumentAppliedEvent(
                    EditorType.PHOTO,
                    System.currentTimeMillis() - startTime,
                    false,
                    0,
                    EventFactory.clipInfoFor(actionState),
                    featureValues[toolDisplayName],
                    (featureValues[toolDisplayName] != 50),
                    false,
                    false, null, 1536
                )
            )
        }

        analyticsCollector.end(FeatureId.FEATURE_2)
        eventTracker.dispatchEvent(
            InstrumentAppliedEvent(
                EditorType.PHOTO,
                System.currentTimeMillis() - startTime,
                false,
                0,
                EventFactory.clipInfoFor(actionState),
                -1,
                false,
                false,
                true, null, 1536
            )
        )

        // Suspends until the click listener installed on the host resumes the continuation.
        // Because the coroutine is cancellable, cancelling the calling coroutine ends the wait
        // with a CancellationException.
        val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
            (host as ToolHost).setClickListener(ContinuationResumer(continuation, 22))
        }
        // A null result falls back to the original bitmap for display, while GarmerixFixRender
        // still receives the raw nullable value.
        val resultBitmap = bitmap ?: originalBitmap

        return PreviewShownResult(resultBitmap, imageLoader, GarmerixFixRender(0, bitmap))
    }

    fun trackScreen(screenName: String) {
        AnalyticsTracker2.logFilterSwitch(eventTracker, screenName, session as EditSession)
    }

    /**
     * Every select method follows this pattern: show the overlay, hide the title, set
     * currentFeature, and move the slider to the stored value minus 50. It then reports the choice
     * and opens an analytics span under a literal name.
     */
    fun selectBottom() {
        view.showFaceOverlay(true)
        view.hideTitle()
        currentFeature = FaceAction.BOTTOM
        // Stored 70 shows as slider position 20, and stored 50 shows as 0.
        view.updateFaceSlider(states[selectedIndex].bottom - 50, currentFeature)
        states[selectedIndex].bottom
        bus.track(ResizeInstrumentChosenEvent("bottom", "face"))
        analyticsCollector.begin("bottom", FeatureId.FEATURE_2)
    }

    /**
     * Cancels the job before clearing history and releasing resampler allocations. It reports
     * cancellation only if the edit was never committed, and finally hands onCancelled to the view
     * wrapped in ActionThunk.
     */
    override fun onDismissRequested(onCancelled: () -> Unit) {
        val actionState = session as EditSession
        job?.cancel(null)
        undoStack.clear()
        redoStack.clear()
        resampler.releaseAllocations()

        if (!processed) {
            // One cancel event per changed feature, each inside a span named by getFeatureName,
            // then a summary cancel with true in the fourth slot.
            for (toolConfig in changedFeatures) {
                analyticsCollector.begin(getFeatureName(toolConfig), FeatureId.FEATURE_2)
                eventTracker.dispatchEvent(
                    CancelEvent(
                        EditorType.PHOTO,
                        EventFactory.clipInfoFor(actionState),
                        ActionType.CANCEL,
                        false,
                        false
                    )
                )
            }

            analyticsCollector.end(FeatureId.FEATURE_2)
            eventTracker.dispatchEvent(
                CancelEvent(
                    EditorType.PHOTO,
                    EventFactory.clipInfoFor(actionState),
                    ActionType.CANCEL,
                    true,
                    false
                )
            )
        }

        view.setOnDismiss(ActionThunk(19, onCancelled))
    }

    fun selectCheekbones() {
        view.showFaceOverlay(true)
        view.hideTitle()
        currentFeature = FaceAction.CHEEKBONES
        view.updateFaceSlider(states[selectedIndex].cheekbones - 50, currentFeature)
        states[selectedIndex].cheekbones
        bus.track(ResizeInstrumentChosenEvent("cheekbones", "face"))
        analyticsCollector.begin("cheekbones", FeatureId.FEATURE_2)
    }

    /**
     * Reads the value through getFeatureValue, which maps only seven features. Any other feature
     * reports unreachable and yields 0, which puts the slider at -50, so the dedicated select
     * methods handle the rest.
     */
    fun setFeature(feature: FaceAction) {
        currentFeature = feature
        view.updateFaceSlider(getFeatureValue(states[selectedIndex], feature) - 50, feature)
        getFeatureValue(states[selectedIndex], feature)
        bus.track(ResizeInstrumentChosenEvent(getFeatureName(feature), "face"))
        analyticsCollector.begin(getFeatureName(feature), FeatureId.FEATURE_2)
    }

    fun selectMiddle() {
        view.showFaceOverlay(true)
        view.hideTitle()
        currentFeature = FaceAction.MIDDLE
        view.updateFaceSlider(states[selectedIndex].middle - 50, currentFeature)
        states[selectedIndex].middle
        bus.track(ResizeInstrumentChosenEvent("middle", "face"))
        analyticsCollector.begin("middle", FeatureId.FEATURE_2)
    }

    fun selectPhiltrum() {
        view.showFaceOverlay(true)
        view.hideTitle()
        currentFeature = FaceAction.PHILTRUM
        view.updateFaceSlider(states[selectedIndex].philtrum - 50, currentFeature)
        states[selectedIndex].philtrum
        bus.track(ResizeInstrumentChosenEvent("philtrum", "face"))
        analyticsCollector.begin("philtrum", FeatureId.FEATURE_2)
    }

    fun selectSculpt() {
        view.showFaceOverlay(true)
        view.hideTitle()
        currentFeature = FaceAction.SCULPT
        view.updateFaceSlider(states[selectedIndex].sculpt - 50, currentFeature)
        states[selectedIndex].sculpt
        bus.track(ResizeInstrumentChosenEvent("sculpt", "face"))
        analyticsCollector.begin("sculpt", FeatureId.FEATURE_2)
    }

    /**
     * Sends the camelCase literal "slimCheeks", while getFeatureName gives "slim_cheeks" for the
     * same feature.
     */
    fun selectSlimCheeks() {
        view.showFaceOverlay(true)
        view.hideTitle()
        currentFeature = FaceAction.SLIM_CHEEKS
        view.updateFaceSlider(states[selectedIndex].slimCheeks - 50, currentFeature)
        states[selectedIndex].slimCheeks
        bus.track(ResizeInstrumentChosenEvent("slimCheeks", "face"))
        analyticsCollector.begin("slimCheeks", FeatureId.FEATURE_2)
    }

    fun selectSlim() {
        view.showFaceOverlay(true)
        view.hideTitle()
        currentFeature = FaceAction.SLIM
        view.updateFaceSlider(states[selectedIndex].slim - 50, currentFeature)
        states[selectedIndex].slim
        bus.track(ResizeInstrumentChosenEvent("slim", "face"))
        analyticsCollector.begin("slim", FeatureId.FEATURE_2)
    }

    fun selectSymmetry() {
        view.showFaceOverlay(true)
        view.hideTitle()
        currentFeature = FaceAction.SYMMETRY
        view.updateFaceSlider(states[selectedIndex].symmetry - 50, currentFeature)
        states[selectedIndex].symmetry
        bus.track(ResizeInstrumentChosenEvent("symmetry", "face"))
        analyticsCollector.begin("symmetry", FeatureId.FEATURE_2)
    }

    fun selectTemple() {
        view.showFaceOverlay(true)
        view.hideTitle()
        currentFeature = FaceAction.TEMPLE
        view.updateFaceSlider(states[selectedIndex].temple - 50, currentFeature)
        states[selectedIndex].temple
        bus.track(ResizeInstrumentChosenEvent("temple", "face"))
        analyticsCollector.begin("temple", FeatureId.FEATURE_2)
    }

    /**
     * Sends the camelCase literal "widthCheeks", while getFeatureName gives "width_cheeks" for the
     * same feature.
     */
    fun selectWidthCheeks() {
        view.showFaceOverlay(true)
        view.hideTitle()
        currentFeature = FaceAction.WIDTH_CHEEKS
        view.updateFaceSlider(states[selectedIndex].widthCheeks - 50, currentFeature)
        states[selectedIndex].widthCheeks
        bus.track(ResizeInstrumentChosenEvent("widthCheeks", "face"))
        analyticsCollector.begin("widthCheeks", FeatureId.FEATURE_2)
    }

    /**
     * With save true it records an undo snapshot first. The warp path returns right after updating
     * its source. The FaceRenderer path needs faceData; without it the method returns before
     * onFinished runs.
     */
    fun applyChanges(save: Boolean, onFinished: () -> Unit) {
        val toolHost: ToolHost = host as ToolHost

        if (save) {
            // Every renderer below reads the entry at selectedIndex, which this save tags and
            // snapshots.
            val current = states[selectedIndex]
            current.feature = currentFeature
            // Stores copy() results of every entry rather than the live objects, paired with the
            // current index.
            undoStack.add(Pair(ArrayList(states.map { it.copy() }), selectedIndex))
            // A fresh save makes any redo history stale.
            redoStack.clear()
            view.updateUndoRedo(undoStack.size, redoStack.size)
        }

        val mr: FaceWarpRenderer? = maskRenderer
        val mm: FaceWarpModel? = maskModel
        // Both the warp renderer and the model must exist. Each value goes through toUnitValue, so
        // 75 becomes 0.5, 0 becomes -1 and 100 becomes 1.
        if (mr != null && mm != null) {
            val fv: FeatureValues = states[selectedIndex]
            mr.source = FaceWarper(
                mm,
                toUnitValue(fv.slim),
                toUnitValue(fv.sculpt),
                toUnitValue(fv.cheekbones),
                toUnitValue(fv.bottom),
                toUnitValue(fv.widthCheeks),
                toUnitValue(fv.slimCheeks),
                toUnitValue(fv.temple),
                toUnitValue(fv.middle),
                toUnitValue(fv.philtrum),
                toUnitValue(fv.liftCheeks),
                toUnitValue(fv.plumpCheeks),
                toUnitValue(fv.lowerCheeks),
                toUnitValue(fv.top),
                toUnitValue(fv.foreheadWidth),
                toUnitValue(fv.fullWidth),
                toUnitValue(fv.compress)
            )
            toolHost.showSaving()
            // Returning here skips the landmark-based setup below.
            onFinished()
            return
        }

        val data = faceData ?: return

        val noseTip = data.noseTip
        val centerLine = data.centerLine
        val faceHeight = data.faceHeight
        val sculptPoint = data.sculptPoint
        val chinPoint = data.chinPoint
        val faceWidth = data.faceWidth
        val faceCenter = data.faceCenter
        val faceAngle = data.faceAngle

        // Each amount is (value - 50) / 50 times a per-feature gain. For example, sculpt 100 gives
        // 1 * 0.6 = 0.6, and bottom 100 gives -1 because its gain is negative.
        val slim = ((states[selectedIndex].slim - 50) / 50.0f).toFloat() * 1.0f
        val sculpt = ((states[selectedIndex].sculpt - 50) / 50.0f).toFloat() * 0.6f
        val cheekbones = ((states[selectedIndex].cheekbones - 50) / 50.0f).toFloat() * 0.1f
        val bottom = ((states[selectedIndex].bottom - 50) / 50.0f).toFloat() * -1.0f
        val temple = ((states[selectedIndex].temple - 50) / 50.0f).toFloat() * 1.0f
        val middle = ((states[selectedIndex].middle - 50) / 50.0f).toFloat() * 1.0f
        val philtrum = ((states[selectedIndex].philtrum - 50) / 50.0f).toFloat() * 1.25f
        val slimCheeks = ((states[selectedIndex].slimCheeks - 50) / 50.0f).toFloat() * 0.5f
        val widthCheeks = ((states[selectedIndex].widthCheeks - 50) / 50.0f).toFloat() * 0.8f
        // Symmetry is not centered: value / 100, so 50 gives 0.5 and 0 gives 0.
        val symmetry = ((states[selectedIndex].symmetry / 100.0f).toFloat() * 1.0f)

        // Captured once. Every write below is a safe call, so with no FaceRenderer the method
        // still reaches showSaving and onFinished.
        val fr = faceRenderer

        fr?.slimAmount = slim
        fr?.sculptAmount = sculpt
        fr?.cheekbonesAmount = cheekbones
        // Both temples get the same amount scaled by 1.5, so temple 100 gives 1.5 on each side.
        fr?.templeLeftAmount = temple * 1.5f
        fr?.templeRightAmount = temple * 1.5f
        fr?.middleAmount = middle
        fr?.philtrumAmount = philtrum
        fr?.slimCheeksAmount = slimCheeks
        fr?.bottomAmount = bottom
        fr?.widthCheeksAmount = widthCheeks
        fr?.symmetryAmount = symmetry

        if (fr != null) {
            val slimValue = states[0].slim
        }

        if (faceRenderer != null) {
            val slimValue = states[0].slim
        }

        // The slim region is a circle on the face center whose radius is half the face width.
        fr?.slimCenter = floatArrayOf(faceCenter.x, faceCenter.y)
        fr?.slimRadius = faceWidth * 0.5f
        fr?.slimAngle = faceAngle
        fr?.sculptCenter = floatArrayOf(sculptPoint.x, sculptPoint.y)
        fr?.sculptInnerScale = 0.7f
        fr?.sculptOuterScale = 0.3f
        fr?.sculptOffsetX = 0.03f
        fr?.sculptOffsetY = 0.03f
        // The sculpt ellipse is 1.2 times the face size in each axis, centered on sculptPoint.
        fr?.sculptRadiusX = faceWidth * 1.2f
        fr?.sculptRadiusY = faceHeight * 1.2f
        fr?.sculptAngle = faceAngle

        if (fr != null) {
            val scaledOffset = data.cheekbonesPoint
            fr.cheekbonesCenter = floatArrayOf(scaledOffset.x, scaledOffset.y)
        }

        if (fr != null) {
            val scaledValue = faceWidth * 1.3f
            fr.cheekbonesRadius = floatArrayOf(scaledValue, scaledValue)
        }

        fr?.cheekbonesAngle = faceAngle

        // The middle region takes its x from the center line and its y from the face center.
        val yCoord = faceCenter.y

        if (fr != null) {
            val offsetData = data.templeLeftPoint
            fr.templeLeftCenter = floatArrayOf(offsetData.x, offsetData.y)
        }

        if (fr != null) {
            val widthData = data.templeRightPoint
            fr.templeRightCenter = floatArrayOf(widthData.x, widthData.y)
        }

        fr?.templeLeftRadiusX = data.templeLeftRadiusX
        fr?.templeRightRadiusX = data.templeRightRadiusX
        fr?.templeLeftRadiusY = data.templeLeftRadiusY
        fr?.templeRightRadiusY = data.templeRightRadiusY
        fr?.templeLeftAngle = faceAngle
        fr?.templeRightAngle = faceAngle
        fr?.middleCenter = floatArrayOf(centerLine.x, yCoord)
        fr?.middleRadiusX = faceWidth
        fr?.middleRadiusY = faceHeight * 0.5f
        fr?.middleAngle = faceAngle

        // The philtrum ellipse sits halfway between chin and face center. For chin (0.5, 0.8),
        // center (0.5, 0.4) and nose tip (0.5, 0.5), the midpoint y is 0.6, the distance to the
        // nose tip is 0.1, and radiusY is 0.085.
        val chinPos = PointF(chinPoint.x, chinPoint.y)
        val centerPos = PointF(faceCenter.x, faceCenter.y)
        val midPoint = PointF((chinPos.x + centerPos.x) / 2.0f, (chinPos.y + centerPos.y) / 2.0f)

        val fr2 = faceRenderer
        fr2?.philtrumCenter = floatArrayOf(centerLine.x, midPoint.y)
        fr2?.philtrumRadiusX = faceWidth

        val noseTipPos = PointF(noseTip.x, noseTip.y)
        val distance = PointMath.distance(midPoint, noseTipPos)
        fr2?.philtrumRadiusY = distance * 0.85f

        val fr4 = faceRenderer
        fr4?.philtrumAngle = faceAngle

        val slimCheeksCenterPos = PointF(faceCenter.x, faceCenter.y)
        // The center-to-chin distance sizes both the slim-cheeks circle and, further down,
        // bottomRadius.
        val centerToChin = PointMath.distance(slimCheeksCenterPos, chinPos)
        val fr5 = faceRenderer
        fr5?.slimCheeksCenter = floatArrayOf(faceCenter.x, faceCenter.y)
        fr5?.slimCheeksRadius = floatArrayOf(centerToChin, centerToChin)
        fr5?.slimCheeksAngle = faceAngle
        fr5?.chinCenter = floatArrayOf(chinPoint.x, chinPoint.y)
        // The chin ellipse is 0.8 of the chin width across and 0.8 of the nose-tip-to-chin
        // distance tall.
        fr5?.chinRadiusX = data.chinWidth * 0.8f

        val chinNoseTipPos = PointF(noseTip.x, noseTip.y)
        val noseTipToChin = PointMath.distance(chinNoseTipPos, chinPos)
        fr5?.chinRadiusY = noseTipToChin * 0.8f

        val fr6 = faceRenderer
        fr6?.chinAngle = faceAngle
        fr6?.bottomCenter = floatArrayOf(faceCenter.x, faceCenter.y)
        fr6?.bottomRadius = centerToChin
        fr6?.bottomAngle = faceAngle
        // Fixed strength, scale and falloff for the bottom reshape; only the landmark inputs vary
        // per image.
        fr6?.bottomStrength = 1.0f
        fr6?.bottomScale = 1.0f
        fr6?.bottomFalloff = 0.25f

        // Each landmark point is passed to the renderer as a two-element x, y array.
        if (fr6 != null) {
            val coordData = data.jawLeftPoint
            fr6.bottomJawLeft = floatArrayOf(coordData.x, coordData.y)
        }
        if (fr6 != null) {
            val coordData = data.jawRightPoint
            fr6.bottomJawRight = floatArrayOf(coordData.x, coordData.y)
        }
        if (fr6 != null) {
            val coordData = data.cheekLeftPoint
            fr6.bottomCheekLeft = floatArrayOf(coordData.x, coordData.y)
        }
        if (fr6 != null) {
            val coordData = data.cheekRightPoint
            fr6.bottomCheekRight = floatArrayOf(coordData.x, coordData.y)
        }
        if (fr6 != null) {
            val coordData = data.chinLeftPoint
            fr6.bottomChinLeft = floatArrayOf(coordData.x, coordData.y)
        }
        if (fr6 != null) {
            val coordData = data.chinRightPoint
            fr6.bottomChinRight = floatArrayOf(coordData.x, coordData.y)
        }
        if (fr6 != null) {
            val coordData = data.contourStart
            fr6.bottomContourStart = floatArrayOf(coordData.x, coordData.y)
        }
        if (fr6 != null) {
            val coordData = data.contourEnd
            fr6.bottomContourEnd = floatArrayOf(coordData.x, coordData.y)
        }

        fr6?.bottomSculptCenter = floatArrayOf(sculptPoint.x, sculptPoint.y)
        fr6?.bottomJawLeftRadiusX = data.jawLeftRadiusX
        fr6?.bottomJawLeftRadiusY = data.jawLeftRadiusY
        fr6?.bottomJawRightRadiusX = data.jawRightRadiusX
        fr6?.bottomJawRightRadiusY = data.jawRightRadiusY
        fr6?.bottomCheekLeftRadiusX = data.cheekLeftRadiusX
        fr6?.bottomCheekLeftRadiusY = data.cheekLeftRadiusY
        fr6?.bottomCheekRightRadiusX = data.cheekRightRadiusX
        fr6?.bottomCheekRightRadiusY = data.cheekRightRadiusY
        fr6?.bottomChinRadius = data.chinRadius
        fr6?.bottomContourStrength = 1.0f
        // Contour strength is fixed at 1, while scale, width and height come from faceData.
        fr6?.bottomContourScale = data.contourScale
        fr6?.bottomContourWidth = data.contourWidth
        fr6?.bottomContourHeight = data.contourHeight
        fr6?.bottomContourAngle = faceAngle

        // Runs only on the FaceRenderer path with faceData present.
        toolHost.showSaving()
        onFinished()
    }

    companion object {
        // The face mesh's triangle list MultiUseHelper reads; nothing in the tree sets it.
        @JvmField val triangles: Lazy<IntArray>? = null

        /**
         * Snake_case names used for analytics spans and tool-name lookups. An unlisted action
         * reports unreachable and yields null.
         */
        @JvmStatic
        fun getFeatureName(faceAction: FaceAction): String? {
            return when (faceAction) {
                FaceAction.TEMPLE -> "temple"
                FaceAction.SLIM -> "slim"
                FaceAction.SLIM_CHEEKS -> "slim_cheeks"
                FaceAction.SCULPT -> "sculpt"
                FaceAction.PHILTRUM -> "philtrum"
                FaceAction.CHEEKBONES -> "cheekbones"
                FaceAction.WIDTH_CHEEKS -> "width_cheeks"
                FaceAction.MIDDLE -> "middle"
                FaceAction.SYMMETRY -> "symmetry"
                FaceAction.BOTTOM -> "bottom"
                FaceAction.LIFT_CHEEKS -> "lift_cheeks"
                FaceAction.PLUMP_CHEEKS -> "plump_cheeks"
                FaceAction.LOWER_CHEEKS -> "lower_cheeks"
                FaceAction.TOP -> "top"
                FaceAction.FOREHEAD_WIDTH -> "forehead_width"
                FaceAction.FULL_WIDTH -> "full_width"
                FaceAction.COMPRESS -> "compress"
                else -> {
                    ErrorReporter.unreachable()
                    null
                }
            }
        }

        // Only the features without a dedicated selector are read here
        @JvmStatic
        fun getFeatureValue(values: FeatureValues, feature: FaceAction): Int {
            return when (feature) {
                FaceAction.LIFT_CHEEKS -> values.liftCheeks
                FaceAction.PLUMP_CHEEKS -> values.plumpCheeks
                FaceAction.LOWER_CHEEKS -> values.lowerCheeks
                FaceAction.TOP -> values.top
                FaceAction.FOREHEAD_WIDTH -> values.foreheadWidth
                FaceAction.FULL_WIDTH -> values.fullWidth
                FaceAction.COMPRESS -> values.compress
                else -> {
                    ErrorReporter.unreachable()
                    0
                }
            }
        }

        /**
         * Maps the stored scale onto a signed unit, with no clamping: 50 gives 0, 25 gives -0.5
         * and 100 gives 1.
         */
        fun toUnitValue(value: Int): Float {
            return (value - 50) / 50.0f
        }

        /**
         * Twice the signed area of the triangle a, b, c of a stride-2 landmark array (x, y): the
         * cross product of (b - a) and (c - a), as MultiUseHelper.triangleOrientation computes it
         * for the stride-3 mesh. Its sign is the triangle's winding; MultiUseHelper reads only that.
         */
        @JvmStatic
        fun signedArea(points: FloatArray, a: Int, b: Int, c: Int): Float {
            // Point i occupies indices 2i and 2i + 1, so the array needs at least 2 * max(a, b, c)
            // + 2 floats. For a (0,0), b (1,0) and c (0,1) the result is 1 * 1 - 0 * 0 = 1.
            val ax = points[a * 2]
            val ay = points[a * 2 + 1]
            return (points[b * 2] - ax) * (points[c * 2 + 1] - ay) - (points[b * 2 + 1] - ay) * (points[c * 2] - ax)
        }
    }

    /**
     * Casts the host to MediaEditView, so a host of another type throws ClassCastException.
     */
    override fun showOriginalBitmap() = (host as MediaEditView).showOriginal(originalBitmap)

    override fun createState(): ToolState {
        throw NullPointerException()
    }
}
