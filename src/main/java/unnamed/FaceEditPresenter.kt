/*
 * Runs an eye-recolor editing tool. init builds the tool model with an intensity control and a
 * split-tone group, and creates the face processor from an asset-backed loader. refreshView
 * records the start time, shows an ExposureShader over the bitmap and launches prepareElreLio; the
 * intensity slider and the compare button then change the shader's exposure. createRenderState
 * waits for the host's click listener to deliver a bitmap, tracks an applied event and returns the
 * preview result, and onDismissRequested reports a cancel only if that never happened. The
 * coroutine context is rebuilt from res.primaryDispatcher through CommonUtils.combineWithMain on
 * each access.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import android.renderscript.RenderScript
import com.norrebex.gradient.photo.elrelio.ElreLioLib
import java.util.Objects
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class FaceEditPresenter(
    @JvmField val context: Context,
    router: EditSession,
    mediaView: MediaEditView,
    val bitmap: Bitmap,
    val faceRect: ImageFetchOperation?,
    strings: StringResources,
    analytics: AnalyticsTracker2,
    val res: ResourceHolder3,
    requests: Analytics4,
    bitmapLoader: Analytics,
    configsRepository: DrawingListenerD,
    val melviTro: FaceRect,
    bitmapProvider: ShapeRenderer,
    renderScript: RenderScript,
    fabRouter: FabRouter,
    val hasFaceSetting: Boolean,
    faceRepository: AnalyticsTracker3,
    val elreLioAnalytics: AnalyticsTracker2,
    val logger: Logger3
) : BlendingEffect(mediaView, router), CoroutineScope {

    /**
     * Given to the shader as its mask in refreshView.
     */
    var resultBitmap: Bitmap? = null
    var processed: Boolean = false
    /**
     * Set in refreshView; createRenderState subtracts it from the current time to report how long
     * the tool was used.
     */
    var startTime: Long = 0
    /**
     * Slider value 0..100; the applied event reports it and flags whether it differs from 60.
     */
    var intensity: Int = 60
    /**
     * Set once a render state is built, so onDismissRequested skips the cancel event after an
     * apply.
     */
    var rendering: Boolean = false
    lateinit var view: ToolPanel
    /**
     * Null until refreshView creates the shader; until then showExposure only requests a render.
     */
    var editImage: ExposureShader? = null

    val tool: FilterGroupToolModel
    val settings: FilterGroupToolModel get() = tool
    val processor: FaceProcessor

    init {
        val title = strings.getString(StringResourceIds.label_beauty_tool_bright_pupils)
        val icon = R.drawable.ic_iris_color
        val mode = router.feature
        val recolor = ToolBuilder(FeatureType.BLENDING, strings.getString(R.string.label_tool_eyes_recolor), R.drawable.ic_iris_color)
        recolor.addControls(ControlParams("intensity", strings.getString(R.string.label_beauty_tool_intensity), 0, 50, 100, 60))
        val ixdaZa = ToolBuilder(mode, strings.getString(R.string.label_edit_tool_split_tone), R.drawable.ic_iris_color)
        ixdaZa.addControls(
            FloatParameter("highlights_hue", 318f),
            FloatParameter("highlights_saturation", 100f),
            FloatParameter("shadows_hue", 318f),
            FloatParameter("shadows_saturation", 0f),
            ControlParams("balance", strings.getString(R.string.label_edit_param_split_tone_balance), -50, 0, 50, 0)
        )
        tool = FilterGroupToolModel(mode, title, mode.name, icon, listOf(recolor, ixdaZa))
        // requireNonNull throws if the context has no asset manager, before the processor is
        // built.
        val loader = TaggedDispatcher2(Objects.requireNonNull(context.assets))
        // Forces ElreLioLib to be initialised before the processor is created
        ElreLioLib
        processor = FaceProcessor(loader, bitmapProvider)
        configsRepository.load()
    }

    /**
     * Only onIntensityChanged writes it; onCompareTouch restores it after the before view.
     */
    @JvmField var exposure: Float = 0.6f
    val appliedKeys = HashSet<Any>()
    val backStack = Stack<Any>()
    val forwardStack = Stack<Any>()
    val entries = ArrayList<Any>()

    override fun attachView(callback: (Any?) -> Unit) {
        // The callback is cast to ToolSelectedLambda before the coroutine starts, so a callback of
        // another type throws ClassCastException here.
        CoroutineLauncher2.launch(this, null, null, SortedEventCoroutine(this, bitmap, callback as ToolSelectedLambda, null, 16), 3)
    }

    override fun applyEdit(action: EditAction) {
        (host as MediaEditView).showLoader()
        launch { processor.apply(action) }
    }

    override fun refreshView() {
        val target = host as MediaEditView
        startTime = System.currentTimeMillis()

        PlaceholderHost.showWithDefaults(view, null, 3)
        resetView()
        // The apply button is enabled only when hasFaceSetting is true.
        target.setButtonEnabled(hasFaceSetting)

        val shader = ExposureShader(bitmap.width, bitmap.height, context)
        shader.maskBitmap = resultBitmap
        shader.exposure = 0.24000001f
        editImage = shader
        target.showFeature(shader)
        target.showSaving()
        // Runs on the primary dispatcher directly rather than on the scope's combined context.
        launch(res.primaryDispatcher) {
            prepareElreLio()
        }
    }

    override val coroutineContext: CoroutineContext
        get() {
            val dispatcher = res.primaryDispatcher
            return CommonUtils.combineWithMain(dispatcher, dispatcher)
        }

    override suspend fun createRenderState(): Any {
        // exposure starts at 0.6f; only an exact 0 skips capturing.
        if (exposure == 0.0f) {
            return UnitSpec.INSTANCE
        }
        // Suspends until the host's click listener fires; its value becomes the preview bitmap, or
        // the original bitmap when it is null, and cancelling the coroutine abandons the wait.
        val result = suspendCancellableCoroutine<Bitmap?> { cont ->
            (host as MediaEditView).setClickListener { cont.resume(it as Bitmap?) }
        }
        rendering = true
        val duration = System.currentTimeMillis() - startTime
        val source = EventFactory.clipInfoFor(session as EditSession)
        elreLioAnalytics.track(
            InstrumentAppliedEvent(EditorType.PHOTO, duration, false, 0, source, intensity, intensity != 60, false, true, null, 1536)
        )
        return PreviewShownResult(result ?: bitmap, faceRect, GarmerixFixRender(0, result ?: bitmap))
    }

    override fun onDismissRequested(function: () -> Unit) {
        if (!rendering) {
            val source = EventFactory.clipInfoFor(session as EditSession)
            // Reported only when no render state was created, so applying and then dismissing
            // sends no cancel.
            elreLioAnalytics.track(CancelEvent(EditorType.PHOTO, source, ActionType.CANCEL, true, false))
        }
        view.setOnDismiss(function)
    }

    // ToolPanel's intensity panel (kind 0) drives this tool: the slider's 0..100 value, as a
    // fraction in exposure, and the before/after button. The shader shows the fraction * 0.4:
    // refreshView's start value 0.24000001f is 0.6f * 0.4f, the slider's start value 60.
    override fun onIntensityChanged(progress: Int) {
        intensity = progress
        exposure = progress / 100f
        showExposure(exposure)
    }

    /** Before/after: pressing shows the photo without the effect, releasing brings it back. */
    override fun onCompareTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> showExposure(0f)
            // ACTION_CANCEL also restores the effect, so an interrupted press does not leave the
            // photo shown without it.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> showExposure(exposure)
        }
        // Returning true consumes the press, which keeps the later UP or CANCEL coming to this
        // listener.
        return true
    }

    private fun showExposure(value: Float) {
        // e.g. slider 50 gives exposure 0.5f and a shader value of 0.2f; the compare press passes
        // 0f, giving 0.
        editImage?.exposure = value * 0.4f
        (host as ToolHost).requestRender()
    }

    override fun createState(): ToolState {
        throw NullPointerException()
    }

    /** ElreLioLib is initialised before the exposure shows (as init does before the processor). */
    fun prepareElreLio() {
        ElreLioLib
    }
}
