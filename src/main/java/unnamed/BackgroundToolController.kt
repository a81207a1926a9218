/*
 * Presents a background tool that segments the photo, lets the user erase a mask and applies a
 * slider value to a preview renderer. attachView must run first, because every other step uses the
 * lateinit view. refreshView starts a looping spinner and launches segmentation as job. When
 * segmentation ends, the mask goes to the renderer and the eraser, the spinner stops and the
 * slider is configured. createRenderState and onDismissRequested both cancel job.
 * createRenderState sets resultDelivered, which stops onDismissRequested from sending a cancel
 * event.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class BackgroundToolController(
    private val context: Context,
    session: EditSession,
    private val parentView: MediaEditView,
    private val originalBitmap: Bitmap,
    private val imageSettings: ImageFetchOperation,
    private val resources: StringResources,
    cropScope: CropScope,
    private val coroutineConfig: ResourceHolder3,
    mediaTracker: AnalyticsTracker2,
    faceRect: FaceRect,
    private val renderParams: PrefsStore,
    private val isEditable: Boolean,
    private val undoStack: ActionController,
    private val toolEnvironment: BackgroundToolSource,
    eventTracker: AnalyticsTracker3,
    private val analytics: AnalyticsTracker2
) : BasePresenter(parentView, session), CoroutineScope, Refreshable {

    // ================== State ==================

    private var job: kotlinx.coroutines.Job? = null
    private var maskPending = false
    private var mask: Bitmap? = null
    private var secondaryBitmap: Bitmap? = null
    /**
     * Placeholder model with a 0–100 slider defaulting to 80; attachView and setRenderState
     * replace it.
     */
    private var toolModel = ToolBuilder.create(
        session.feature,
        session.feature,
        resources.getString(StringResources2.label_tool_background),
        DrawableRes2.ic_tool_background
    ).apply {
        addControls(
            ControlParams(min = 0, defaultValue = 80, max = 100, currentValue = 80)
        )
    }
    internal val backgroundRenderer = toolEnvironment.createPresenter()
    /**
     * A new context is built from the scheduler on each access, and launch uses it.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineConfig.scheduler.let { StringUtils.createDispatcherContext(it, it) }
    private var resultDelivered = false
    private var selectedNotified = false
    private var startTime = 0L
    private var lastValue = 0
    private var progressValue = 0
    /**
     * Preset names whose nonzero selection has already been reported, so repeated selections on
     * one preset are tracked once.
     */
    private val selectedTags = HashSet<String>()

    // ================== Views ==================

    lateinit var view: LamaEraserTool

    // ================== Overrides ==================

    override fun attachView(onReady: (Any?) -> Unit) {
        toolModel = toolEnvironment.createToolItem().toolModel
        backgroundRenderer.showOriginalBitmap(originalBitmap)
        view = LamaEraserTool(
            this,
            context,
            toolModel,
            host as ToolHost,
            originalBitmap,
            renderParams,
        )
        onReady(view)
    }

    override fun commitMask(confirmed: Boolean): ActivationState {
        // Leaving mask mode happens only when a mask edit is pending and confirmed: the drawn mask
        // is shown on the renderer and NONE is returned. Any other call returns ACTIVE.
        if (maskPending && confirmed) {
            maskPending = false
            mask = view.fullBinding.drawingView.getMask()

            mask?.let {
                backgroundRenderer.showBitmap(it)
                parentView.showSaving()
            }

            view.showEditorControls()

            analytics.dispatchEvent(
                TrackingEvent2(
                    EventFactory.clipInfoFor(session as EditSession),
                    6
                )
            )

            return ActivationState.NONE
        }
        return ActivationState.ACTIVE
    }

    override fun handleBack(): Boolean {
        // While a mask edit is pending, back only leaves that mode and returns false; otherwise it
        // returns true.
        if (maskPending) {
            maskPending = false
            view.showEditorControls()

            analytics.dispatchEvent(
                AnalyticsEvent7(
                    EventFactory.clipInfoFor(session as EditSession)
                )
            )

            return false
        }
        return true
    }

    override fun refreshView() {
        // startTime feeds the duration reported in createRenderState.
        startTime = System.currentTimeMillis()
        view.fullBinding.burstAnimation.alpha = 1F
        // A repeat count of -1 keeps the spinner looping until requestProcessedPhoto cancels it.
        view.fullBinding.burstAnimation.repeatCount = -1
        view.fullBinding.burstAnimation.playAnimation()
        view.fullBinding.blockView.visibility = View.VISIBLE

        job = launch {
                backgroundRenderer.requestProcessedPhoto(2F)
        }
    }

    override fun refresh() {
    }

    // refreshView's job: the step MaskedBackgroundTool's loadBackgrounds takes (segment the photo, show the mask on
    // the renderer, give the eraser photo and mask, end the spinner). Nothing shows what the value means: unused.
    private suspend fun PhotoPreviewView.requestProcessedPhoto(value: Float) {
        val segmented = toolEnvironment.segment(originalBitmap)
        // Segmentation runs in the launched context, and the view updates switch to the primary
        // dispatcher. The spinner is hidden even when segmentation returns null.
        withContext(coroutineConfig.primaryDispatcher) {
            mask = segmented
            if (segmented != null) {
                showBitmap(segmented)
                view.setBitmapsWhenLaidOut(originalBitmap, segmented)
            }
            view.fullBinding.burstAnimation.alpha = 0F
            view.fullBinding.burstAnimation.cancelAnimation()
            view.fullBinding.blockView.visibility = View.GONE
            // The panel's slider takes the tool item's range and value; a change is the selected value.
            (toolModel.items?.firstOrNull() as? ControlParams)?.let { params ->
                val slider = view.fullBinding.slider.slider
                slider.setMin(params.min)
                slider.setMax(params.max)
                slider.setProgress(params.currentValue, false)
                view.fullBinding.slider.valueText.text = params.currentValue.toString()
                slider.setOnProgressChangeListener(TextBinding(5, view, toolModel.title))
            }
        }
    }

    override fun createState(): ToolState {
        throw NullPointerException()
    }

    override fun setRenderState(data: ToolState) {
        toolModel = data as ToolBuilder
    }

    // ================== FX ==================
    fun setSelectedValue(newValue: Int, userSelected: Boolean) {
        val session = session as EditSession
        progressValue = newValue
        lastValue = newValue
        // The slider value is scaled to 0–1 for the renderer, so 80 gives 0.8.
        backgroundRenderer.setZoom(progressValue / 100F)
        parentView.showSaving()

        // A user move to 0 on a preset that had been reported sends SELECT_EMPTY and clears the
        // tag, so a later nonzero pick is reported again. selectedNotified is false only for the
        // first report this controller sends.
        if (progressValue == 0) {
            if (userSelected && selectedTags.contains(session.preset.name)) {
                analytics.trackFilterSwitch(session.preset.name, session, ActionType.SELECT_EMPTY)
                selectedTags.remove(session.preset.name)
            }
        } else {
            if (userSelected) {
                if (!selectedTags.contains(session.preset.name)) {
                    analytics.trackPhotoSession(
                        session.preset.name,
                        session,
                        selectedNotified
                    )
                    selectedNotified = true
                }
                selectedTags.add(session.preset.name)
            }
        }
    }

    override suspend fun createRenderState(): PreviewShownResult {
        // The segmentation job is cancelled before the result is built.
        job?.cancel()

        val toolName = toolModel.type.name

        undoStack.addPrefix(toolName)
        resultDelivered = true

        val params = toolModel.items
        val firstParam = if (params != null) CollectionUtils.getOrNull(0, params) else null
        val controlParams = firstParam as? ControlParams

        analytics.dispatchEvent(
            InstrumentAppliedEvent(
                EditorType.PHOTO,
                System.currentTimeMillis() - startTime,
                false,
                0,
                EventFactory.clipInfoFor(session as EditSession),
                lastValue,
                lastValue != (controlParams?.defaultValue ?: 0),
                false,
                true,
                null,
                1536
            )
        )

        // Suspends until the parent view's click listener delivers a bitmap; a null bitmap falls
        // back to the original.
        val eraserResult = suspendCancellableCoroutine<Bitmap?> {
            parentView.setClickListener { mBitmap -> it.resume(mBitmap as Bitmap?) }
        } ?: originalBitmap

        return PreviewShownResult(
            eraserResult,
            imageSettings,
            GarmerixFixRender(0, eraserResult),
            null,
            null,
            null,
            248
        )
    }

    override fun onDismissRequested(onDismissed: () -> Unit) {
        job?.cancel()

        // A cancel event is sent only when no result was delivered.
        if (!resultDelivered) {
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

        // The view is removed before onDismissed runs.
        view.parentView.removeView(view.view)

        onDismissed()
    }

}
