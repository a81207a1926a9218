/*
 * Runs a hair volume tool as a presenter: it builds a blur mask from the session's segmentation
 * mask and maps a slider to that mask's radius. attachView launches a job that builds the view
 * through createView, which also adds the single volume entry that later code reads at index 0.
 * refreshView either reuses an existing segmentation mask or requests offers, which leads to
 * loadMask. showMask then builds the mask filter before binding the slider. Mask drawing mode is
 * tracked by maskDrawPending and is left through commitMask or handleBack. createRenderState
 * cancels the job and suspends for the host's result bitmap unless the view is missing or the
 * volume is neutral.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.renderscript.Toolkit
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class HairVolumePresenter(
    private val context: Context,
    private val appContext: Context,
    editorState: EditSession,
    private val mediaEditView: MediaEditView,
    private val sourceBitmap: Bitmap,
    private val hairDetector: FaceRect,
    private val transform: ImageFetchOperation,
    private val strings: StringResources,
    private val dispatcher: ResourceHolder3,
    private val logger: BitmapProcessor4,
    private val prefs: PrefsStore,
    private val jsonParser: JsonParser3,
    private val mainThreadExecutor: EventBus,
    private val actionController: ActionController,
    lifecycleSinks: LifecycleOwner?,
    private var isGoldAvailable: Boolean,
    private val metrics: MonetizationRepository,
    colorPalette: ColorPalette,
    parameterStore: ConfigHolder3,
    historyStore: InferenceRunnerFactory,
    glContext: Gender
) : BasePresenter(mediaEditView, editorState), CoroutineScope, Refreshable, EventListener2, StateListener, AnalyticsEventSink {

    /**
     * This model's control runs from 0 to 100 with a default of 80. bindView sets the on-screen
     * slider's own range to -50 to 50.
     */
    private val adjustTool = ToolBuilder.create(editorState.feature, editorState.feature,
        strings.getString(StringResourceIds.label_tool_hair_studio_volume), DrawableRes.ic_hair_volume).apply {
        addControls(ControlParams(min = 0, defaultValue = 80, max = 100, currentValue = 80))
    }
    /**
     * Passes this presenter to the loader. loadMask uses it to segment the source bitmap.
     */
    private val hairEditor = MaskModelLoader(context, dispatcher, colorPalette, parameterStore, historyStore, prefs, glContext, hairDetector, this, null, null)

    /**
     * Index 0 is the volume entry that createView adds. setVolume and createRenderState read it,
     * so calling them before createView throws IndexOutOfBoundsException.
     */
    private val sliderData = ArrayList<FilterSettings>()
    private val callbackList: ArrayList<CallbackDispatcher4> = arrayListOf()

    /**
     * Holds the session's segmentation mask until buildMask replaces it with the tinted, blurred
     * preview.
     */
    var maskedBitmap: Bitmap? = null
    /**
     * Nothing here assigns it, so buildMask falls back to zero intensity, a zero channel and zero
     * offsets.
     */
    private var selectedRadius : VolumeState? = null
    /**
     * Set by buildMask. Before then, the safe calls in setVolume and commitMask leave the filter
     * untouched.
     */
    private var blurredMask : GlMaskFilter? = null

    private lateinit var view: LamaEraserTool

    private val keyChanged = HashSet<String>()

    @JvmField
    var maskDrawPending = false

    /** The running apply job (attachView); createRenderState and onDismissRequested cancel it. */
    private var job: Job? = null

    override fun onItemSelected(name: String) {

    }

    override fun onItemDeselected(name: String) {

    }

    override fun onStateChanged(isGoldAvailable: Boolean) {
        // The stored flag also honours the remote paywall flag. The locked state depends only on
        // the passed value.
        this@HairVolumePresenter.isGoldAvailable = isGoldAvailable || RemoteConfigFlags.isSaveAdPaywallEditor(prefs, jsonParser)
        if (isGoldAvailable) {
            mediaEditView.showLockedState()
        }
    }

    override fun refresh() {
        // Reading the view throws first if it was never attached
        view
        throw NullPointerException()
    }

    override suspend fun createRenderState(): Any {
        // Stops any running apply job before deciding the result.
        job?.cancel()
        if (!this::view.isInitialized) {
            return EmptyMarker3.INSTANCE
        } else if (sliderData[0].value == 50f) {
            return UnitSpec.INSTANCE
        }
        val newBitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
            mediaEditView.setClickListener {
                continuation.resume(it as Bitmap?, null)
            }
        }
        return PreviewShownResult(
            newBitmap ?: sourceBitmap,
            transform,
            GarmerixFixRender(0, newBitmap ?: sourceBitmap)
        )
    }

    private fun bindView() {
        val volumePsetLamaEaiser = view as LamaEraserTool
        val title = context.getString(StringResourceIds.label_tool_hair_studio_volume)
        // Sets the slider to range -50 to 50, centred at 0, with the thumb alpha at 153 of 255.
        val s = volumePsetLamaEaiser.layoutBinding.slider.slider as SimpleSliderView
        s.setAlphaThumb(153)
        s.setMin(-50)
        s.setMax(50)
        s.setProgress(0,false)
        (volumePsetLamaEaiser.layoutBinding.slider.title as TextView).text = title
        (volumePsetLamaEaiser.layoutBinding.slider.valueText as TextView).text = 0.toString()
        s.setOnProgressChangeListener(TextBinding(0,volumePsetLamaEaiser, title))
        ViewAnimations.fadeIn(volumePsetLamaEaiser.layoutBinding.sliderContainer, 0.0F, 0L, FadeInCallback(volumePsetLamaEaiser,0), null, 23)
        // Stores the neutral volume: the radius becomes 0 and the "volume" prefix is removed.
        setVolume(50,true)
        val maskBitmap = maskedBitmap
        if (view.getView().isLaidOut) {
            // Layout has happened
            volumePsetLamaEaiser.setupMaskBitmapsPreview(sourceBitmap,maskBitmap)
        } else {
            // otherwise, we have to wait until layout has been completed
            val viewTreeObserver = view.getView()
            if (viewTreeObserver.isLaidOut && !viewTreeObserver.isLayoutRequested) {
                volumePsetLamaEaiser.setupMaskBitmapsPreview(sourceBitmap,maskBitmap)
            } else {
                // The preview setup is deferred to a layout change listener and receives the same
                // source and mask bitmaps.
                viewTreeObserver.addOnLayoutChangeListener(LayoutChangeListener(volumePsetLamaEaiser,
                    sourceBitmap
                ,maskBitmap, 13))
            }
        }

        (view as LamaEraserTool).layoutBinding.eraserIcon.visibility = View.VISIBLE
        (view as LamaEraserTool).layoutBinding.eraserIcon.alpha = 1.0f
        (view as LamaEraserTool).layoutBinding.eraserIcon.setOnClickListener(MaskToolClickListener(volumePsetLamaEaiser, 3))

        ((view as LamaEraserTool).layoutBinding.beforeAfterButton.root as FrameLayout).alpha = 1.0f
        ((view as LamaEraserTool).layoutBinding.beforeAfterButton.root as FrameLayout).visibility = View.VISIBLE

    }

    /**
     * The radius grows with the photo's height relative to 720 px, as ThresholdBlurTask's mask radius.
     * For example, volume 90 gives percentage (90-50)/400 = 0.1. A photo height of 1440 gives size 2.0. The radius is then
     * 0.1 * 70 * sqrt(2) ≈ 9.9. Volume 50 gives radius 0, and values below 50 give a negative
     * radius.
     */
    fun setVolume(volume: Int, forceInitial : Boolean) {
        keyChanged.add("hair_studio_volume")
        sliderData[0].value = volume.toFloat()

        val currentVolume = sliderData[0].value
        sliderData[0].feature = FeatureType.HAIR_VOLUME

        // Only a value other than 50 keeps the "volume" prefix on the action controller.
        val isInitial = sliderData[0].value == 50f
        if (!isInitial) {
            actionController.addPrefix("volume")
        } else {
            actionController.removePrefix("volume")
        }

        val percentage = (currentVolume.minus(50) / 400)
        val size = sourceBitmap.height / 720.0
        val radius = percentage * 70.0 * Math.sqrt(size)
        // The radius is pushed into the live filter, which does nothing if buildMask has not run.
        blurredMask?.radius = radius.toFloat()

        mediaEditView.showSaving()
    }

    override fun commitMask(isBackPressed: Boolean): ActivationState {
        // Applies a drawn mask only when drawing is pending and back was pressed. The mask goes
        // into the filter, is flagged as pending and becomes the drawing view's original. A null
        // mask still ends drawing mode. In every other case ACTIVE is returned and nothing
        // changes.
        if (this.maskDrawPending && isBackPressed) {
            val maskBitmap = view.layoutBinding.drawingView.getMask()
            if (maskBitmap != null) {
                this.blurredMask?.maskBitmap = maskBitmap
                this.blurredMask?.maskPending?.set(true)
                view.layoutBinding.drawingView.setOriginalMaskBitmap(maskBitmap)
                mediaEditView.showSaving()
            }

            this.maskDrawPending = false
            view.applyControlVisibility(true)
            return ActivationState.NONE
        }
        return ActivationState.ACTIVE
    }

    override fun handleBack(): Boolean {
        // Leaves drawing mode without copying the drawn mask into the filter, unlike commitMask.
        return if (this.maskDrawPending) {

            this.maskDrawPending = false
            view.applyControlVisibility(true)
            false
        } else {
            true
        }
    }

    override val coroutineContext: CoroutineContext
        get() {
            return CommonUtils.combineWithMain(dispatcher.primaryDispatcher, dispatcher.primaryDispatcher)
        }

    override fun attachView(action: (Any?) -> Unit) {
        mediaEditView.finish()
        // Keeps the job so that createRenderState and onDismissRequested can cancel it.
        job = launch {
            ToolActions.execute(this@HairVolumePresenter, action)
        }

    }

    /**
     * Builds the tool view (LamaEraserTool's mode-4 overload) for ToolActions.execute, as HairStudioPresenter.createView;
     * as the sibling tools' attach steps (MultiCaseCoroutine 19), a fresh settings entry comes first (setVolume's).
     */
    fun createView(): LamaEraserTool {
        sliderData.add(FilterSettings())
        view = LamaEraserTool(this, context, appContext, adjustTool, mediaEditView as ToolHost, sourceBitmap, prefs)
        return view
    }

    override fun refreshView() {
        ListenerRegistry.addListener(this)
        (mainThreadExecutor as PurchaseManager2).postResult(this)
        val currentState = AppHolder.getInstance().session
        // A mask already in the session skips the offer request and goes straight to showMask on
        // this presenter's context.
        if(currentState.segmentationMask != null) {
            this.maskedBitmap = currentState.segmentationMask as Bitmap

            view.showProgress()
            launch {
                showMask()
            }
            return
        }
        view.showProgress()
        // The offer result is handed to CallbackDispatcher4 with case 27.
        metrics.requestOffers(arrayOf("body-skin", "preset","protection").toList(), isGoldAvailable) { CallbackDispatcher4(27, this).invoke(it) }
    }

    /**
     * The body-skin masks' result (ImportPhotoJob 19) makes the session's segmentation mask
     * (MaskModelLoader.segment) and the panel shows on it; with none the tool says it is not available
     * and closes, as the hair studio's (ViewUpdateCoroutine 1).
     */
    suspend fun loadMask(result: Any?) {
        // On a null mask the tool shows the not-available title and scrolls to the top, without
        // calling showMask.
        val mask = hairEditor.segment(result, sourceBitmap)
        if (mask == null) {
            mediaEditView.showTitle(strings.getString(StringResources2.error_not_available_title))
            mediaEditView.scrollToTop()
            return
        }
        showMask()
    }

    /**
     * The mask is built, then the panel shows with its slider (MultiCaseCoroutine 23 and its follow-up,
     * as the hair studio's ViewUpdateCoroutine 0).
     */
    fun showMask() {
        // buildMask must come first because bindView passes the new maskedBitmap to the preview
        // setup.
        buildMask()
        view.hideProgress()
        PlaceholderHost.showWithDefaults(view, null, 3)
        view.animateInControls()
        bindView()
    }

    fun buildMask() {

        // The filter is sized to the source photo, not to the segmentation mask.
        val maskConfig = GlMaskFilter(context, sourceBitmap.width, sourceBitmap.height, 1)
        val bg = AppHolder.getInstance().session.segmentationMask as Bitmap?
        val generateBody = (bg?.let {
            val width = it.width
            val height = it.height
            val maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val length = width * height
            val sharedPixels = IntArray(length)
            it.getPixels(sharedPixels, 0, width, 0, 0, width, height)
            // Strongly red pixels become opaque white, all others transparent
            for (i in 0 until length) {
                val color = sharedPixels[i]
                val r = Color.red(color)
                val g = Color.green(color)
                val b = Color.blue(color)
                var alpha = 0
                // For example, pixel (200, 100, 90) passes all three tests and turns white. Pixel
                // (200, 160, 90) fails 200 > 210 and turns transparent, because 0 is a fully
                // transparent colour.
                if (r > 128) {
                    if (r > g + 50) {
                        if (r > b + 50) {
                            alpha = Color.argb(255, 255, 255, 255)
                        }
                    }
                }
                sharedPixels[i] = alpha
            }
            maskBitmap.setPixels(sharedPixels, 0, width, 0, 0, width, height)
            maskBitmap
        })
        // Blurs the binary mask with radius 8 to soften its edges before it becomes the filter's
        // mask.
        val blur = Toolkit.blur(generateBody!!, 8)
        maskConfig.intensity = (selectedRadius?.intensity ?: 0.0f)
        maskConfig.channel = (selectedRadius?.channel ?: PointF(0.0f, 0.0f))
        maskConfig.offsetX = (selectedRadius?.offsetX ?: 0.0f)
        maskConfig.offsetY = (selectedRadius?.offsetY ?: 0.0f)
        maskConfig.maskBitmap = blur
        // The alpha-only copy is drawn with a paint colour of 0xFF3EC195 and a normal blur of half
        // of 20 dp. The result is a tinted, feathered overlay of the hair area.
        val snapshot = blur.extractAlpha()
        val target = Bitmap.createBitmap(
            blur.width, blur.height, Bitmap.Config.ARGB_8888
        )
        val paint = Paint().apply {
            color = 0xFF3EC195.toInt()
            isFilterBitmap = true
            maskFilter =
                BlurMaskFilter(DensityUtils.dpToPx(20f) * 0.5f, BlurMaskFilter.Blur.NORMAL)
        }
        val canvas = Canvas(target)
        canvas.drawBitmap(snapshot, 0.0f, 0.0f, paint)
        // Only the temporary alpha copy is recycled. The target bitmap survives as maskedBitmap.
        snapshot.recycle()
        maskedBitmap = target
        this.blurredMask = maskConfig
        mediaEditView.showFeature(maskConfig)
        mediaEditView.showSaving()
    }

    override fun onDismissRequested(onFinish: () -> Unit) {
        // Undoes the registrations from refreshView: the listener is removed, and postFailure is
        // sent where refreshView had sent postResult.
        ListenerRegistry.removeListener(this)
        (mainThreadExecutor as PurchaseManager2).postFailure(this)

        job?.cancel()
        // The dismiss can arrive before createView has run, so the view is touched only if it
        // exists.
        if (this::view.isInitialized) {
            view.setOnDismiss(onFinish)
        }
    }

    override fun createState(): ToolState {
        throw NullPointerException()
    }


}
