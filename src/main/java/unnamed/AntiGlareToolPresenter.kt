/*
 * Runs an anti-glare photo tool. The init block builds a FilterGroupToolModel that holds one tool
 * with one intensity control. refreshView shows the preview overlay and resets undo/redo, and
 * attachView launches createRenderState in the presenter's own scope and hands the result to the
 * caller. createRenderState awaits a background computation, sends an applied event, blends that
 * result over originalBitmap at the current intensity, and wraps the output for display.
 * onDismissRequested cancels any running job and sends a cancel event only if no render has
 * completed.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.core.view.doOnLayout
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AntiGlareToolPresenter(
    analyticsService: Analytics,
    toolTipCatalog: ToolTipCatalog,
    private val dispatchers: ResourceHolder3,
    fontInitializer: DownloadableFontInitializer,
    private val analytics: AnalyticsTracker2,
    cropScope: CropScope,
    private val mediaEditView: MediaEditView,
    private val imageFetch: ImageFetchOperation,
    sessionTracker: SessionTracker,
    stringResources: StringResources,
    session: EditSession,
    editHistory: EditHistory,
    private val context: Context,
    private var originalBitmap: Bitmap,
    private val enabled: Boolean
) : BaseTool(mediaEditView, session), CoroutineScope
{
    // Model for the tool UI; it holds a single ToolBuilder whose only control is the intensity
    // slider.
    private val intensitySlider: FilterGroupToolModel
    private var job: kotlinx.coroutines.Job? = null

    init {
        val antiGlare = stringResources.getString(StringResourceIds.label_tool_anti_glare)
        val icon = DrawableRes.ic_face_anti_glare
        val toolType = session.feature
        val tool = ToolBuilder(
            toolType,
            stringResources.getString(StringResourceIds.label_tool_anti_glare),
            DrawableRes.ic_face_anti_glare
        )
        // The four numbers are passed by position after the key and label; ControlParams decides
        // what each one means.
        tool.addControls(
            ControlParams(
                "intensity",
                stringResources.getString(R.string.label_beauty_tool_intensity),
                0,
                50,
                100,
                60
            )
        )
        intensitySlider = FilterGroupToolModel(
            toolType,
            antiGlare,
            toolType.name,
            icon,
            listOf(tool)
        )
    }

    private val toolState = fontInitializer.createConfig()
    // Used as the blend alpha in createRenderState; it starts at 1F.
    @JvmField var intensity = 1F

    private val listeners = HashSet<StateListener>()

    lateinit var view: EditorToolPage
    // Used both as the page overlay in refreshView and as the blend overlay in createRenderState;
    // it may be null.
    var previewBitmap: Bitmap? = null
    var isProcessing = false
    // Set in refreshView and subtracted in createRenderState to report the time spent in the tool.
    var startTimeMillis: Long = 0
    // Set only after a render finishes; onDismissRequested checks it to skip the cancel event.
    var isCompleted = false
    // While this is zero, createRenderState returns UnitSpec.INSTANCE without rendering, so
    // callers must raise it first.
    var faceCount = 0

    override fun refreshView() {
        startTimeMillis = System.currentTimeMillis()
        mediaEditView.hideToolbar()

        // Local copies fix which view and bitmap the doOnLayout callback uses, so a later change
        // to previewBitmap does not change what gets set.
        val view = this.view
        val preview = previewBitmap
        // If the content view has not been laid out yet, the texture is set from a doOnLayout
        // callback rather than now.
        if (view.contentView.isLaidOut) {
            view.setOverlayTexture(preview)
        } else {
            view.contentView.doOnLayout { view.setOverlayTexture(preview) }
        }

        this.view.updateUndoRedo(0, 0)
        createEmptyState()
    }

    override fun attachView(action: (Any?) -> Unit) {
        mediaEditView.finish()
        // The job is stored so that createRenderState and onDismissRequested can cancel it.
        job = launch {
            action(createRenderState())
        }
    }

    override val coroutineContext: CoroutineContext
        get() {
            val scheduler = dispatchers.config
            return (scheduler as CoroutineContext) + scheduler
        }

    override fun createState(): ToolState {
        throw NullPointerException()
    }

    override suspend fun createRenderState(): Any? {
        // Cancels an earlier stored job but not the one running this call, so a render started
        // from attachView does not cancel itself.
        job?.takeIf { it != kotlin.coroutines.coroutineContext[kotlinx.coroutines.Job] }?.cancel()

        // Returns EmptyMarker3.INSTANCE before any work if view was never assigned.
        if (!::view.isInitialized) {
            return EmptyMarker3.INSTANCE
        }

        if (faceCount == 0) {
            return UnitSpec.INSTANCE
        }

        // Runs CoroutineCaseLambda in mode 3 on primaryDispatcher and casts its result to Bitmap.
        val result = withContext(dispatchers.primaryDispatcher,
            CoroutineCaseLambda(
                this@AntiGlareToolPresenter,
                null, 3
            ) as suspend CoroutineScope.() -> Any?
        ) as Bitmap

        // Set before the blend, so a dismiss after this point sends no cancel event.
        isCompleted = true
        val typeEvent = EditorType.PHOTO
        // Example: refreshView at 10000 ms and a render at 13500 ms reports 3500.
        val timeSpent = System.currentTimeMillis() - startTimeMillis
        val clipInfo = EventFactory.clipInfoFor(session as EditSession)
        val event = InstrumentAppliedEvent(
            typeEvent,
            timeSpent,
            false,
            0,
            clipInfo,
            100,
            false,
            false,
            true, null, 1536
        )
        analytics.dispatchEvent(event)

        // Blends result over originalBitmap with alpha set to intensity and previewBitmap as the
        // overlay; run() is called before result is read.
        val bitmap = BitmapDuoBlendOperation(
            context,
            originalBitmap,
            result
        ).apply {
            alpha = intensity
            overlay = previewBitmap
        }
        bitmap.run()

        // If the blend left no bitmap, the unchanged original is returned instead.
        val output = bitmap.result as Bitmap? ?: originalBitmap

        return PreviewShownResult(
            output,
            imageFetch,
            GarmerixFixRender(0, output)
        )
    }

    override fun onDismissRequested(function: () -> Unit) {
        // Stops any render that is still running before the dismiss is handled.
        job?.cancel()

        if (::view.isInitialized) {
            if (!isCompleted) {
                val typeEvent = EditorType.PHOTO
                val clipInfo = EventFactory.clipInfoFor(session as EditSession)
                val type = ActionType.CANCEL
                val event = CancelEvent(
                    typeEvent,
                    clipInfo,
                    type,
                    true,
                    false
                )
                analytics.dispatchEvent(event)
            }
            // The dismiss callback is registered only when a view exists; without one, function is
            // not passed on.
            view.setOnDismiss(function)
        }
    }
}
