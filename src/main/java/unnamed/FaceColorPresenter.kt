/*
 * Runs a face colour tool as a presenter that shows a ContrastEffect over the source photo and
 * hands back an edited bitmap on apply. refreshView must run first: it resets the start time,
 * enables the host button only when auto light enhancement is on, and installs a fresh effect with
 * contrast 0. Slider changes go onto the state stack and set the effect's contrast, and the
 * compare touch shows the photo without the effect. createRenderState reads that stack to decide
 * whether anything changed. If something did, it logs an applied event and suspends until the host
 * supplies the result bitmap.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.RenderScript
import android.view.MotionEvent
import com.norrebex.gradient.photo.elrelio.ElreLioLib
import java.util.Stack
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Every coroutine launched from this presenter runs on coroutineContext. The lateinit view must be
 * set before onDismissRequested is called.
 */
class FaceColorPresenter(
    @JvmField val context: Context,
    editorState: EditSession,
    toolHost: ToolHost,
    private val source_bitmap: Bitmap,
    private val transform: ImageFetchOperation,
    strings: StringResources,
    router: AnalyticsTracker,
    private val dispatcher: ResourceHolder3,
    logger: Analytics4,
    faceEffectManager: Analytics,
    cloudConfig: DownloadableFontInitializer,
    private val faceData: FaceRect,
    bitmapPool: ShapeRenderer,
    rs: RenderScript,
    drawingFunnel: DrawingListenerD,
    private val isAutoLightEnhanced: Boolean,
    maskConfigurator: AnalyticsTracker3,
    private val events: AnalyticsTracker2,
    private val ui_usage: BitmapProcessor4
) : BlendingEffectHolder(toolHost, editorState), CoroutineScope {
    /**
     * Casts host on every read, so a host that is not a ToolHost throws ClassCastException on the
     * first use.
     */
    private val mediaEditView: ToolHost get() = host as ToolHost

    lateinit var view : ToolPanel

    /**
     * Lists two tool entries. The first is an intensity slider from -50 to 50. The second is a
     * split tone with fixed hue and saturation values and a -50 to 50 balance slider.
     */
    @JvmField val settings = FilterGroupToolModel(
        editorState.feature,
        strings.getString(StringResourceIds.label_tool_saturation),
        editorState.feature.name,
        DrawableRes.ic_iris_color,
        listOf(
            ToolBuilder(
                FeatureType.BLENDING,
                strings.getString(StringResourceIds.label_tool_eyes_recolor),
                DrawableRes.ic_iris_color
            ).apply {
                addControls(ControlParams(
                    key = "intensity",
                    label = strings.getString(StringIds.label_beauty_tool_intensity),
                    min = -50,
                    defaultValue = 0,
                    max = 50,
                    currentValue = 0))
            },
            ToolBuilder(
                editorState.feature,
                strings.getString(StringResourceIds.label_edit_tool_split_tone),
                DrawableRes.ic_iris_color
            ).apply {
                addControls(FloatParameter(
                    name = "highlights_hue",
                    value = 318f
                ), FloatParameter(
                    name = "highlights_saturation",
                    value = 100f
                ), FloatParameter(
                    name = "shadows_hue",
                    value = 318f
                ), FloatParameter(
                    name = "shadows_saturation",
                    value = 0f
                ), ControlParams(
                    key = "balance",
                    label = strings.getString(StringResourceIds.label_edit_param_split_tone_balance),
                    min = -50,
                    defaultValue = 0,
                    max = 50,
                    currentValue = 0
                ))
            }
        )
    )

    private val elreLio: HairTaskFactory

    init {
        val assetProvider = IrisLandmarkModel(context.assets)
        // Makes sure the ElreLioLib object is initialized before the editor is built
        ElreLioLib
        // elreLio has no initializer, so it must be assigned here, after the asset provider is
        // built and after the library object is touched.
        elreLio = HairTaskFactory(assetProvider, bitmapPool)
        cloudConfig.createConfig()
    }

    /**
     * Holds slider progress values as Ints. createRenderState treats an empty stack as no change,
     * and onCompareTouch restores the top value.
     */
    val state = Stack<Any>()
    private val renderState = Stack<Any>()
    private val stateHistory = ArrayList<Any>()

    val keysChanged = HashSet<String>()

    /**
     * Becomes true once an apply starts in createRenderState. After that, dismissing sends no
     * cancel event.
     */
    private var isLoading = false

    /**
     * Set in refreshView. The applied event reports the elapsed time since then.
     */
    private var startTime = 0L
    private var historyNumber: Int = 0

    private var maskBitmap: Bitmap? = null

    /**
     * Stays null until refreshView runs, so the safe calls in the slider and compare handlers do
     * nothing before then.
     */
    private var renderedBitmap: ContrastEffect? = null

    override fun attachView(action: (Any?) -> Unit) {
        mediaEditView.finish()
        // The action must be a ToolSelectedLambda, or the cast throws before anything is launched.
        CoroutineLauncher2.launch(this, null, null, SortedEventCoroutine(this, source_bitmap, action as ToolSelectedLambda, null, 20), 3)
    }

    override suspend fun createRenderState(): Any {
        // No slider change has been pushed, so the result is UnitSpec rather than a new bitmap.
        if (state.isEmpty()) {
            return UnitSpec.INSTANCE
        }

        isLoading = true

        events.dispatchEvent(InstrumentAppliedEvent(
            EditorType.PHOTO,
            System.currentTimeMillis() - startTime,
            false,
            0,
            EventFactory.clipInfoFor(session as EditSession),
            historyNumber,
            historyNumber != 0,
            false,
            true, null, 1536
        ))

        // Suspends until the host calls the click listener with a bitmap. A null bitmap falls back
        // to source_bitmap for both the preview and the render.
        val newBitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
            mediaEditView.setClickListener { continuation.resume(it as Bitmap?, null) }
        }
        return PreviewShownResult(
            newBitmap ?: source_bitmap,
            transform,
            GarmerixFixRender(0, newBitmap ?: source_bitmap)
        )
    }

    override fun onDismissRequested(onFinish: () -> Unit) {
        if (!isLoading) {
            events.dispatchEvent(CancelEvent(
                EditorType.PHOTO,
                EventFactory.clipInfoFor(session as EditSession),
                ActionType.CANCEL,
                true,
                false
            ))
        }
        view.setOnDismiss(onFinish)
    }

    override fun createState(): ToolState {
        throw NullPointerException()
    }

    // ToolPanel's intensity panel (kind 1) drives this tool, as kind 0 drives FaceEditPresenter: the slider's value
    // as a fraction is the effect's contrast; each change goes on the state stack render reads.
    override fun onIntensityChanged(progress: Int) {
        state.push(progress)
        // For example, progress 25 gives contrast 0.25 and progress -50 gives -0.5.
        renderedBitmap?.contrast = progress / 100f
        mediaEditView.requestRender()
    }

    /** Before/after: pressing shows the photo without the effect, releasing brings it back. */
    override fun onCompareTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> renderedBitmap?.contrast = 0f
            // On release, the last pushed progress comes back. If the last value was 40, contrast
            // returns to 0.4, and with no pushes it stays at 0.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> renderedBitmap?.contrast = ((state.lastOrNull() as Int?) ?: 0) / 100f
        }
        mediaEditView.requestRender()
        return true
    }

    override val coroutineContext: CoroutineContext
        get() {
            // Adding the same element twice leaves a context holding just that one dispatcher.
            return (dispatcher.primaryDispatcher as CoroutineContext) + dispatcher.primaryDispatcher
        }

    override fun refreshView() {
        startTime = System.currentTimeMillis()
        PlaceholderHost.showWithDefaults(view, null, 3)
        clearState()
        mediaEditView.setButtonEnabled(isAutoLightEnhanced)

        // The effect is sized to the source photo and starts at contrast 0, so the first frame
        // matches the untouched photo.
        val contrast_effect = ContrastEffect(source_bitmap.width, source_bitmap.height, context)
        contrast_effect.maskBitmap = maskBitmap
        contrast_effect.contrast = 0f

        renderedBitmap = contrast_effect
        mediaEditView.showFeature(contrast_effect)
        mediaEditView.showSaving()
    }

}
