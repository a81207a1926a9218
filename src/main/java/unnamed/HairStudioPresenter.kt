package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.widget.TextView
import com.google.android.renderscript.Toolkit
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * What the hair studio's brightness, saturation and shine tools share (MaskVariantPresenter): written on the model of HairTemperaturePresenter,
 * with a LamaEraserTool (modes 0 to 2) as view. The hair mask is thresholded and blurred as there;
 * the slider value (0..100, neutral 50) is applied inside the mask through the subclass's colour
 * matrix, and the result is shown in the view's picture.
 */
abstract class HairStudioPresenter(
    val context: Context,
    val appContext: Context,
    session: EditSession,
    host: MediaEditView,
    val bitmap: Bitmap,
    val imageFetch: ImageFetchOperation?,
    @JvmField val stringSource: StringResources,
    val dispatchers: ResourceHolder3,
    val prefs: PrefsStore,
    val parser: JsonParser3,
    val eventBus: EventBus,
    var isPremium: Boolean,
    val modelRepository: MonetizationRepository,
    val tracker: AnalyticsTracker2,
    titleRes: Int,
    iconRes: Int,
    /** The change key, e.g. "hair_studio_brightness". */
    val paramKey: String,
    /** CallbackDispatcher4 kind that answers this presenter's model request (22 to 24). */
    val modelCallbackKind: Int,
) : BasePresenter(host, session), CoroutineScope, StateListener, EventListener2, AnalyticsEventSink {

    @JvmField val mediaEditView: MediaEditView = host

    val title: String = stringSource.getString(titleRes)

    val control = ToolBuilder.create(session.feature, session.feature, title, iconRes).apply {
        addControls(ControlParams(min = 0, defaultValue = 50, max = 100, currentValue = 50))
    }

    lateinit var view: LamaEraserTool
    var maskOverlay: Bitmap? = null
    var hairMask: Bitmap? = null
    @JvmField var hasPendingMask: Boolean = false
    var applied: Boolean = false
    val changedTools: HashSet<String> = HashSet()
    var changeTracked: Boolean = false
    var startTime: Long = 0L
    var value: Float = 50.0f
    val changedParams = HashSet<String>()

    /** Makes the hair mask from the body-skin masks' result, as hair volume's (the factory's palette, stores and face box). */
    abstract val maskLoader: MaskModelLoader

    /** The adjustment for k in -1..1 (0 leaves the colours as they are). */
    abstract fun colorMatrix(k: Float): ColorMatrix

    abstract fun createView(): LamaEraserTool

    override fun attachView(callback: (Any?) -> Unit) {
        view = createView()
        callback(view)
    }

    override fun onStateChanged(premium: Boolean) {
        isPremium = premium || RemoteConfigFlags.isPremium(prefs)
        if (premium) {
            (host as ToolHost).onPremiumUpdated()
        }
    }

    fun handleConfirm(confirmed: Boolean): ActivationState {
        // As in HairTemperaturePresenter: only a confirm during mask editing commits the mask.
        if (hasPendingMask && confirmed) {
            val maskBitmap = view.layoutBinding.drawingView.getMask()
            if (maskBitmap != null) {
                hairMask = maskBitmap
                view.layoutBinding.drawingView.setOriginalMaskBitmap(maskBitmap)
                updatePreview()
            }
            hasPendingMask = false
            view.applyControlVisibility(true)
            tracker.track(TrackingEvent2(EventFactory.clipInfoFor(session as EditSession), 6))
            return ActivationState.NONE
        }
        return ActivationState.ACTIVE
    }

    fun onBackPressed(): Boolean {
        if (hasPendingMask) {
            hasPendingMask = false
            view.applyControlVisibility(true)
            tracker.track(AnalyticsEvent7(EventFactory.clipInfoFor(session as EditSession)))
            return false
        }
        return true
    }

    fun onReset() {
        (view.layoutBinding.slider.slider as SimpleSliderView).setProgress(0, false)
        setSliderValue(50, false)
        changeTracked = false
    }

    override fun onDismissRequested(onClosed: () -> Unit) {
        ListenerRegistry.removeListener(this)
        (eventBus as PurchaseManager2).postFailure(this)
        if (!applied) {
            tracker.track(CancelEvent(EditorType.PHOTO, EventFactory.clipInfoFor(session as EditSession), ActionType.CANCEL, true, false))
        }
        view.getParentView().removeView(view.getView())
        onClosed()
    }

    override fun createState(): ToolState = control

    override fun refreshView() {
        startTime = System.currentTimeMillis()
        ListenerRegistry.addListener(this)
        (eventBus as PurchaseManager2).postResult(this)
        view.showProgress()
        // A cached hair mask skips the model request.
        if (AppHolder.getInstance().session.segmentationMask as Bitmap? != null) {
            launch { showMask() }
            return
        }
        modelRepository.requestOffers(listOf("body-skin", "preset", "protection"), isPremium) { CallbackDispatcher4(modelCallbackKind, this).invoke(it) }
    }

    /**
     * The body-skin masks' result (ImportPhotoJob 14 to 16) makes the session's segmentation mask
     * (MaskModelLoader.segment) and the panel shows on it; with none the tool says it is not available,
     * as hair volume's loadMask.
     */
    suspend fun loadMask(result: Any?) {
        val mask = maskLoader.segment(result, bitmap)
        if (mask == null) {
            mediaEditView.showTitle(stringSource.getString(StringResources2.error_not_available_title))
            mediaEditView.scrollToTop()
            return
        }
        showMask()
    }

    /** Builds the mask: createBrightnessMask, createSaturationMask or createShineMask. */
    abstract fun createMask()

    fun createBrightnessMask() = prepareMask()

    fun createSaturationMask() = prepareMask()

    fun createShineMask() = prepareMask()

    /** The mask is built before the controls are shown (MultiCaseCoroutine 15, 16, 18 and ViewUpdateCoroutine 0). */
    fun showMask() {
        createMask()
        view.hideProgress()
        updatePreview()
        view.animateInControls()
        bindBrightnessSlider()
    }

    override fun onItemSelected(id: String) {
    }

    override fun onItemDeselected(id: String) {
    }

    /** Thresholds and blurs the cached hair mask and builds its tinted overlay (see HairTemperaturePresenter.prepareMask). */
    fun prepareMask() {
        val source = AppHolder.getInstance().session.segmentationMask as Bitmap?
        val width = source!!.width
        val height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            val pixel = pixels[i]
            val red = Color.red(pixel)
            pixels[i] = if (red > 128 && red > Color.green(pixel) + 50 && red > Color.blue(pixel) + 50) Color.WHITE else Color.TRANSPARENT
        }
        val thresholded = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        val blurred = Toolkit.blur(thresholded, 8)
        hairMask = blurred
        val alpha = blurred.extractAlpha()
        val overlay = Bitmap.createBitmap(blurred.width, blurred.height, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.color = 0xFF3EC195.toInt()
        Canvas(overlay).drawBitmap(alpha, 0f, 0f, paint)
        alpha.recycle()
        maskOverlay = overlay
    }

    /** The follow-up once the mask is built: hides the progress, shows the images and binds the slider. */
    fun bindBrightnessSlider() {
        val slider = view.layoutBinding.slider.slider as SimpleSliderView
        slider.setAlphaThumb(153)
        slider.setMin(-50)
        slider.setMax(50)
        slider.setProgress(0, false)
        (view.layoutBinding.slider.title as TextView).text = title
        (view.layoutBinding.slider.valueText as TextView).text = 0.toString()
        slider.setOnProgressChangeListener(ResourceHolder(24, view, title))
        view.layoutBinding.eraserIcon.visibility = View.VISIBLE
        view.layoutBinding.eraserIcon.setOnClickListener(ModeClickListener(view, 0))
        setSliderValue(50, true)
    }

    /** Draws the photo with the current value applied inside the hair mask into the view's picture. */
    fun updatePreview() {
        view.layoutBinding.originalPictureView.setImageBitmap(render(bitmap))
    }

    fun render(source: Bitmap): Bitmap {
        val mask = hairMask
        val k = (value - 50.0f) / 50.0f
        if (mask == null || k == 0.0f) {
            return source
        }
        val adjusted = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(adjusted)
        canvas.drawBitmap(source, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(colorMatrix(k)) })
        val scaledMask = Bitmap.createScaledBitmap(mask, source.width, source.height, true)
        canvas.drawBitmap(scaledMask, 0f, 0f, Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) })
        val result = source.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawBitmap(adjusted, 0f, 0f, null)
        return result
    }

    override suspend fun createRenderState(): Any {
        if (value == 50.0f || changedTools.isEmpty()) {
            return UnitSpec.INSTANCE
        }
        applied = true
        tracker.track(InstrumentAppliedEvent(EditorType.PHOTO, System.currentTimeMillis() - startTime, false, 0, EventFactory.clipInfoFor(session as EditSession), -1, false, false, true, null, 1536))
        val captured = suspendCancellableCoroutine<Bitmap?> { continuation ->
            (host as ToolHost).setClickListener { continuation.resume(it as Bitmap?) }
        }
        val resultBitmap = render(captured ?: bitmap)
        return PreviewShownResult(resultBitmap, imageFetch, GarmerixFixRender(0, resultBitmap))
    }

    override val coroutineContext: CoroutineContext
        get() {
            val dispatcher = dispatchers.primaryDispatcher
            return CommonUtils.combineWithMain(dispatcher, dispatcher)
        }

    /** progress is the slider's 0..100, neutral 50 (as HairTemperaturePresenter.setTemperature). */
    fun setSliderValue(progress: Int, fromUser: Boolean) {
        val editSession = session as EditSession
        changedParams.add(paramKey)
        value = progress.toFloat()
        val toolName = editSession.feature.name
        if (value != 50.0f) {
            if (!changedTools.contains(toolName)) {
                tracker.trackPhotoSession(toolName, editSession, changeTracked)
                changeTracked = true
            }
            changedTools.add(toolName)
        } else {
            if (changedTools.contains(toolName)) {
                tracker.trackFilterSwitch(toolName, editSession, ActionType.SELECT_EMPTY)
            }
            changedTools.remove(toolName)
        }
        updatePreview()
    }
}
