/*
 * Drives a face position tool with a history-tracked slider. init builds the slider, attachView
 * builds the ToolPanel, and refreshView shows a MagnifierFilter pass, animates the panel in and
 * wires the position control. refreshView, showPositionControls and onDismissRequested all use
 * `view`, so attachView must run before them. Slider values go through undo and redo stacks and
 * are stored per FeatureType. Dismissing or applying reports each touched feature to the trackers,
 * and createRenderState then suspends until the host hands back a bitmap. The presenter is also a
 * CoroutineScope whose context comes from the dispatchers' primaryDispatcher.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.renderscript.Float2
import android.util.SizeF
import android.view.View
import android.widget.FrameLayout
import java.util.HashMap
import java.util.HashSet
import java.util.Stack
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PositionToolPresenter(
    val context: Context,
    model: EditSession,
    screen: ToolHost,
    @JvmField val sourceBitmap: Bitmap,
    val renderTarget: FaceRect,
    val editHistory: ImageFetchOperation?,
    strings: StringResources,
    editorResources: CropScope,
    val dispatchers: ResourceHolder3,
    val imageRepository: BitmapProcessor4,
    editorConfig: ToolTipCatalog,
    @JvmField val analytics: AnalyticsTracker2,
    val isEnabled: Boolean,
    val tracker: AnalyticsTracker3,
    val exporter: AnalyticsTracker2,
): ToolPresenter(screen, model), kotlinx.coroutines.CoroutineScope {

    /**
     * Set to true once createRenderState starts. While it is true, onDismissRequested sends no
     * cancel events.
     */
    var isProcessing = false
    /**
     * Set by refreshView; the applied events report the current time minus this value as the time
     * spent in the tool.
     */
    var startTimeMillis = 0L
    // The position pass (a MagnifierFilter, as the position listener TaggedLambdaFunction 0 reads it),
    // made in refreshView.
    @JvmField var cachedPosition: MagnifierFilter? = null
    var isBusy = false
    // Set by the position listener while it recomputes the pass, so a nested call does not start another.
    @JvmField var isUpdating = false
    // The last point the position control reported, as fractions of the photo.
    @JvmField var selectedPoint = PointF()
    // The editor view the position pass is shown on (the host), as the position listener reads it.
    @JvmField val mediaEditView: ToolHost = screen
    // The face position panel: ToolPanel kind 6 (its constructor takes this presenter).
    lateinit var view: ToolPanel
    var pendingFrame: Bitmap? = null
    var selectedIndex = 0
    var activeJob: kotlinx.coroutines.Job? = null

    /**
     * Built in init and handed to the ToolPanel in attachView.
     */
    val positionControl: ToolBuilder

    init {
        val label = strings.getString(R.string.label_tool_sizes_position)
        val icon = R.drawable.ic_face_resize
        val host = model.feature
        val control = ToolBuilder.create(host, host, label, icon)
        // The slider runs from -50 to 50, starts at 0 and is currently at 0.
        control.addControls(ControlParams(min = -50, defaultValue = 0, max = 50, currentValue = 0))
        positionControl = control
    }

    /**
     * Holds the Int values pushed by onParamChanged. Its top is the current slider value.
     */
    @JvmField val undoStack = Stack<Any>()
    @JvmField val redoStack = Stack<Any>()

    init {
        ArrayList<Any>()
    }

    @JvmField val history = ArrayList<Any>()
    val snapshots = ArrayList<Any>()
    /**
     * Both values are fractions of the photo, starting at the centre and full size.
     * showPositionControls posts them to the panel.
     */
    @JvmField var centerPoint: PointF = PointF(0.5f, 0.5f)
    @JvmField var sizeRatio = SizeF(1.0f, 1.0f)
    /**
     * This starts as the same PointF object as centerPoint. Giving centerPoint a new object later
     * does not change it.
     */
    var resetCenter: PointF = centerPoint

    init {
        Float2(0.0f, 0.0f)
        Float2(0.0f, 0.0f)
    }

    val appliedOptions = HashSet<Any>()
    val touchedFeatures = HashSet<FeatureType>()
    /**
     * Holds the latest value for each feature. The analytics events in createRenderState read it.
     */
    val featureValues = HashMap<FeatureType, Int>()

    // ToolPanel's face position panel (kind 6). Its four options switch the editor's adjust mode,
    // as ElreLioToolView's items do through the host: size = shrink, smirk = angle, forehead = up/down.
    fun selectFaceSize() = (host as ToolHost).switchToShrink()

    fun selectPerspective() = (host as ToolHost).switchToPerspective()

    fun selectSmirk() = (host as ToolHost).switchToAngle()

    fun selectForehead() = (host as ToolHost).switchToUpDown()

    /** Each slider value is a history entry; a new one drops the redo entries (as EyebrowsContrastTool). */
    fun onParamChanged(param: ControlParams, progress: Int) {
        undoStack.push(progress)
        redoStack.clear()
        // Marking POSITION as touched makes both dismiss and apply report it.
        touchedFeatures.add(FeatureType.POSITION)
        featureValues[FeatureType.POSITION] = progress
    }

    fun undo() {
        if (undoStack.isEmpty()) return
        redoStack.push(undoStack.pop())
        // After the pop, the current value is the new top, or 0 once the stack is empty. For
        // example, after pushes of 10 and 20, one undo gives 10 and a second gives 0.
        featureValues[FeatureType.POSITION] = (undoStack.lastOrNull() as Int?) ?: 0
    }

    fun redo() {
        if (redoStack.isEmpty()) return
        undoStack.push(redoStack.pop())
        // The redone value is back on top, so peek reads it. The cast holds because only Ints are
        // pushed in this class.
        featureValues[FeatureType.POSITION] = undoStack.peek() as Int
    }

    /** Before/after: pressing shows the source photo, releasing redraws the edit. */
    fun onCompareTouch(event: android.view.MotionEvent): Boolean {
        when (event.action) {
            android.view.MotionEvent.ACTION_DOWN -> (host as MediaEditView).showOriginal(sourceBitmap)
            android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> (host as ToolHost).requestRender()
        }
        // Returning true consumes the gesture, so the later ACTION_UP or ACTION_CANCEL also
        // reaches this handler and brings the edit back.
        return true
    }

    override fun createState(): ToolState = throw NullPointerException()

    // ToolPanel's kind 6 is this tool's panel; it is handed to the callback once made (as CurvesTool).
    override fun attachView(callback: (Any?) -> Unit) {
        // `view` is lateinit, so any method that reads it before this line runs throws.
        view = ToolPanel(this, context, positionControl, host as ToolHost, sourceBitmap)
        callback(view)
    }

    override val coroutineContext: CoroutineContext
        get() {
            val main = dispatchers.primaryDispatcher
            return (main as CoroutineContext) + main
        }

    override fun refreshView() {
        startTimeMillis = System.currentTimeMillis()
        val bitmap = sourceBitmap
        val state = MagnifierFilter(bitmap.width, bitmap.height, context)
        cachedPosition = state
        val editorScreen = host as ToolHost
        editorScreen.showFeature(state)
        editorScreen.showSaving()

        PlaceholderHost.showWithDefaults(view, null, 3)

        val toolView = view
        val sceneView = toolView.getView()

        // If the scene view has not been laid out yet, the entry animation waits for a one-shot
        // layout listener. Otherwise the slider container slides up and the control view fades in
        // at once.
        if (!sceneView.isLaidOut || sceneView.isLayoutRequested) {
            sceneView.addOnLayoutChangeListener(
                OneShotLayoutListener(29, toolView)
            )
        } else {
            ViewAnimations.slideUpAndFadeIn(15, toolView.getFacePositionBinding().faceSliderContainer, null, null)
            ViewAnimations.fadeIn(
                toolView.getFacePositionBinding().faceControlView,
                0.0f, 0L, null, null,
                31,
            )
        }
        (view.getFacePositionBinding().btnBeforeAfter.view as FrameLayout).visibility = View.VISIBLE
        exporter.track(ToolOpenedEvent("position"))
        showPositionControls()
    }

    override fun onBitmapReady(bitmap: Bitmap) {

    }

    override fun onDismissRequested(function: () -> Unit) {
        val imageModel = session as EditSession
        // Both history stacks are cleared on every dismiss, whether or not events are sent.
        undoStack.clear()
        redoStack.clear()

        // Each touched POSITION sends one cancel event, and then a closing cancel event with its
        // fourth argument set to true follows. Any other feature type calls ErrorReporter3.fail
        // and returns before setOnDismiss, so the callback is then never handed to the panel.
        if (!isProcessing) {
            for (feature in touchedFeatures) {
                when (feature) {
                    FeatureType.POSITION -> {
                        tracker.begin("position", FeatureId.FEATURE_2)
                        exporter.track(
                            CancelEvent(
                                EditorType.PHOTO,
                                EventFactory.clipInfoFor(imageModel),
                                ActionType.CANCEL,
                                false,
                                false
                            )
                        )
                    }

                    else -> {
                        ErrorReporter3.fail()
                        return
                    }
                }
            }
            tracker.end(FeatureId.FEATURE_2)
            exporter.track(
                CancelEvent(EditorType.PHOTO, EventFactory.clipInfoFor(imageModel), ActionType.CANCEL, true, false)
            )
        }
        view.setOnDismiss(function)
    }

    fun showPositionControls() {
        view.setIndicatorVisible(false)
        val toolView = view
        val center = resetCenter
        // This is position listener 0, the one the field comments describe. It is set on
        // lightControl along with the photo bounds and the reset centre.
        val listener = TaggedLambdaFunction(0, this)
        toolView.getFacePositionBinding().lightControl.visibility = View.VISIBLE
        toolView.getFacePositionBinding().lightControl.setImageRect(EditorBounds.bounds)
        toolView.getFacePositionBinding().lightControl.setResetCenter(center)
        toolView.getFacePositionBinding().lightControl.setOnPositionChangeListener(listener)

        // Posting queues the runnable on the view's message queue instead of running it here. It
        // gets the reset centre, the centre and the size ratio as they are at this call.
        view.getFacePositionBinding().lightControl.post(DispatchRunnable8(view,
            resetCenter, centerPoint, sizeRatio, 11
        ))

        ScreenTracker.trackScreen("position", "position", analytics)
    }


    override fun applyEdit(action: EditAction) {
        (host as ToolHost).showLoader()
        // The loader is shown first, and then EditActionTask runs in this presenter's own
        // coroutine scope.
        launch(block = EditActionTask(this, action, null, 27))
    }

    override suspend fun createRenderState(): PreviewShownResult? {
        val imageModel = session as EditSession
        val paramsEvent = ToolParamsEvent("position", appliedOptions)
        exporter.track(paramsEvent)
        exporter.track(ToolAppliedEvent("position"))
        isProcessing = true
        // Each touched feature sends an event with its stored value. The flag after it is true
        // unless that value is exactly 50: a value of 0 gives true, 50 gives false and a missing
        // value gives true.
        for (feature in touchedFeatures) {
            when (feature) {
                FeatureType.POSITION -> {
                    tracker.begin("position", FeatureId.FEATURE_2)
                    val strength = featureValues[feature]
                    val storedStrength = featureValues[feature]
                    exporter.track(
                        InstrumentAppliedEvent(
                            EditorType.PHOTO,
                            System.currentTimeMillis() - startTimeMillis,
                            false,
                            0,
                            EventFactory.clipInfoFor(imageModel),
                            strength,
                            storedStrength == null || storedStrength != 50,
                            false,
                            false,
                            null,
                            1536
                        )
                    )
                }
                else -> {
                    ErrorReporter3.fail()
                    return null
                }
            }
        }
        // After the loop, one summary event follows with strength -1.
        tracker.end(FeatureId.FEATURE_2)
        exporter.track(
            InstrumentAppliedEvent(
                EditorType.PHOTO,
                System.currentTimeMillis() - startTimeMillis,
                false, 0, EventFactory.clipInfoFor(imageModel),
                -1,
                false,
                false,
                true,
                null,
                1536
            )
        )
        // Waits until the screen hands back the rendered bitmap.
        val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
            (host as ToolHost).setClickListener { continuation.resume(it as Bitmap?) }
        }
        val source = sourceBitmap
        // If the host hands back null, the source bitmap serves as both the result and the render
        // bitmap.
        val resultBitmap = bitmap ?: source
        val renderBitmap = bitmap ?: source
        return PreviewShownResult(
             resultBitmap,
             editHistory,
             GarmerixFixRender(0, renderBitmap),
             null,
             null,
             null,
             248
        )
    }

    /**
     * The point's offset from the anchor is stretched by 1.3 across and 1.5 down. For example,
     * point (0.6, 0.6) with anchor (0.5, 0.5) has offset (0.1, 0.1), which becomes (0.13, 0.15),
     * giving (0.63, 0.65).
     */
    fun scaleAroundAnchor(point: PointF, anchor: PointF): PointF {
        val offset = PointF(point.x - anchor.x, point.y - anchor.y)
        val scaled = PointF(offset.x * 1.3f, 1.5f * offset.y)
        return PointF(scaled.x + anchor.x, scaled.y + anchor.y)
    }
}
